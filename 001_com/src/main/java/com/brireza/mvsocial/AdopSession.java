package com.brireza.mvsocial;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONObject;

/**
 * Loads an ADOP reward ad for one entry from the ad server (BidmadUtil.server) and reports the
 * reward video's events. With no ad, the entry's errorMessage is "noads" and the listener hears
 * onAdFailed.
 */
public class AdopSession {
    /**
     * The last reward ad loaded, shown by RewardAdopActivity.
     */
    public static AdCode adCode;

    public final Context context;
    public final AdEntry entry;
    public AdEventListener listener;

    public AdopSession(Context context, AdEntry entry) {
        this.context = context;
        this.entry = entry;
    }

    public static void sendEvent(String event) {
        AdLog.log("143e7311-4538-11e9-9e1d-02c31b446301", "event " + event);
    }

    public void load() {
        new LoadTask(this).execute(BidmadUtil.server + "reward?adcode=" + entry.adCode);
    }

    public static class LoadTask extends AsyncTask<String, Void, JSONObject> {
        public final AdopSession session;

        public LoadTask(AdopSession session) {
            this.session = session;
        }

        @Override
        protected JSONObject doInBackground(String... urls) {
            return BidmadUtil.fetchJson(urls[0]);
        }

        @Override
        protected void onPostExecute(JSONObject ad) {
            if (ad == null || !ad.optString("command").equals("ok")) {
                session.entry.errorMessage = "noads";
                if (session.listener != null) {
                    session.listener.onAdFailed();
                }
                return;
            }
            adCode = new AdCode(ad.toString());
            if (session.listener != null) {
                session.listener.onCompleted(true, "");
            }
        }
    }
}
