package com.brireza.mvsocial.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.format.Formatter;
import android.view.MotionEvent;
import android.widget.TextView;

import com.brireza.mvsocial.AppUtils;
import com.brireza.mvsocial.NotificationConfig;
import com.melmerel.mvsocial.video.maker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/** Each Settings button, tapped as a user would. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Test
    public void notificationSwitchCancelsAndSchedulesTheReminders() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SharedPreferences prefs = settings.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        AlarmManager alarms = (AlarmManager) settings.getSystemService(Context.ALARM_SERVICE);
        assertTrue(settings.notificationSwitch.isChecked());

        tap(settings);
        assertFalse(settings.notificationSwitch.isChecked());
        assertFalse(prefs.getBoolean("notification_enabled", true));
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());

        tap(settings);
        assertTrue(settings.notificationSwitch.isChecked());
        assertTrue(prefs.getBoolean("notification_enabled", false));
        assertEquals(NotificationConfig.DAY_OFFSETS.length, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void contactAndTellAFriendSendTheirIntents() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.contact_us_button).performClick();
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getDataString().startsWith("mailto:"));
        assertTrue(mail.getDataString().contains("Device Model: "));

        settings.findViewById(R.id.tell_a_friend_button).performClick();
        Intent send = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void clearHistoryShowsTheSizeAndDeletesTheMemories() throws Exception {
        File memory = new File(AppUtils.getMemoriesRoot(RuntimeEnvironment.getApplication()), "1");
        memory.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(memory, "mvsocial_video.mp4"))) {
            out.write(new byte[5000]);
        }
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView size = settings.findViewById(R.id.history_size_text);
        assertEquals(Formatter.formatFileSize(settings, 5000), size.getText().toString());

        settings.findViewById(R.id.clear_history_button).performClick();
        AppUtils.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(memory.exists());
        assertEquals(Formatter.formatFileSize(settings, 0), size.getText().toString());
    }

    @Test
    public void restoreFindsNoPurchaseAndUnlocksNothing() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.restore_purchase_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AppUtils.alertDialog.isShowing());
        TextView message = AppUtils.alertDialog.findViewById(android.R.id.message);
        assertEquals("Successfully restored", message.getText().toString());
        SharedPreferences prefs = settings.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        assertFalse(prefs.getBoolean("store_pack_purchased_10649", false));
        assertFalse(prefs.getBoolean("purchase_from_store_occurred", false));
    }

    private static void tap(SettingsActivity settings) {
        settings.notificationSwitch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        settings.notificationSwitch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
    }
}
