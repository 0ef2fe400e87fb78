/*
 * Runs a rewarded-ad waterfall inside a view. setAdInfo supplies the starting entry, and load()
 * fetches an advertising ID and then a JSON ad list on background tasks. The sorted list is tried
 * one entry at a time through load(String), which sets up the SDK that matches each entry's type
 * and requests an ad. The SDK helpers answer through onAdLoaded, onAdError and the other on*
 * callbacks, which move mState between IDLE, LOADING and LOADED, send a report and pass the zone
 * ID to the RewardListener. onAdError moves mAdIndex to the next entry; once the list is used up,
 * it can try the last entry's passback interstitial once before reporting no fill. show() picks
 * the helper by mCurrentAdcode, so a load for that type must have finished first.
 */
package com.brireza.mvsocial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.prilatec.sdk.reward.atom.RewardAdopActivity;
import com.prilatec.sdk.reward.atom.RewardAdopCard;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;
import com.unity3d.ads.metadata.PlayerMetaData;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

public class RewardAdView extends BidmadAdContainerView {
    /**
     * Sorted with AdEntry.OrderComparator in AdListTask and walked by mAdIndex. onAdError reads
     * its size to decide whether another entry remains, so it must be set before any network
     * reports a failure.
     */
    public List<AdEntry> mAdList;
    /**
     * Starts as the entry built by setAdInfo and is replaced by each list entry in turn. Every
     * report is tagged with it, and its zoneId is the value listeners receive.
     */
    public AdEntry mCurrentAd;
    /**
     * Label data parsed from the ad-list response. Each helper keeps a reference, and show()
     * passes it back to registerRewardLabel.
     */
    public ArpmEntry mResponse;
    /**
     * The directNo of the setAdInfo entry. When non-empty it must parse as an int, and AdListTask
     * then keeps only entries whose order equals it.
     */
    public String mOrderFilter;
    /**
     * Built at most once per waterfall, guarded by mInitializeInter, and shown from the default
     * branch of show().
     */
    public InterstitialHelper mInterstitialHelper;
    public AdListTask mTask;
    /**
     * Created on the AdListTask background thread together with mResponse. show() uses it after
     * every successful display, so show() depends on a list having been fetched.
     */
    public AdResponseParser mParser;
    /**
     * One field per ad type. Each is assigned by the matching branch of load(String) and read back
     * by the same branch of show(), so show() for a type needs the load for that type to have run
     * first.
     */
    public AdmobRewardHelper mAdmobRewardHelper = null;
    public AdmobVideoHelper mAdmobVideoHelper = null;
    public AppComponents mAdopHelper = null;
    public ZoneRewardHelper mZoneHelper = null;
    public UnityHelper mUnityHelper = null;
    public VendorRewardHelper mVendorHelper = null;
    public FacebookHelper mFacebookHelper = null;
    public RewardedVideoLoader mPartnerHelper = null;
    public VideoAdController mVungleHelper = null;
    public MopubHelper mMopubHelper = null;
    public MediationRewardHelper mMediationHelper = null;
    public AppRewardHelper mAppRewardHelper = null;
    /**
     * The branches that fill helper fields inline store this same object in the helper. Later
     * calls to setMute, setUserId or setChildDirected are therefore seen wherever that helper
     * reads its options afterwards.
     */
    public AdOptions mOptions = new AdOptions();
    public RewardListener mRewardListener = null;
    /**
     * Index into mAdList of the entry being tried. onAdError increments it, while onAdLoaded and
     * the final no-fill path reset it to 0, so the next waterfall starts at the first entry.
     */
    public int mAdIndex = 0;
    /**
     * Type string of the ad that is ready to show; show() switches on it. The Unity branch of
     * load(String) sets it directly, and "-1" matches no case.
     */
    public String mCurrentAdcode = "-1";
    /**
     * True from the moment the passback interstitial is created until show() displays it or the
     * waterfall ends with no fill. While it is true, onAdError does not create a second passback.
     */
    public boolean mInitializeInter = false;
    /**
     * Holds one of the AdState codes and is compared with equals. load() starts a fetch only from
     * IDLE; onAdShown and the failure paths put it back to IDLE.
     */
    public String mState = AdState.IDLE.code;
    public Context mApplicationContext;
    public Activity mActivity;

    /**
     * Keeps both the activity and its application context; the activity is handed to helpers that
     * need one. Setup failures here are only logged and are not rethrown.
     */
    public RewardAdView(Activity activity) {
        super(activity);

        mApplicationContext = activity.getApplicationContext();
        mActivity = activity;
        try {
            Class.forName("android.os.AsyncTask");
            new DeviceInfoCollector(getContext()).collectDeviceInfo();
            // Defaults are no auto-show, sound on, an empty user ID and no child-directed tag. An
            // empty user ID makes the load and show branches skip server-side verification and the
            // user-ID options.
            AdOptions options = mOptions;
            options.autoShow = false;
            options.mute = false;
            options.userId = "";
            options.childDirected = false;
            new AdResponseParser.AdIdLookupTask(this).execute();
        } catch (Exception ex) {
            AdLog.logError(ex, AdLog.builder("initUI error : "), "");
        }
    }

    /**
     * Returns null before setAdInfo has created an entry, in which case listener callbacks receive
     * null.
     */
    private String getZoneId() {
        AdEntry currentAd = mCurrentAd;
        if (currentAd != null) {
            return currentAd.zoneId;
        }
        return null;
    }

