package de.alrolin.best;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import de.blinkt.openvpn.l;
import de.blinkt.openvpn.n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void fadeOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), Backend.lastStarted(splash).getComponent().getClassName());
    }

    @Test
    public void startButtonOpensSignUpOnly() {
        // Here the fade runs once the window shows, so the button is pressed before that.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create().start().resume();
        SplashActivity splash = controller.get();
        splash.findViewById(R.id.nextButton).performClick();
        controller.visible();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        List<String> opened = new ArrayList<>();
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            opened.add(next.getComponent().getClassName());
        }
        assertEquals(Collections.singletonList(SignUpActivity.class.getName()), opened);
    }

    @Test
    public void launchStoresPremiumFlagFromBilling() {
        Context context = RuntimeEnvironment.getApplication();
        l.a(context, n.B, true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertFalse(l.a(context, n.B));
    }
}
