package de.alrolin.best;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.blinkt.openvpn.Constants;
import de.blinkt.openvpn.l;
import de.blinkt.openvpn.n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final String email = "user" + System.nanoTime() + "@mail.example";

    @Before
    public void startServer() throws Exception {
        Backend.start();
    }

    private SignUpActivity submit(String email, String password, int button) {
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.edittext_password)).setText(password);
        activity.findViewById(button).performClick();
        return activity;
    }

    private static void awaitMessage(Activity activity, String message) throws InterruptedException {
        TextView error = activity.findViewById(R.id.error_message);
        Backend.await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(message, error.getText().toString());
    }

    private static void awaitMain(Activity activity) throws InterruptedException {
        Backend.await(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), Backend.lastStarted(activity).getComponent().getClassName());
    }

    @Test
    public void signUpChecksFieldsThenCreatesAccountOnce() throws Exception {
        SignUpActivity activity = submit("no-mail", "short", R.id.sign_up);
        TextView emailError = activity.findViewById(R.id.email_error);
        TextView passwordError = activity.findViewById(R.id.password_error);
        assertEquals(View.VISIBLE, emailError.getVisibility());
        assertEquals(activity.getString(R.string.str_invalid_email_entered), emailError.getText().toString());
        assertEquals(View.VISIBLE, passwordError.getVisibility());
        assertEquals(activity.getString(R.string.str_invalid_password_entered), passwordError.getText().toString());

        awaitMain(submit(email, "password1", R.id.sign_up));
        assertNotNull(l.d(context, n.r));
        assertEquals(email, l.d(context, n.u));

        awaitMessage(submit(email, "password2", R.id.sign_up), "This e-mail is already registered");
    }

    @Test
    public void loginStoresCodeOrShowsMessage() throws Exception {
        awaitMain(submit(email, "password1", R.id.sign_up));
        assertNull(l.d(context, Constants.KEY_VPN_CODE));

        awaitMessage(submit(email, "password2", R.id.login), "Wrong e-mail or password");
        assertNull(l.d(context, Constants.KEY_VPN_CODE));

        awaitMain(submit(email, "password1", R.id.login));
        assertNotNull(l.d(context, Constants.KEY_VPN_CODE));
        assertEquals(email, l.d(context, n.u));
    }

    @Test
    public void signUpAcceptsAHyphenatedDomain() throws Exception {
        String hyphenated = "user" + System.nanoTime() + "@my-mail.example";
        awaitMain(submit(hyphenated, "password1", R.id.sign_up));
        assertEquals(hyphenated, l.d(context, n.u));
    }
}
