// Stand-in for the AdPie SDK's base ad activity (ad service, not rebuilt); the SDK's
// InterstitialActivity stand-in extends it.
package com.gomfactory.adpie.sdk;

import android.app.Activity;
import android.widget.ProgressBar;

public class AdActivity extends Activity {
    // The id of the receiver that hears this ad's broadcasts; 0 addresses none.
    public long broadcastId;
    // The activity's name, used in log lines.
    public String a = getClass().getSimpleName();
    public ProgressBar k;
}
