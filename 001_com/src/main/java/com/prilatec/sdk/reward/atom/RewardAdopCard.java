package com.prilatec.sdk.reward.atom;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.brireza.mvsocial.AdEventListener;
import com.brireza.mvsocial.AdLog;
import com.brireza.mvsocial.FailedAdListener;
import com.brireza.mvsocial.LayoutIds;
import com.brireza.mvsocial.ViewIds;

/**
 * End card of an ADOP reward video, opened once the video played to the end. Closing it completes
 * the reward and closes the ad.
 */
public class RewardAdopCard extends Activity {
    /**
     * The reward's listener, set when the reward ad is loaded; a FailedAdListener.
     */
    public static AdEventListener adListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.adop_reward_card);
        findViewById(ViewIds.adopCardExitBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        FailedAdListener listener = (FailedAdListener) adListener;
        AdLog.log("143e7311-4538-11e9-9e1d-02c31b446301", "onCompleteAd");
        listener.owner.primaryStore.onAdCompleted();
        AdLog.log("143e7311-4538-11e9-9e1d-02c31b446301", "onCloseAd");
        listener.owner.primaryStore.onAdClosed();
        finish();
    }
}
