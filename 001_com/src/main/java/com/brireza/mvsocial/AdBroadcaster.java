package com.brireza.mvsocial;

import android.content.Context;
import android.content.Intent;

/**
 * Sends an ad's show and click events to the receiver registered under its broadcast id.
 */
public final class AdBroadcaster {
    public static void send(Context context, long broadcastId, String action) {
        Intent intent = new Intent(action);
        intent.putExtra("broadcastId", broadcastId);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
