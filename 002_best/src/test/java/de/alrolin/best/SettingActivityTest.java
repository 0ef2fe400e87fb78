package de.alrolin.best;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.blinkt.openvpn.l;
import de.blinkt.openvpn.n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private SettingActivity open() {
        l.a(context, n.u, "me@mail.example");
        l.a(context, n.r, "user-1");
        l.a(context, n.t, "1767268800000");
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static void assertSignUpOpened(SettingActivity settings) {
        Intent next = Backend.lastStarted(settings);
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void settingsShowAccountAndRunEachEntry() {
        SettingActivity settings = open();
        assertEquals("me@mail.example", ((TextView) settings.findViewById(R.id.emailText)).getText().toString());
        assertEquals("01 Jan 2026", ((TextView) settings.findViewById(R.id.expiryText)).getText().toString());

        settings.findViewById(R.id.emailSupportLayout).performClick();
        Intent mail = Backend.lastStarted(settings).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:support@vpn.example", mail.getDataString());
        assertEquals("[de.alrolin.best] - ", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        settings.findViewById(R.id.guideLayout).performClick();
        assertEquals("https://docs.example/document", Backend.lastStarted(settings).getDataString());
        settings.findViewById(R.id.policyLayout).performClick();
        assertEquals(Intent.ACTION_VIEW, Backend.lastStarted(settings).getAction());

        settings.findViewById(R.id.logoutCard).performClick();
        assertNull(l.d(context, n.r));
        assertNull(l.d(context, n.t));
        assertSignUpOpened(settings);

        settings = open();
        long now = System.currentTimeMillis();
        settings.findViewById(R.id.trialCard).performClick();
        assertEquals(now + 24 * 60 * 60 * 1000, l.c(context, n.v), 1000d);
        assertEquals(now + 60 * 60 * 1000, l.c(context, n.w), 1000d);
        assertNull(l.d(context, n.r));
        assertSignUpOpened(settings);
    }
}