    /**
     * Starts one network attempt for mCurrentAd, choosing the SDK by the given type string. Each
     * branch stores its helper in the matching field, gives it the view, options, response and
     * entry, and leaves the outcome to that SDK's asynchronous callbacks. The inline branches
     * catch any setup exception and turn it into onAdError with the fail code, which moves on to
     * the next entry.
     */
    public final void load(String adType) {
        AdCategory category = AdCategory.TYPE_REWARD;
        AdErrorType failResult = AdErrorType.TYPE_FAIL;
        AdLog.debug("", "callAdNetwork");
        // The request report is sent before dispatch, so every attempt, even one with an unknown
        // type, is counted as a request before its outcome is reported.
        BidmadUtil.report(getContext(), category.code, AdErrorType.TYPE_REQ.code, mCurrentAd);
        switch (adType) {
            // Rewarded branch of the Google Mobile Ads SDK. It builds an AdRequest, optionally
            // with location and a non-personalized flag, and loads a RewardedAd for entry.adCode;
            // the outcome arrives through helper.mLoadCallback.
            case "ce56da00-1a18-11e9-9ed2-02c31b446301": {
                AdmobRewardHelper helper = new AdmobRewardHelper();
                mAdmobRewardHelper = helper;
                AdEntry entry = mCurrentAd;
                Activity activity = mActivity;
                AdOptions options = mOptions;
                ArpmEntry response = mResponse;
                helper.mActivity = activity;
                helper.mOptions = options;
                helper.mRewarded = false;
                try {
                    // Muting is applied only when it is requested; with mute off, the SDK's muted
                    // setting is not touched here.
                    if (options.mute) {
                        MobileAds.initialize(getContext());
                        MobileAds.setAppMuted(true);
                    }
                    helper.mRewardView = this;
                    helper.mResponse = response;
                    // A fresh RequestConfiguration is applied globally on every load, so a
                    // child-directed tag set by an earlier load is replaced when childDirected is
                    // false.
                    RequestConfiguration configuration = new RequestConfiguration.Builder().build();
                    MobileAds.setRequestConfiguration(helper.mOptions.childDirected
                            ? configuration.toBuilder().setTagForChildDirectedTreatment(1).build() : configuration);
                    helper.mRewardedAd = new RewardedAd(helper.mActivity, entry.adCode);
                    Bundle bundle = new Bundle();
                    AdRequest request;
                    // From API 23, location permissions are granted at run time. Location is
                    // attached only when both fine and coarse permissions return 0
                    // (PackageManager.PERMISSION_GRANTED). Below 23, the branch asks for location
                    // without checking.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (helper.mActivity.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0
                                && helper.mActivity.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0) {
                            LocationHelper locationHelper = new LocationHelper(helper.mActivity);
                            Location location = locationHelper.getLocation();
                            if (BidmadUtil.isPersonalized(getContext())) {
                                request = new AdRequest.Builder().setLocation(location).build();
                            } else {
                                // "npa" set to "1" asks the AdMob adapter for non-personalized ads
                                // when BidmadUtil reports that personalization is off. Each
                                // request path below adds the same extra in that case.
                                bundle.putString("npa", "1");
                                request = new AdRequest.Builder().setLocation(location)
                                        .addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
                            }
                            // Released only after the location has been placed in the built
                            // request.
                            locationHelper.release();
                        } else if (BidmadUtil.isPersonalized(getContext())) {
                            request = new AdRequest.Builder().build();
                        } else {
                            bundle.putString("npa", "1");
                            request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle)
                                    .build();
                        }
                    } else {
                        LocationHelper locationHelper = new LocationHelper(helper.mActivity);
                        Location location = locationHelper.getLocation();
                        if (BidmadUtil.isPersonalized(getContext())) {
                            request = new AdRequest.Builder().setLocation(location).build();
                        } else {
                            bundle.putString("npa", "1");
                            request = new AdRequest.Builder().setLocation(location)
                                    .addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
                        }
                        locationHelper.release();
                    }
                    // Returns before the ad loads; success or failure is delivered later to
                    // helper.mLoadCallback.
                    helper.mRewardedAd.loadAd(request, helper.mLoadCallback);
                    // Server-side verification is set on the RewardedAd only for a non-empty user
                    // ID; TextUtils.isEmpty skips both "" and null.
                    if (!TextUtils.isEmpty(helper.mOptions.userId)) {
                        ServerSideVerificationOptions verificationOptions = new ServerSideVerificationOptions.Builder()
                                .setUserId(helper.mOptions.userId).build();
                        helper.mRewardedAd.setServerSideVerificationOptions(verificationOptions);
                    }
                } catch (Exception e) {
                    // Logs the exception and hands the fail code to onAdError, which tries the
                    // next entry or ends the waterfall.
                    AdLog.logError(e, AdLog.builder("Exception loadReward : "), "ce56da00-1a18-11e9-9ed2-02c31b446301");
                    helper.mRewardView.onAdError(failResult.code);
                }
                break;
            }
            // Legacy rewarded-video branch of the same SDK. It uses the SDK's shared
            // RewardedVideoAd instance with helper.mVideoListener attached and a
            // PublisherAdRequest, with no location or mute handling.
            case "41350b05-4415-44b2-8e17-b5fe52d1bd6e": {
                AdmobVideoHelper helper = new AdmobVideoHelper();
                mAdmobVideoHelper = helper;
                AdEntry entry = mCurrentAd;
                AdOptions options = mOptions;
                ArpmEntry response = mResponse;
                helper.mRewarded = false;
                try {
                    helper.mRewardView = this;
                    helper.mOptions = options;
                    helper.mResponse = response;
                    RequestConfiguration configuration = new RequestConfiguration.Builder().build();
                    MobileAds.setRequestConfiguration(helper.mOptions.childDirected
                            ? configuration.toBuilder().setTagForChildDirectedTreatment(1).build() : configuration);
                    (helper.mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext()))
                            .setRewardedVideoAdListener(helper.mVideoListener);
                    Bundle bundle = new Bundle();
                    PublisherAdRequest request;
                    if (BidmadUtil.isPersonalized(getContext())) {
                        request = new PublisherAdRequest.Builder().build();
                    } else {
                        bundle.putString("npa", "1");
                        request = new PublisherAdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
                    }
                    // The ad code is passed at load time rather than to a constructor; the result
                    // comes back to helper.mVideoListener.
                    helper.mRewardedVideoAd.loadAd(entry.adCode, request);
                } catch (Exception e) {
                    AdLog.logError(e, AdLog.builder("Exception loadReward : "), "41350b05-4415-44b2-8e17-b5fe52d1bd6e");
                    helper.mRewardView.onAdError(failResult.code);
                }
                break;
            }
            // Branch that loads through AdopSession. It first checks the device country against
            // the entry's region and throws into the catch when they differ, so a mismatch is
            // handled like any other load failure.
            case "143e7311-4538-11e9-9e1d-02c31b446301": {
                AppComponents helper = new AppComponents();
                mAdopHelper = helper;
                AdEntry entry = mCurrentAd;
                AdOptions options = mOptions;
                ArpmEntry response = mResponse;
                try {
                    helper.repository = response;
                    helper.primaryStore = this;
                    helper.secondHelper = options;
                    helper.firstHelper = entry;
                    helper.context = getContext();
                    String country = "";
                    try {
                        country = Locale.getDefault().getCountry();
                    } catch (Exception e) {
                        AdLog.debug("", "Bidmad getCountry error : " + e.toString());
                    }
                    // Example: region "JP" with locale country "jp" becomes "JP" and passes, while
                    // country "US" throws. An empty region accepts any country, including an empty
                    // one.
                    String upperCountry = country.toUpperCase();
                    // Only load in the entry's target region, if one is set
                    if (!entry.region.isEmpty() && !upperCountry.equals(entry.region)) {
                        throw new Exception("It isn't a target region");
                    }
                    // The session keeps the context and the entry. The FailedAdListener wraps this
                    // helper, so the session's callbacks reach primaryStore, which is this view.
                    AdopSession loader = helper.settingsStore = new AdopSession(getContext(), entry);
                    FailedAdListener listener = new FailedAdListener(helper);
                    loader.listener = listener;
                    // These listeners are static fields, so both screens report to the listener
                    // from the most recent load, whichever view started them.
                    RewardAdopActivity.adListener = listener;
                    RewardAdopCard.adListener = listener;
                    helper.settingsStore.load();
                } catch (Exception e) {
                    AdLog.logError(e, AdLog.builder("Exception loadReward : "), "143e7311-4538-11e9-9e1d-02c31b446301");
                    helper.primaryStore.onAdError(failResult.code);
                    e.printStackTrace();
                }
                break;
            }
            // Zone-SDK branch: adCode is the app ID and pubId is the zone ID. The SDK is
            // configured with consent data, then an interstitial is requested for the zone, and
            // its result goes to helper.mRequestListener.
            case "e0d7c94e-d391-11e9-9e1d-02c31b446301": {
                ZoneRewardHelper helper = new ZoneRewardHelper();
                mZoneHelper = helper;
                AdEntry entry = mCurrentAd;
                AdOptions options = mOptions;
                Activity activity = mActivity;
                ArpmEntry response = mResponse;
                helper.mActivity = activity;
                helper.mRewardView = this;
                helper.mOptions = options;
                helper.mResponse = response;
                try {
                    helper.mAppId = entry.adCode;
                    helper.mZoneId = entry.pubId;
                    AdLog.debug("e0d7c94e-d391-11e9-9e1d-02c31b446301", "APP_ID : " + helper.mAppId);
                    AdLog.debug("e0d7c94e-d391-11e9-9e1d-02c31b446301", "ZONE_ID : " + helper.mZoneId);
                    ConsentManager consentManager = new ConsentManager(getContext());
                    // Consent mapping: with consent and use state UNUSE, consent_string is "1" and
                    // gdpr_required is false. With consent and any other state, they are "1" and
                    // true. Without consent, they are "0" and true.
                    String consentString = "1";
                    boolean gdprRequired;
                    if (consentManager.hasConsent()) {
                        if (consentManager.getUseState() == ConsentManager.UseState.UNUSE) {
                            gdprRequired = false;
                        } else {
                            gdprRequired = true;
                        }
                    } else {
                        consentString = "0";
                        gdprRequired = true;
                    }
                    ZoneAdOptions adOptions = new ZoneAdOptions();
                    BidmadUtil.putBoolean(adOptions.mData, "keep_screen_on", true);
                    BidmadUtil.putString(adOptions.mData, "consent_string", consentString);
                    // gdpr_required is added only when ZoneAdUtil.isValid accepts that key string;
                    // keep_screen_on and consent_string are added unconditionally.
                    if (ZoneAdUtil.isValid("gdpr_required")) {
                        BidmadUtil.putBoolean(adOptions.mData, "gdpr_required", gdprRequired);
                    }
                    // A non-empty user ID is set as user_id only if ZoneAdUtil.isValid accepts it,
                    // but the log line reports callback use for any non-empty ID.
                    if (!TextUtils.isEmpty(helper.mOptions.userId)) {
                        String userId = helper.mOptions.userId;
                        if (ZoneAdUtil.isValid(userId)) {
                            adOptions.setOption("user_id", userId);
                        }
                        AdLog.debug("e0d7c94e-d391-11e9-9e1d-02c31b446301", "Use Callback-To-Callback \uc11c\ubc84");
                    } else {
                        AdLog.debug("e0d7c94e-d391-11e9-9e1d-02c31b446301", "Don't Use Callback-To-Callback \uc11c\ubc84");
                    }
                    // Configure comes first with the options, then the reward listener is
                    // installed, then the request is sent. The request's outcome reaches
                    // helper.mRequestListener.
                    ZoneAdSdk.configure(activity, adOptions, helper.mAppId, helper.mZoneId);
                    ZoneAdSdk.setRewardListener(new ZoneAdRewardListener(helper));
                    ZoneAdSdk.requestInterstitial(helper.mZoneId, helper.mRequestListener, null);
                } catch (Exception e) {
                    AdLog.logError(e, AdLog.builder("Exception loadReward : "), "e0d7c94e-d391-11e9-9e1d-02c31b446301");
                    helper.mRewardView.onAdError(failResult.code);
                }
                break;
            }
            // Unity Ads branch: adCode is the game ID and pubId is the placement ID. GDPR consent
            // metadata is committed first. Then either the already-initialized SDK is asked
            // whether the placement is ready, or the SDK is initialized and reports through
            // helper.mUnityListener.
            case "2e88609b-d916-11e9-9e1d-02c31b446301": {
                UnityHelper helper = new UnityHelper();
                mUnityHelper = helper;
                AdEntry entry = mCurrentAd;
                AdOptions options = mOptions;
                Activity activity = mActivity;
                ArpmEntry response = mResponse;
                helper.mRewarded = false;
                try {
                    helper.mRewardView = this;
                    helper.mOptions = options;
                    helper.mResponse = response;
                    helper.mActivity = activity;
                    helper.mGameId = entry.adCode;
                    helper.mPlacementId = entry.pubId;
                    AdLog.debug("2e88609b-d916-11e9-9e1d-02c31b446301", "APP_ID : " + helper.mGameId);
                    AdLog.debug("2e88609b-d916-11e9-9e1d-02c31b446301", "ZONE_ID : " + helper.mPlacementId);
                    AdLog.debug("2e88609b-d916-11e9-9e1d-02c31b446301", "mActivity : " + helper.mActivity);
                    Context context = getContext();
                    MetaData metaData = new MetaData(context);
                    if (new ConsentManager(context).hasConsent()) {
                        metaData.set("gdpr.consent", Boolean.TRUE);
                    } else {
                        metaData.set("gdpr.consent", Boolean.FALSE);
                    }
                    metaData.commit();
                    AdLog.debug("2e88609b-d916-11e9-9e1d-02c31b446301",
                            "UnityAds.isInitialized() : " + UnityAds.isInitialized());
                    // When the SDK is already initialized, no new initialization happens, so
                    // readiness is decided right here. mRewarded was reset to false above, so the
                    // inner check passes on this path.
                    if (UnityAds.isInitialized()) {
                        if (!helper.mRewarded) {
                            if (!UnityAds.isReady(helper.mPlacementId)) {
                                UnityAds.PlacementState placementState = UnityAds.getPlacementState(helper.mPlacementId);
                                AdLog.debug("2e88609b-d916-11e9-9e1d-02c31b446301",
                                        "UnityAds.isInitialized Not Ready[" + placementState + "]:");
                                // A placement in NO_FILL reports the no-fill code; any other
                                // not-ready state reports the generic fail code. Either way
                                // onAdError moves on, and each break leaves the whole switch.
                                if (UnityAds.PlacementState.NO_FILL == placementState) {
                                    helper.mRewardView.onAdError(AdErrorType.TYPE_NOFILL.code);
                                    break;
                                }
                                helper.mRewardView.onAdError(failResult.code);
                                break;
                            }
                            // With autoShow, the ad is shown at once and onAdLoaded is skipped.
                            // Either way mCurrentAdcode is set first, because show() dispatches on
                            // it.
                            if (helper.mOptions.autoShow) {
                                helper.mRewardView.mCurrentAdcode = "2e88609b-d916-11e9-9e1d-02c31b446301";
                                helper.mRewardView.show();
                                break;
                            }
                            helper.mRewardView.mCurrentAdcode = "2e88609b-d916-11e9-9e1d-02c31b446301";
                            helper.mRewardView.onAdLoaded();
                        }
                        break;
                    }
                    // Reached only when the SDK is not yet initialized. The final false is the
                    // test-mode flag, and loading continues in helper.mUnityListener.
                    UnityAds.initialize(helper.mActivity, helper.mGameId, helper.mUnityListener, false);
                } catch (Exception e) {
                    AdLog.logError(e, AdLog.builder("Exception loadReward : "), "2e88609b-d916-11e9-9e1d-02c31b446301");
                    helper.mRewardView.onAdError(failResult.code);
                }
                break;
            }
            // This branch and the Facebook, partner, mediation and app branches below hand the
            // whole load to a helper method. Each helper gets this view, the current entry, the
            // shared options and the response; only this one also receives the activity.
            case "b45c4d16-fa13-11e9-9e1d-02c31b446301": {
                (mVendorHelper = new VendorRewardHelper()).loadAd(this, mCurrentAd, mOptions, mActivity, mResponse);
                break;
            }
            case "9868ea6b-5afd-11e7-8214-02c31b446301": {
                (mFacebookHelper = new FacebookHelper()).loadAd(this, mCurrentAd, mOptions, mResponse);
                break;
            }
            // Vungle branch: adCode is the app ID and pubId is the placement ID.
            // VungleInitCallback receives the placement ID so it can continue once init completes.
            case "1e1947d2-eff2-11e9-9e1d-02c31b446301": {
                VideoAdController helper = new VideoAdController();
                mVungleHelper = helper;
                AdEntry entry = mCurrentAd;
                AdOptions options = mOptions;
                ArpmEntry response = mResponse;
                String appId = entry.adCode;
                String placementId = entry.pubId;
                AdLog.debug("1e1947d2-eff2-11e9-9e1d-02c31b446301", "InitCallback - onSuccess >>>   " + placementId);
                try {
                    helper.adPlayer = this;
                    helper.adListener = response;
                    helper.adSettings = options;
                    Context context = getContext();
                    // Consent is pushed on every load, opted in or out from ConsentManager, with
                    // the SDK's current consent message version.
                    if (new ConsentManager(context).hasConsent()) {
                        Vungle.updateConsentStatus(Vungle.Consent.OPTED_IN, Vungle.getConsentMessageVersion());
                    } else {
                        Vungle.updateConsentStatus(Vungle.Consent.OPTED_OUT, Vungle.getConsentMessageVersion());
                    }
                    // Initialization uses the application context of mActivity; an exception here,
                    // including a null activity, reaches the catch.
                    Vungle.init(appId, getCurrentActivity().getApplicationContext(), new VungleInitCallback(helper, placementId));
                } catch (Exception e) {
                    AdLog.logError(e, AdLog.builder("Exception loadReward : "), "1e1947d2-eff2-11e9-9e1d-02c31b446301");
                    helper.adPlayer.onAdError(failResult.code);
                }
                break;
            }
            case "7c87e0a7-fe81-11e8-9ed2-02c31b446301": {
                (mPartnerHelper = new RewardedVideoLoader()).loadReward(this, mCurrentAd, mOptions, mResponse);
                break;
            }
            // MoPub branch: it initializes the SDK with entry.adCode and logging set to NONE. The
            // load continues in MopubInitListener, which is built with the helper holding the
            // view, options, entry and response.
            case "3419a3a1-4bc1-11ea-a87c-02c31b446301": {
                MopubHelper helper = new MopubHelper();
                mMopubHelper = helper;
                AdEntry entry = mCurrentAd;
                AdOptions options = mOptions;
                ArpmEntry response = mResponse;
                try {
                    helper.rewardView = this;
                    helper.options = options;
                    helper.entry = entry;
                    helper.config = response;
                    helper.context = getContext();
                    AdLog.debug("3419a3a1-4bc1-11ea-a87c-02c31b446301",
                            "MoPub.isSdkInitialized : " + MoPub.isSdkInitialized());
                    SdkConfiguration configuration = new SdkConfiguration.Builder(entry.adCode)
                            .withLogLevel(MoPubLog.LogLevel.NONE).build();
                    MoPub.initializeSdk(getContext(), configuration, new MopubInitListener(helper));
                } catch (Exception e) {
                    AdLog.logError(e, AdLog.builder("Exception loadReward : "), "3419a3a1-4bc1-11ea-a87c-02c31b446301");
                    helper.rewardView.onAdError(failResult.code);
                }
                break;
            }
            case "c7923801-a94e-11ea-8e02-021baddf8c08": {
                (mMediationHelper = new MediationRewardHelper()).loadAd(this, mCurrentAd, mOptions, mResponse);
                break;
            }
            case "b5d47932-a5bf-4845-9945-4f5f3a8acd23": {
                (mAppRewardHelper = new AppRewardHelper()).loadAd(this, mCurrentAd, mOptions, mResponse);
                break;
            }
            // Entries from AdListTask carry only the twelve listed types, so this branch runs only
            // when load(String) is given another value. Unlike onAdError, it does not try the next
            // entry; it ends with IDLE and onNoFill.
            default: {
                BidmadUtil.report(getContext(), category.code, failResult.code, mCurrentAd);
                mState = AdState.IDLE.code;
                RewardListener listener = mRewardListener;
                if (listener != null) {
                    listener.onNoFill(getZoneId());
                }
                break;
            }
        }
    }

    public boolean isLoaded() {
        if (mState.equals(AdState.LOADED.code)) {
            return true;
        }
        return false;
    }

    /**
     * Public entry point. From IDLE it marks LOADING and starts AdIdTask, which chains into
     * AdListTask. While LOADING, a second call does nothing; when already LOADED, it replays
     * onAdLoaded. setAdInfo must have run first, since AdIdTask writes into mCurrentAd. autoShow
     * is turned off here, so a Unity ad loaded through this call is not shown automatically.
     */
    public void load() {
        try {
            mOptions.autoShow = false;
            if (mState.equals(AdState.IDLE.code)) {
                mState = AdState.LOADING.code;
                new AdIdTask(this, getContext()).execute();
            } else if (isLoaded()) {
                onAdLoaded();
            }
        } catch (Exception ex) {
            AdLog.logError(ex, AdLog.builder("Bidmad BaseReward load error : "), "");
        }
    }

    /**
     * Resets mAdIndex so a later waterfall starts from the first entry. The load report is sent
     * only on the transition into LOADED, so a replay from load() does not report twice, while the
     * listener hears every call.
     */
    public void onAdLoaded() {
        mAdIndex = 0;
        if (!isLoaded()) {
            mState = AdState.LOADED.code;
            BidmadUtil.report(getContext(), AdCategory.TYPE_REWARD.code, AdErrorType.TYPE_LOAD.code, mCurrentAd);
        }
        if (mRewardListener != null) {
            mRewardListener.onLoadAd(getZoneId());
        }
    }

    /**
     * The click report is sent before the listener is told, so the report goes out even when no
     * listener is set.
     */
    public void onAdClicked() {
        BidmadUtil.report(getContext(), AdCategory.TYPE_REWARD.code, AdErrorType.TYPE_CLICK.code, mCurrentAd);
        if (mRewardListener != null) {
            mRewardListener.onClickAd(getZoneId());
        }
    }

    /**
     * Sends no report and leaves mState unchanged; only the listener is told.
     */
    public void onAdClosed() {
        if (mRewardListener != null) {
            mRewardListener.onCloseAd(getZoneId());
        }
    }

    public Activity getCurrentActivity() {
        return mActivity;
    }

    public void onAdCompleted() {
        BidmadUtil.report(getContext(), AdCategory.TYPE_REWARD.code, AdErrorType.TYPE_COMPLETE.code, mCurrentAd);
        if (mRewardListener != null) {
            mRewardListener.onCompleteAd(getZoneId());
        }
    }

    /**
     * Failure handler for the current entry. Example with three entries: the first fails, mAdIndex
     * becomes 1 and entry 1 loads. After the third fails, mAdIndex is 3, so that last entry's
     * passback is tried if it has one and none is pending; otherwise the waterfall ends. Each step
     * first removes child views and reports the given result code for the entry that failed.
     */
    public void onAdError(String result) {
        AdState idle = AdState.IDLE;
        AdCategory category = AdCategory.TYPE_REWARD;
        mAdIndex++;
        removeAllViews();
        BidmadUtil.report(getContext(), category.code, result, mCurrentAd);
        // The next entry becomes mCurrentAd before its load starts, so load(String) and its
        // reports use the new entry.
        if (mAdIndex < mAdList.size()) {
            load((mCurrentAd = mAdList.get(mAdIndex)).adType);
        } else if (!mCurrentAd.passback.isEmpty() && !mInitializeInter) {
            // All networks failed: fall back to the passback interstitial
            mInitializeInter = true;
            // The interstitial runs on the current activity with the last entry's passback string
            // and the current mute setting; InterstitialCallback receives its events.
            InterstitialHelper helper = new InterstitialHelper(this);
            mInterstitialHelper = helper;
            (helper.mInterstitial = new BidmadInterstitial(helper.mRewardView.getCurrentActivity()))
                    .setAdInfo(helper.mRewardView.mCurrentAd.passback);
            helper.mInterstitial.setInterstitialListener(new InterstitialCallback(helper));
            helper.mInterstitial.setMute(helper.mRewardView.mOptions.mute);
            InterstitialHelper interstitialHelper = mInterstitialHelper;
            // With autoShow, the interstitial's start sequence is run inline. Its settings ask for
            // auto-show, an idle interstitial moves to LOADING and starts its AdIdLoader, and one
            // already loaded replays onAdLoaded. Otherwise plain load() is called.
            if (interstitialHelper.mRewardView.mOptions.autoShow) {
                BidmadInterstitial interstitial = interstitialHelper.mInterstitial;
                try {
                    interstitial.settings.autoShow = true;
                    if (interstitial.state.equals(idle.code)) {
                        interstitial.state = AdState.LOADING.code;
                        interstitial.new AdIdLoader(interstitial).execute();
                    } else if (interstitial.isLoaded()) {
                        interstitial.onAdLoaded();
                    }
                } catch (Exception ex) {
                    AdLog.logError(ex, AdLog.builder("Bidmad BaseInterstitial start error : "), "");
                }
            } else {
                interstitialHelper.mInterstitial.load();
            }
        } else {
            // End of the waterfall: the flag and index are reset and the state returns to IDLE, so
            // a later load() fetches a fresh list. A no-show report is sent before onNoFill.
            mInitializeInter = false;
            mState = idle.code;
            BidmadUtil.report(getContext(), category.code, AdErrorType.TYPE_NOSHOW.code, mCurrentAd);
            RewardListener listener = mRewardListener;
            if (listener != null) {
                listener.onNoFill(getZoneId());
            }
            mAdIndex = 0;
        }
    }

    public void onAdOpened() {
        if (mRewardListener != null) {
            mRewardListener.onOpenAd(getZoneId());
        }
    }

    public void onAdSkipped() {
        BidmadUtil.report(getContext(), AdCategory.TYPE_REWARD.code, AdErrorType.TYPE_SKIP.code, mCurrentAd);
        if (mRewardListener != null) {
            mRewardListener.onSkippedAd(getZoneId());
        }
    }

    /**
     * Displays the ad of the type named in mCurrentAdcode. Branches that check readiness do
     * nothing when the ad is not ready, and no callback fires. After a show, each branch calls
     * onAdShown, which returns the state to IDLE, and then registers the reward label through
     * mParser with the response that helper holds.
     */
    public void show() {
        // Dispatch uses mCurrentAdcode, not mCurrentAd.adType. When mCurrentAdcode names no type,
        // including its initial "-1", control falls to the default branch.
        switch (mCurrentAdcode) {
            // Shows the RewardedAd with AdmobRewardShowCallback, which receives the display and
            // reward events.
            case "ce56da00-1a18-11e9-9ed2-02c31b446301": {
                AdmobRewardHelper helper = mAdmobRewardHelper;
                AdmobRewardShowCallback callback = new AdmobRewardShowCallback(helper);
                if (helper.mRewardedAd.isLoaded()) {
                    helper.mRewardedAd.show(helper.mActivity, callback);
                    helper.mRewardView.onAdShown();
                    RewardAdView view = helper.mRewardView;
                    view.mParser.registerRewardLabel(helper.mResponse, view, "ce56da00-1a18-11e9-9ed2-02c31b446301");
                }
                break;
            }
            case "41350b05-4415-44b2-8e17-b5fe52d1bd6e": {
                AdmobVideoHelper helper = mAdmobVideoHelper;
                RewardedVideoAd videoAd = helper.mRewardedVideoAd;
                if (videoAd != null && videoAd.isLoaded()) {
                    helper.mRewardedVideoAd.show();
                    helper.mRewardView.onAdShown();
                    RewardAdView view = helper.mRewardView;
                    view.mParser.registerRewardLabel(helper.mResponse, view, "41350b05-4415-44b2-8e17-b5fe52d1bd6e");
                }
                break;
            }
            // No readiness check is made here. The branch starts RewardAdopActivity with the
            // session's static adCode and reports the show at once, so it relies on the session
            // load having completed.
            case "143e7311-4538-11e9-9e1d-02c31b446301": {
                AppComponents helper = mAdopHelper;
                AdLog.debug("143e7311-4538-11e9-9e1d-02c31b446301", "reward AD loaded.");
                AdopSession loader = helper.settingsStore;
                Intent intent = new Intent(loader.context, RewardAdopActivity.class);
                intent.putExtra("adcode", AdopSession.adCode);
                loader.context.startActivity(intent);
                FailedAdListener listener = (FailedAdListener) loader.listener;
                AdLog.debug("143e7311-4538-11e9-9e1d-02c31b446301", "onShowAd");
                listener.owner.primaryStore.onAdShown();
                RewardAdView view = helper.primaryStore;
                view.mParser.registerRewardLabel(helper.repository, view, "143e7311-4538-11e9-9e1d-02c31b446301");
                break;
            }
            // Shows only when the zone helper holds an interstitial object; without one, nothing
            // is reported.
            case "e0d7c94e-d391-11e9-9e1d-02c31b446301": {
                ZoneRewardHelper helper = mZoneHelper;
                ZoneAdInterstitial interstitial = helper.mInterstitial;
                if (interstitial != null) {
                    interstitial.show();
                    helper.mRewardView.onAdShown();
                    RewardAdView view = helper.mRewardView;
                    view.mParser.registerRewardLabel(helper.mResponse, view, "e0d7c94e-d391-11e9-9e1d-02c31b446301");
                }
                break;
            }
            // Needs the helper to have a view and the placement to be ready. The user ID is
            // written to player metadata after the show call, and only when it is non-empty.
            case "2e88609b-d916-11e9-9e1d-02c31b446301": {
                UnityHelper helper = mUnityHelper;
                if (helper.mRewardView != null && UnityAds.isReady(helper.mPlacementId)) {
                    UnityAds.show(helper.mActivity, helper.mPlacementId);
                    if (!TextUtils.isEmpty(helper.mOptions.userId)) {
                        PlayerMetaData metaData = new PlayerMetaData(helper.mActivity.getApplicationContext());
                        metaData.setServerId(helper.mOptions.userId);
                        metaData.commit();
                    } else {
                        AdLog.debug("2e88609b-d916-11e9-9e1d-02c31b446301", "Set User disabled !!! ");
                        AdLog.debug("2e88609b-d916-11e9-9e1d-02c31b446301", "Don't Use Callback-To-Callback ");
                    }
                    helper.mRewardView.onAdShown();
                    RewardAdView view = helper.mRewardView;
                    view.mParser.registerRewardLabel(helper.mResponse, view, "2e88609b-d916-11e9-9e1d-02c31b446301");
                }
                break;
            }
            case "b45c4d16-fa13-11e9-9e1d-02c31b446301": {
                VendorRewardHelper helper = mVendorHelper;
                if (helper.mRewardAd != null) {
                    AdLog.debug("b45c4d16-fa13-11e9-9e1d-02c31b446301",
                            "<<<<< \uad11\uace0 \ubcf4\uc5ec\uc8fc\uae30 >>>>");
                    helper.mRewardAd.show(helper.mActivity.getApplicationContext(), helper.mPlacementId,
                            helper.mUserId, helper.mCustomData, helper.mExtraData);
                    helper.mRewardView.onAdShown();
                    RewardAdView view = helper.mRewardView;
                    view.mParser.registerRewardLabel(helper.mResponse, view, "b45c4d16-fa13-11e9-9e1d-02c31b446301");
                }
                break;
            }
            case "9868ea6b-5afd-11e7-8214-02c31b446301": {
                FacebookHelper helper = mFacebookHelper;
                com.facebook.ads.RewardedVideoAd videoAd = helper.mRewardedVideoAd;
                if (videoAd != null && videoAd.isAdLoaded()) {
                    helper.mRewardedVideoAd.show();
                    helper.mRewardView.onAdShown();
                    RewardAdView view = helper.mRewardView;
                    view.mParser.registerRewardLabel(helper.mResponse, view, "9868ea6b-5afd-11e7-8214-02c31b446301");
                }
                break;
            }
            // If the SDK is initialized, it plays the ad when the placement can play, using a
            // configured AdConfig. If the SDK is not initialized, it only starts a load for the
            // placement, and nothing is shown on this call.
            case "1e1947d2-eff2-11e9-9e1d-02c31b446301": {
                VideoAdController helper = mVungleHelper;
                if (Vungle.isInitialized()) {
                    if (Vungle.canPlayAd(helper.placementId)) {
                        AdConfig config = new AdConfig();
                        config.a |= 2;
                        if (helper.adSettings.mute) {
                            config.b(false);
                        }
                        config.c = 5;
                        Vungle.playAd(helper.placementId, config, helper.playAdCallback);
                        helper.adPlayer.onAdShown();
                        RewardAdView view = helper.adPlayer;
                        view.mParser.registerRewardLabel(helper.adListener, view, "1e1947d2-eff2-11e9-9e1d-02c31b446301");
                    }
                    break;
                }
                Vungle.loadAd(helper.placementId, helper.loadAdCallback);
                break;
            }
            // Shows without a readiness check, as do the MoPub and mediation branches below. Each
            // needs its load to have run so that the helper field is set.
            case "7c87e0a7-fe81-11e8-9ed2-02c31b446301": {
                RewardedVideoLoader helper = mPartnerHelper;
                helper.rewardedAd.show();
                helper.host.onAdShown();
                RewardAdView view = helper.host;
                view.mParser.registerRewardLabel(helper.callback, view, "7c87e0a7-fe81-11e8-9ed2-02c31b446301");
                break;
            }
            case "3419a3a1-4bc1-11ea-a87c-02c31b446301": {
                MopubHelper helper = mMopubHelper;
                MoPubRewardedVideos.showRewardedVideo(helper.entry.adCode);
                helper.rewardView.onAdShown();
                RewardAdView view = helper.rewardView;
                view.mParser.registerRewardLabel(helper.config, view, "3419a3a1-4bc1-11ea-a87c-02c31b446301");
                break;
            }
            case "c7923801-a94e-11ea-8e02-021baddf8c08": {
                MediationRewardHelper helper = mMediationHelper;
                helper.mRewardAd.show();
                helper.mRewardView.onAdShown();
                RewardAdView view = helper.mRewardView;
                view.mParser.registerRewardLabel(helper.mResponse, view, "c7923801-a94e-11ea-8e02-021baddf8c08");
                break;
            }
            // The controller is read from the holder again just before show, and the show report
            // is sent whenever the ready check passed.
            case "b5d47932-a5bf-4845-9945-4f5f3a8acd23": {
                AppRewardHelper helper = mAppRewardHelper;
                TnkInterstitialAd controller = helper.mAdHolder.controller;
                // State 2 means the ad is ready to be shown
                if (controller != null && controller.state == 2) {
                    FullscreenAd holder = helper.mAdHolder;
                    TnkInterstitialAd holderController = holder.controller;
                    if (holderController != null) {
                        holderController.show(holder.params);
                    }
                    helper.mRewardView.onAdShown();
                    RewardAdView view = helper.mRewardView;
                    view.mParser.registerRewardLabel(helper.mResponse, view, "b5d47932-a5bf-4845-9945-4f5f3a8acd23");
                }
                break;
            }
            // Covers "-1" and any unknown code. It shows the passback interstitial only when
            // onAdError created one, and clears the flag first, so a second show() does nothing.
            default: {
                if (mInitializeInter) {
                    mInitializeInter = false;
                    mInterstitialHelper.mInterstitial.show();
                }
                break;
            }
        }
    }

    /**
     * Moving to IDLE makes the next load() fetch a new list instead of replaying onAdLoaded.
     */
    public void onAdShown() {
        mState = AdState.IDLE.code;
        BidmadUtil.report(getContext(), AdCategory.TYPE_REWARD.code, AdErrorType.TYPE_SHOW.code, mCurrentAd);
        if (mRewardListener != null) {
            mRewardListener.onShowAd(getZoneId());
        }
    }

    /**
     * Parses adInfo into a new starting entry, replacing any previous one, and takes its directNo
     * as the order filter. Call this before load(), since the background tasks read mCurrentAd and
     * mOrderFilter.
     */
    public void setAdInfo(String adInfo) {
        mOrderFilter = (mCurrentAd = new AdEntry(adInfo)).directNo;
    }

    /**
     * These setters write into mOptions. The load and show branches read the values when they run,
     * so a change takes effect from the next load or show that reads it.
     */
    public void setChildDirected(boolean childDirected) {
        mOptions.childDirected = childDirected;
    }

    public void setMute(boolean mute) {
        mOptions.mute = mute;
    }

    public void setRewardListener(RewardListener rewardListener) {
        mRewardListener = rewardListener;
    }

    public void setUserId(String userId) {
        mOptions.userId = userId;
    }

    /**
     * First background step of load(). It reads the advertising ID off the main thread, then on
     * the main thread stores it in mCurrentAd and starts AdListTask with a URL built from that
     * entry.
     */
    public class AdIdTask extends AsyncTask<Void, Void, String> {
        public final Object mContainer;
        public final Context mContext;

        public AdIdTask(Object container, Context context) {
            mContainer = container;
            mContext = context;
        }

        @Override
        protected String doInBackground(Void... params) {
            // If the lookup fails, the ID stays "", and onPostExecute still sends the list request
            // with that empty ID.
            String adId = "";
            try {
                adId = AdIdProvider.getAdId(mContext);
            } catch (Exception e) {
                AdLog.logError(e, AdLog.builder("AdidTask Adid Check Fail : "), "");
            }
            return adId;
        }

        @Override
        protected void onPostExecute(String adId) {
            RewardAdView view = RewardAdView.this;
            AdEntry currentAd = view.mCurrentAd;
            // The ID is stored before BidmadUtil.adListUrl runs, so the URL is built from the
            // updated entry; the new task is kept in mTask.
            currentAd.adId = adId;
            view.mTask = view.new AdListTask(BidmadUtil.adListUrl(currentAd), RewardAdView.this.mCurrentAd);
            RewardAdView.this.mTask.execute();
        }
    }

    /**
     * Second background step: it fetches and parses the ad list, builds one AdEntry per known and
     * enabled type, sorts the entries and hands the list to onPostExecute. A failed fetch ends in
     * onCancelled instead.
     */
    public class AdListTask extends AsyncTask<Void, Void, ArrayList<AdEntry>> {
        public boolean mFailed = false;
        public String mZoneId = "";
        public String mAdId = "";
        public String mAreaIdx = "";
        public String mUrl;

        /**
         * The zone and advertising IDs are taken from the entry at construction and copied into
         * every entry built from the response.
         */
        public AdListTask(String url, AdEntry adEntry) {
            mUrl = url;
            mZoneId = adEntry.zoneId;
            mAdId = adEntry.adId;
        }

        /**
         * cancel(true) does not stop this method; execution continues, and AsyncTask then calls
         * onCancelled instead of onPostExecute. mFailed marks these self-cancellations so
         * onCancelled can tell them apart.
         */
        @Override
        protected ArrayList<AdEntry> doInBackground(Void... voids) {
            ArrayList<AdEntry> adList = new ArrayList<AdEntry>();
            try {
                JSONObject o = BidmadUtil.fetchJson(mUrl);

                AdLog.debug("", "AD_URL : " + mUrl);

                // A null response also makes the getString call below throw, and the catch marks
                // the task failed in the same way.
                if (o == null) {
                    mFailed = true;
                    AdListTask.this.cancel(true);
                }

                String command = o.getString("command");

                // A command other than "ok" marks the task failed, but parsing goes on. Whatever
                // list is built is not used, because the task has been cancelled.
                if (!command.equals("ok")) {
                    mFailed = true;
                    AdListTask.this.cancel(true);
                }

                // Writes the outer mParser and mResponse from this background thread; show() reads
                // them later on the main thread.
                mParser = new AdResponseParser();
                mResponse = mParser.parseLabelInfo(o);

                JSONObject ads = o.getJSONObject("ads");

                // If no entry has both order 1 and an areaidx, mAreaIdx stays "" and every entry
                // gets "" as realZoneId.
                boolean isAreaIdx = false;
                // One random UUID per fetch, stored as uuid on every entry built from this
                // response.
                String jsonName = UUID.randomUUID().toString();
                Iterator<String> keys = ads.keys();
                // The area index comes from the first entry with order 1
                while (keys.hasNext()) {
                    if (isAreaIdx) {
                        break;
                    }
                    JSONObject adItem = ads.getJSONObject(keys.next());
                    if (adItem.has("areaidx") && adItem.has("order") && adItem.getInt("order") == 1) {
                        mAreaIdx = adItem.getString("areaidx");
                        isAreaIdx = true;
                    }
                }

                // A second pass over the same keys builds the entries. A missing field leaves "",
                // or 0 for order.
                keys = ads.keys();
                while (keys.hasNext()) {
                    JSONObject adItem = ads.getJSONObject(keys.next());
                    String adCode = "";
                    String pubId = "";
                    String passback = "";
                    String adType = "";
                    String advIdx = "";
                    String areaIdx = "";
                    int order = 0;
                    String width = "";
                    String height = "";
                    String advPrice = "";
                    String region = "";

                    if (adItem.has("adcode")) {
                        adCode = adItem.getString("adcode");
                    }
                    if (adItem.has("pubid")) {
                        pubId = adItem.getString("pubid");
                    }

                    if (adItem.has("passback")) {
                        passback = adItem.getString("passback");
                    }

                    if (adItem.has("adtype")) {
                        adType = adItem.getString("adtype");
                    }

                    if (adItem.has("advidx")) {
                        advIdx = adItem.getString("advidx");
                    }

                    if (adItem.has("areaidx")) {
                        areaIdx = adItem.getString("areaidx");
                    }

                    if (adItem.has("adweight")) {
                        adItem.getString("adweight");
                    }

                    if (adItem.has("order")) {
                        order = adItem.getInt("order");
                    }

                    if (adItem.has("width")) {
                        width = adItem.getString("width");
                    }

                    if (adItem.has("height")) {
                        height = adItem.getString("height");
                    }

                    if (adItem.has("adv_price")) {
                        advPrice = adItem.getString("adv_price");
                    }

                    if (adItem.has("region")) {
                        region = adItem.getString("region");
                    }

                    // The entry is built from an empty info string and then filled field by field.
                    // realZoneId is the area index found in the first pass, not this entry's own
                    // areaidx.
                    AdEntry adEntry = new AdEntry("");
                    adEntry.adId = mAdId;
                    adEntry.uuid = jsonName;
                    adEntry.zoneId = mZoneId;
                    adEntry.width = width;
                    adEntry.height = height;
                    adEntry.adCode = adCode;
                    adEntry.pubId = pubId;
                    adEntry.adType = adType;
                    adEntry.advIdx = advIdx;
                    adEntry.areaIdx = areaIdx;
                    adEntry.order = order;
                    adEntry.price = advPrice;
                    adEntry.region = region;
                    adEntry.realZoneId = mAreaIdx;
                    adEntry.passback = passback;
                    // Only these twelve types are kept, and each only if
                    // BidmadUtil.isNetworkEnabled allows it; any other type is dropped silently.
                    switch (adType) {
                        case "ce56da00-1a18-11e9-9ed2-02c31b446301":
                        case "41350b05-4415-44b2-8e17-b5fe52d1bd6e":
                        case "143e7311-4538-11e9-9e1d-02c31b446301":
                        case "e0d7c94e-d391-11e9-9e1d-02c31b446301":
                        case "2e88609b-d916-11e9-9e1d-02c31b446301":
                        case "b45c4d16-fa13-11e9-9e1d-02c31b446301":
                        case "9868ea6b-5afd-11e7-8214-02c31b446301":
                        case "1e1947d2-eff2-11e9-9e1d-02c31b446301":
                        case "7c87e0a7-fe81-11e8-9ed2-02c31b446301":
                        case "3419a3a1-4bc1-11ea-a87c-02c31b446301":
                        case "c7923801-a94e-11ea-8e02-021baddf8c08":
                        case "b5d47932-a5bf-4845-9945-4f5f3a8acd23":
                            if (BidmadUtil.isNetworkEnabled(mApplicationContext, adType)) {
                                // With an order filter set, only the entry of that order is used
                                if (!mOrderFilter.equals("")) {
                                    // Example: with filter "2", entries of order 1 and 3 are
                                    // dropped and those of order 2 are kept. A filter that is not
                                    // a number makes parseInt throw at the first enabled entry,
                                    // and the outer catch treats that as a failed fetch.
                                    if (adEntry.order == Integer.parseInt(mOrderFilter)) {
                                        adList.add(adEntry);
                                    }
                                    break;
                                }
                                adList.add(adEntry);
                            }
                            break;
                        default:
                            break;
                    }
                }

                // An empty list is treated as a failed fetch, for example when every type is
                // unknown, disabled or filtered out.
                if (adList.size() < 1) {
                    AdLog.debug("", "adList null");
                    mFailed = true;
                    AdListTask.this.cancel(true);
                }
            } catch (Exception e) {
                mFailed = true;
                AdListTask.this.cancel(true);
            }

            // Sorting and logging run even after a cancel, but the returned list is used only when
            // the task was not cancelled.
            Collections.sort(adList, new AdEntry.OrderComparator());
            for (AdEntry eachAd : adList) {
                AdLog.debug("", AdLog.builder("BaseReward log : ").append(eachAd.toString()).toString());
            }
            return adList;
        }

        @Override
        protected void onCancelled() {
            // Only self-cancellations marked by mFailed send a report. The state returns to IDLE
            // so load() can start over, and the listener gets onNoFill with the current zone ID.
            if (mFailed) {
                try {
                    AdLog.debug("", "Fail Load AD");
                    BidmadUtil.report(getContext(), AdCategory.TYPE_REWARD.code, AdErrorType.TYPE_FAIL.code, mCurrentAd);
                    mState = AdState.IDLE.code;
                    if (mRewardListener == null) return;
                    mRewardListener.onNoFill(getZoneId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Runs on the main thread with the sorted list. It replaces mAdList, takes the entry at
         * mAdIndex (which starts at 0 and is reset to 0 when a waterfall ends), clears child views
         * and starts the first network through load(String). Exceptions are logged and swallowed.
         */
        @Override
        protected void onPostExecute(ArrayList<AdEntry> adList) {
            super.onPostExecute(adList);
            try {
                mAdList = adList;
                AdLog.debug("", "onPostExecute adList size : " + mAdList.size());
                mCurrentAd = mAdList.get(mAdIndex);
                removeAllViews();
                String adType = mCurrentAd.adType;
                AdLog.debug(adType, "Adcode : " + (mCurrentAd != null ? (Object) mCurrentAd.adCode : (Object) mCurrentAd));
                load(adType);
            } catch (Exception ex) {
                AdLog.debug("", "AsyncTask onPostExecute Error");
                ex.printStackTrace();
            }
        }
    }
}
