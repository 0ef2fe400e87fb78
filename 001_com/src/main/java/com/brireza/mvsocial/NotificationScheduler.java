/*
 * Schedules one reminder alarm per entry in NotificationConfig.DAY_OFFSETS and can cancel them
 * again. scheduleNotifications first calls cancelNotifications. If system notifications and the
 * "notification_enabled" preference both allow it, it enables the NotificationPublisher receiver
 * and sets an RTC_WAKEUP alarm for each entry, whose broadcast carries an id and a Notification
 * from buildNotification. Each alarm's random message index is saved under a key derived from its
 * id, so cancelNotifications can rebuild matching PendingIntents. The "notification_started" flag
 * records whether alarms are set.
 */
package com.brireza.mvsocial;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.brireza.mvsocial.HomeActivity.HomeActivity;
import com.brireza.mvsocial.Settings.Notification.NotificationPublisher;
import com.melmerel.mvsocial.video.maker.R;

import java.util.Calendar;
import java.util.Random;

public class NotificationScheduler {
    public AppPreferences preferences;
    public String appName;
    public android.content.Context context;

    public NotificationScheduler(android.content.Context context) {
        this.context = context;
        preferences = new AppPreferences(context);
        appName = AnalyticsHelper.getAppName(context);
    }

    /**
     * Builds a notification titled with the app name that opens HomeActivity as a launcher entry
     * when tapped and is then dismissed.
     */
    public final Notification buildNotification(String message) {
        Intent i = new Intent(context, HomeActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setAction(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_LAUNCHER);

        // The millisecond clock cast to int is the request code, so separate builds usually get
        // their own PendingIntent rather than updating one shared one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), i, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentIntent(pendingIntent);
        builder.setContentTitle(appName);
        builder.setContentText(message);
        builder.setTicker("New notification from " + appName);
        builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        builder.setSmallIcon(R.drawable.notification_icon);
        // Android 8.0 and later need a channel id on notifications, and older versions lack this
        // builder method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder.setChannelId("com.brireza.mvsocial");
        builder.setAutoCancel(true);
        return builder.build();
    }

    public void scheduleNotifications() {
        // Clearing first means a repeat call replaces earlier alarms, and leaves none set when
        // notifications are disabled.
        cancelNotifications();

        if (NotificationManagerCompat.from(context).areNotificationsEnabled() && preferences.sharedPreferences.getBoolean("notification_enabled", true)) {
            ComponentName receiver = new ComponentName(context, NotificationPublisher.class);
            PackageManager pm = context.getPackageManager();

            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);


            for (int i = 0; i < NotificationConfig.DAY_OFFSETS.length; i++) {
                // Ids start at 10, so the first offset uses id 10 and key
                // "notification_text_index10". The same id is the broadcast request code.
                int id = i + 10;
                // Picks an index from 0 to MESSAGES.length - 1, so with five messages it is 0 to
                // 4.
                int text_index = new Random().nextInt(NotificationConfig.MESSAGES.length - 0) + 0;

                preferences.putInt("notification_text_index" + Integer.valueOf(id).toString(), text_index);

                Intent notificationIntent = new Intent(context, NotificationPublisher.class);
                notificationIntent.putExtra("notification_id", id);
                notificationIntent.putExtra("notification",
                        buildNotification(NotificationConfig.MESSAGES[text_index]));
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                AlarmManager alarmManager = (AlarmManager) context
                        .getSystemService(android.content.Context.ALARM_SERVICE);

                Calendar calendar = Calendar.getInstance();
                int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                // Shift night-time alarms by 12 hours so they fire during the day
                if (hourOfDay >= 22 || hourOfDay < 8)
                    calendar.add(Calendar.HOUR_OF_DAY, 12);
                // The night shift is applied first. At 23:00 the time becomes 11:00 the next day,
                // and at 07:00 it becomes 19:00. Only then is the day offset added.
                calendar.add(Calendar.DATE, NotificationConfig.DAY_OFFSETS[i]);

                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }

            // Set only on the enabled path; otherwise the cancel at the start has already stored
            // false.
            preferences.editor.putBoolean("notification_started", true);
            preferences.editor.commit();
        }
    }

    public void cancelNotifications() {
        for (int i = 0; i < NotificationConfig.DAY_OFFSETS.length; i++) {
            int id = i + 10;
            // Reads back the index stored when scheduling, defaulting to 0 when none was saved.
            int text_index = preferences.getInt("notification_text_index" + Integer.valueOf(id).toString(), 0);

            Intent intent = new Intent(context, NotificationPublisher.class);
            intent.putExtra("notification_id", id);
            intent.putExtra("notification",
                    buildNotification(NotificationConfig.MESSAGES[text_index]));
            // Same target class and request code as in scheduleNotifications, so cancel finds the
            // alarm set under this id.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager alarmManager = (AlarmManager) context
                    .getSystemService(android.content.Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        }

        preferences.editor.putBoolean("notification_started", false);
        preferences.editor.commit();
    }
}
