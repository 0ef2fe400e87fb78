/*
 * Broadcast receiver that either reschedules notifications after the device boots or posts a
 * notification carried inside the received intent. On a boot-completed action it hands off to
 * NotificationScheduler and returns without posting anything. Any other intent must carry a
 * Notification under "notification" and an int id under "notification_id", the same keys as
 * NOTIFICATION_EXTRA and NOTIFICATION_ID_EXTRA.
 */
package com.brireza.mvsocial.Settings.Notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.brireza.mvsocial.NotificationScheduler;

public class NotificationPublisher extends BroadcastReceiver {
    public static String NOTIFICATION_ID_EXTRA = "notification_id";
    public static String CHANNEL_ID = "com.brireza.mvsocial";
    public static CharSequence CHANNEL_NAME = "Notification Channel";
    public static String NOTIFICATION_EXTRA = "notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        if(Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            NotificationScheduler notificationScheduler = new NotificationScheduler(context);
            notificationScheduler.scheduleNotifications();
            return;
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = intent.getParcelableExtra("notification");
        // A missing id defaults to 0, so notifications sent without one replace each other.
        int id = intent.getIntExtra("notification_id", 0);

        // From Android O a notification needs a channel; creating one whose id already exists does
        // not add a second, so it is safe to repeat on every receive.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("com.brireza.mvsocial", "Notification Channel", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(id, notification);
    }
}
