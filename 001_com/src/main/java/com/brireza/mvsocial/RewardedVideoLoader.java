/*
 * Loads a rewarded video through the YouAPPi SDK and relays its lifecycle to a RewardAdView host.
 * loadReward stores its inputs in fields, starts the SDK with consent flags from ConsentManager,
 * creates the ad unit, attaches a listener and starts the load. The listener reads host and config
 * later, so those fields must stay set while the ad is live. An exception during setup is reported
 * to the host as TYPE_FAIL, and the network code is returned in both cases.
 */
package com.brireza.mvsocial;

import com.youappi.sdk.YouAPPi;

public class RewardedVideoLoader {

    // Code of this ad network, used as log tag and reported to the host.
    private static final String AD_CODE = "7c87e0a7-fe81-11e8-9ed2-02c31b446301";

    public AdOptions config;
    public RewardAdView host;
    public String appKey;
    public String adUnit;
    public ArpmEntry callback;

    public RewardedVideoLoader(){
        config = null;
    }

    public YouappiRewardedAdUnit rewardedAd;

    public String loadReward(RewardAdView rewardView, AdEntry adEntry, AdOptions options, ArpmEntry arpmEntry) {
        try {
            this.host = rewardView;
            this.config = options;
            this.appKey = adEntry.adCode;
            this.adUnit = adEntry.pubId;
            this.callback = arpmEntry;
            ConsentManager consentChecker = new ConsentManager(host.getContext());
            // When consent is granted, advertiser sharing is on unless the use state is UNUSE.
            // When there is no consent, consent stays false but advertiser sharing is still on.
            boolean consentWithAdvertiser = false;
            boolean consent = false;
            if (consentChecker.hasConsent()) {
                consent = true;
                if (consentChecker.getUseState() != ConsentManager.UseState.UNUSE) {
                    consentWithAdvertiser = true;
                }
            } else {
                consentWithAdvertiser = true;
            }

            YouAPPi.d(host.getContext(),
                    appKey,
                    consent,
                    consentWithAdvertiser);

            rewardedAd = YouAPPi.a().a.createAd(AdFormat.REWARDED_VIDEO, YouappiRewardedAdUnit.class, adUnit);
            rewardedAd.listener = new YouappiRewardedAdUnit.Listener() {
                @Override
                public void onAdEnded(String query) {
                    AdLog.log(AD_CODE, ("onAdEnded"));
                    host.onAdClosed();
                }

                @Override
                public void onLoadFailure(String query, AdLoadError error, Exception e) {
                    AdLog.log(AD_CODE, ("onLoadFailure :  " + error.name() + " / " + ((e != null) ? e.getMessage() : " unknown")));
                    // NO_FILL maps to TYPE_NOFILL, and every other load error becomes TYPE_FAIL.
                    if (AdLoadError.NO_FILL == error) {
                        host.onAdError(AdErrorType.TYPE_NOFILL.code);
                    } else {
                        host.onAdError(AdErrorType.TYPE_FAIL.code);
                    }
                }

                @Override
                public void onShowFailure(String query, AdLoadError error, Exception e) {
                    // Show failures are only logged, and the host gets no callback.
                    AdLog.log(AD_CODE, ("onLoadFailure :  " + error.name() + " / " + ((e != null) ? e.getMessage() : " unknown")));
                }

                @Override
                public void onLoadSuccess(String query) {
                    AdLog.log(AD_CODE, "onLoadSuccess");
                    // Records this network's code on the host before the ad is either shown or
                    // reported as loaded.
                    host.mCurrentAdcode = AD_CODE;
                    // With autoShow the ad is shown at once, and onAdLoaded is not called.
                    if(config.autoShow){
                        host.show();
                    }else{
                        host.onAdLoaded();
                    }
                }

                @Override
                public void onAdEvent(String query) {
                }

                @Override
                public void onAdStarted(String query) {
                    AdLog.log(AD_CODE, "onAdStarted");
                    host.onAdOpened();
                }
            };

            rewardedAd.load();
        } catch (Exception e) {
            AdLog.log(AD_CODE,"Exception loadReward : " + e.getMessage());
            host.onAdError(AdErrorType.TYPE_FAIL.code);
        }
        return AD_CODE;
    }
}
