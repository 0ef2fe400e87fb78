package com.brireza.mvsocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.brireza.mvsocial.Settings.Notification.NotificationPublisher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.List;

/** Boot reschedules the reminders at NotificationConfig's day offsets; an alarm posts its message. */
@RunWith(RobolectricTestRunner.class)
public class ReminderJobTest {

    @Test
    public void bootSchedulesTheRemindersAndAnAlarmPostsOne() {
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        new NotificationPublisher().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        assertEquals(NotificationConfig.DAY_OFFSETS.length, alarms.size());
        for (int i = 0; i < alarms.size(); i++) {
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.get(i);
            long hours = (alarm.getTriggerAtMs() - now + 60_000) / 3_600_000L;
            int offset = NotificationConfig.DAY_OFFSETS[i];
            assertTrue("alarm " + i + " in " + hours + " h", hours == offset * 24 || hours == offset * 24 + 12);
        }

        Intent fired = shadowOf(alarms.get(0).operation).getSavedIntent();
        new NotificationPublisher().onReceive(app, fired);
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertTrue(Arrays.asList(NotificationConfig.MESSAGES).contains(posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString()));
    }
}
