// Stand-in for the YouAPPi SDK's full-screen ad activity (ad service, not rebuilt): c is the
// extra that carries the ad to show; this SDK serves no ads, so the activity shows none and closes.
package com.youappi.sdk;

import android.app.Activity;
import android.os.Bundle;

public class AdActivity extends Activity {
    public static final String c = "com.youappi.sdk.ad";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
