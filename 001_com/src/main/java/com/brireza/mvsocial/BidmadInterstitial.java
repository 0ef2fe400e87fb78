/*
 * Runs a waterfall of interstitial ads across several ad networks and reports each stage through
 * BidmadUtil and an InterstitialListener. load() starts a chain on background tasks: AdIdLoader
 * fetches the advertising id, then AdListLoader downloads a JSON list of network entries, filters
 * and sorts it into adList, and passes the first entry to loadAd. loadAd builds a per-network
 * helper whose callbacks return to onAdLoaded or onAdFailed; onAdFailed moves adIndex to the next
 * entry until the list runs out. show() then uses currentAdType to pick which helper displays the
 * ad. The state string moves from IDLE to LOADING to LOADED and back to IDLE.
 */
package com.brireza.mvsocial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.prilatec.sdk.interstitial.InterstitialAdopActivity;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.fennera.sdk.InterstitialDialog;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;
import com.youappi.sdk.YouAPPi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Extends a container view, so the view's own context is the application context passed to super;
 * the Activity is kept separately for the network APIs that need one.
 */
public class BidmadInterstitial extends BidmadAdContainerView {

    /**
     * The entry currently being tried. It starts as the entry parsed by setAdInfo and is replaced
     * by each adList element as the waterfall advances.
     */
    public AdEntry adInfo;
    /**
     * Taken from adInfo.directNo. When it is non-empty, AdListLoader parses it as an int and keeps
     * only the entries whose order equals it.
     */
    public String adId;

    /**
     * One helper per network. loadAd creates a fresh one for the entry being tried and sets its
     * owner to this instance, and show() reads the helper that matches currentAdType.
     */
    public InterstitialManager adMobHelper = null;
    public PublisherHelper publisherHelper = null;
    public PrimaryHelper primaryHelper = null;
    public FacebookInterstitialHelper facebookHelper = null;
    public AdopHelper adopHelper = null;
    public YouappiHelper youappiHelper = null;
    public AdxHelper adxHelper = null;
    public FenneraHelper fenneraHelper = null;
    public MopubHelper mopubHelper = null;
    public TnkHelper tnkHelper = null;

    /**
     * Parsed from the ad list response: adConfig holds the label info from AdResponseParser, and
     * adList holds the filtered, sorted entries that form the waterfall.
     */
    public AdListLoader adListLoader;
    public ArpmEntry adConfig;
    public List<AdEntry> adList;
    public AdResponseParser adResponseParser;
    /**
     * Passed by reference to each helper as options, so mute and childDirected must be set before
     * load() to affect the request.
     */
    public AdOptions settings = new AdOptions();
    public InterstitialListener listener = null;
    /**
     * Index into adList of the entry being tried. onAdFailed increments it, and it is reset to 0
     * on success or when the list is exhausted.
     */
    public int adIndex = 0;
    /**
     * Selects the branch in show(). While it holds "-1" no case matches and show() does nothing;
     * the HTML-creative branch of loadAd sets it here.
     */
    public String currentAdType = "-1";

    /**
     * The Activity passed to the constructor, returned by getCurrentActivity for the ad views and
     * dialogs that need one.
     */
    public Activity activity;
    /**
     * Holds one of the AdState codes; load() and isLoaded() compare against it to decide whether
     * to start a request or to re-notify.
     */
    public String state = AdState.IDLE.code;

    // Constructor
    public BidmadInterstitial(Activity activity) {
        // getContext() returns this application context from here on. That is why show() adds
        // FLAG_ACTIVITY_NEW_TASK when it starts an activity from it.
        super(activity.getApplicationContext());
        this.activity = activity;

        // Device information and the id lookup start as soon as the view is built; any exception
        // is only logged, so construction never throws from here.
        try {
            DeviceInfoCollector deviceInfoCollector = new DeviceInfoCollector(getContext());
            deviceInfoCollector.collectDeviceInfo();
            AdResponseParser.AdIdLookupTask initTask = new AdResponseParser.AdIdLookupTask(this);
            initTask.execute(new Void[0]);
        } catch (Exception e) {
            AdLog.logError(e, AdLog.builder("Bidmad BaseInterstitial initUI error : "), "");
        }
    }

    /**
     * Read in loadAd only by the branches that call MobileAds, which initialize the SDK and mute
     * the app when it is true.
     */
    public void setMute(boolean mute) {
        settings.mute = mute;
    }

    private void setGender(String gender) {
        adInfo.gender = gender;
    }

    private void setAge(int age) {
        adInfo.age = age;
    }

    private void setKeyword(String keyword) {
        adInfo.keyword = keyword;
    }

    public void setChildDirected(boolean childDirected) {
        settings.childDirected = childDirected;
    }

    /**
     * Must be called before load(): AdIdLoader writes into adInfo and AdListLoader compares adId,
     * and both assume these fields are set.
     */
    public void setAdInfo(String adInfo) {
        this.adInfo = new AdEntry(adInfo);
        this.adId = this.adInfo.directNo;
    }

    /**
     * True only while state equals the LOADED code. onAdShown sets state back to IDLE, so this
     * turns false after a show.
     */
    public boolean isLoaded() {
        if (state.equals(AdState.LOADED.code)) {
            return true;
        }
        return false;
    }

    /**
     * Starts the load chain only from IDLE. A call while LOADED replays onAdLoaded so the listener
     * hears onLoaded again, and a call while LOADING does nothing, so repeated calls never start a
     * second request.
     */
    public void load() {
        try {
            // Forces manual display: branches that check autoShow, such as the HTML creative one,
            // will call onAdLoaded instead of show().
            settings.autoShow = false;

            // The state moves to LOADING before the task starts, so a second load() made during
            // the fetch falls through both branches.
            if (state.equals(AdState.IDLE.code)) {
                state = AdState.LOADING.code;

                AdIdLoader adIdLoader = new AdIdLoader(this);
                adIdLoader.execute();
            } else if (isLoaded()) {
                onAdLoaded();
            }
        } catch (Exception e) {
            AdLog.logError(e, AdLog.builder("Bidmad BaseInterstitial load error : "), "");
        }
    }

    /**
     * Each branch displays the ad held by the matching helper, then calls onAdShown and registers
     * the label with that helper's config. Some branches first check that their ad reports loaded
     * and skip the notification if it does not; the others call show directly.
     */
    public void show() {
        switch (currentAdType) {
            // The controller message is sent only when a controller exists, but onAdShown and the
            // label registration run whenever the interstitial object itself is non-null.
            case "5d0d57c2-11db-4ef1-b6b7-ae0fca302a63": {
                PrimaryInterstitial interstitial = primaryHelper.interstitial;
                if (interstitial != null) {
                    if (interstitial.controller != null) {
                        AdLog.debug("5d0d57c2-11db-4ef1-b6b7-ae0fca302a63", "Interstitial - show");
                        interstitial.controller.sendMessage(7, null, null);
                    }
                    // The helper's owner is this instance, because loadAd assigned it, so this
                    // resets state to IDLE and fires listener.onShown.
                    primaryHelper.owner.onAdShown();
                    BidmadInterstitial owner = primaryHelper.owner;
                    owner.adResponseParser.registerInterstitialLabel(primaryHelper.config, owner, "5d0d57c2-11db-4ef1-b6b7-ae0fca302a63");
                }
                break;
            }
            // InterstitialAd.isLoaded() guards the show; if the ad has not finished loading,
            // nothing is shown and no callback fires.
            case "ce56da00-1a18-11e9-9ed2-02c31b446301": {
                InterstitialAd interstitialAd = adMobHelper.interstitialAd;
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    adMobHelper.interstitialAd.show();
                    adMobHelper.owner.onAdShown();
                    BidmadInterstitial owner = adMobHelper.owner;
                    owner.adResponseParser.registerInterstitialLabel(adMobHelper.config, owner, "ce56da00-1a18-11e9-9ed2-02c31b446301");
                }
                break;
            }
            // The same guard as the branch above, except that the not-loaded case is logged before
            // leaving.
            case "41350b05-4415-44b2-8e17-b5fe52d1bd6e": {
                PublisherInterstitialAd interstitialAd = publisherHelper.interstitialAd;
                if (interstitialAd != null) {
                    if (interstitialAd.isLoaded()) {
                        publisherHelper.interstitialAd.show();
                        publisherHelper.owner.onAdShown();
                        BidmadInterstitial owner = publisherHelper.owner;
                        owner.adResponseParser.registerInterstitialLabel(publisherHelper.config, owner, "41350b05-4415-44b2-8e17-b5fe52d1bd6e");
                        break;
                    }
                    AdLog.log("41350b05-4415-44b2-8e17-b5fe52d1bd6e", "Load Is Fail ");
                }
                break;
            }
            case "9868ea6b-5afd-11e7-8214-02c31b446301": {
                com.facebook.ads.InterstitialAd interstitialAd = facebookHelper.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show();
                    facebookHelper.owner.onAdShown();
                    BidmadInterstitial owner = facebookHelper.owner;
                    owner.adResponseParser.registerInterstitialLabel(facebookHelper.config, owner, "9868ea6b-5afd-11e7-8214-02c31b446301");
                }
                break;
            }
            // No SDK ad object exists here: the HTML creative held in entry.adCode is handed to
            // InterstitialAdopActivity through the "adopAdCode" extra.
            case "2d4833cf-330b-11e8-bbc3-02c31b446301": {
                Intent intent = new Intent(adopHelper.context, InterstitialAdopActivity.class);
                // getContext() is the application context, and Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("adopAdCode", adopHelper.entry.adCode);
                adopHelper.context.startActivity(intent);
                AdLog.log("2d4833cf-330b-11e8-bbc3-02c31b446301", "interstitial AD loaded.");
                adopHelper.owner.onAdShown();
                BidmadInterstitial owner = adopHelper.owner;
                owner.adResponseParser.registerInterstitialLabel(adopHelper.config, owner, "2d4833cf-330b-11e8-bbc3-02c31b446301");
                break;
            }
            // This branch and the next three call show on the helper's ad object without a loaded
            // check, and they rely on the helper having been created by loadAd for this same type.
            case "7c87e0a7-fe81-11e8-9ed2-02c31b446301": {
                youappiHelper.cardAd.show();
                youappiHelper.owner.onAdShown();
                BidmadInterstitial owner = youappiHelper.owner;
                owner.adResponseParser.registerInterstitialLabel(youappiHelper.config, owner, "7c87e0a7-fe81-11e8-9ed2-02c31b446301");
                break;
            }
            case "c7923801-a94e-11ea-8e02-021baddf8c08": {
                adxHelper.interstitial.show();
                adxHelper.owner.onAdShown();
                BidmadInterstitial owner = adxHelper.owner;
                owner.adResponseParser.registerInterstitialLabel(adxHelper.config, owner, "c7923801-a94e-11ea-8e02-021baddf8c08");
                break;
            }
            case "259737b6-b23d-11e7-8214-02c31b446301": {
                fenneraHelper.dialog.show();
                fenneraHelper.owner.onAdShown();
                BidmadInterstitial owner = fenneraHelper.owner;
                owner.adResponseParser.registerInterstitialLabel(fenneraHelper.config, owner, "259737b6-b23d-11e7-8214-02c31b446301");
                break;
            }
            case "3419a3a1-4bc1-11ea-a87c-02c31b446301": {
                mopubHelper.interstitial.show();
                mopubHelper.owner.onAdShown();
                BidmadInterstitial owner = mopubHelper.owner;
                owner.adResponseParser.registerInterstitialLabel(mopubHelper.config, owner, "3419a3a1-4bc1-11ea-a87c-02c31b446301");
                break;
            }
            // The ad is shown only when the controller exists and its state field equals 2;
            // otherwise show() returns without notifying.
            case "b5d47932-a5bf-4845-9945-4f5f3a8acd23": {
                TnkInterstitialAd readyController = tnkHelper.interstitial.controller;
                if (readyController != null && readyController.state == 2) {
                    FullscreenAd interstitial = tnkHelper.interstitial;
                    TnkInterstitialAd controller = interstitial.controller;
                    if (controller != null) {
                        controller.show(interstitial.params);
                    }
                    tnkHelper.owner.onAdShown();
                    BidmadInterstitial owner = tnkHelper.owner;
                    owner.adResponseParser.registerInterstitialLabel(tnkHelper.config, owner, "b5d47932-a5bf-4845-9945-4f5f3a8acd23");
                }
                break;
            }
            // An unrecognised or default currentAdType leaves the ad unshown, and no listener call
            // is made.
            default:
                break;
        }
    }

    public void setInterstitialListener(InterstitialListener listener) {
        this.listener = listener;
    }

    // Requests an ad from the network identified by currentAdType, using the current adInfo
    public final void loadAd(String currentAdType, AdEntry adInfo) {
        // Every attempt is reported as a request first, using the field this.adInfo. The adInfo
        // parameter is not read, so callers must set the field before calling.
        AdCategory type = AdCategory.TYPE_INTERSTITIAL;
        AdErrorType failType = AdErrorType.TYPE_FAIL;
        BidmadUtil.report(getContext(), type.code, AdErrorType.TYPE_REQ.code, this.adInfo);

        switch (currentAdType) {
            case "5d0d57c2-11db-4ef1-b6b7-ae0fca302a63": {
                // The branches share one pattern: create a new helper, copy owner, settings and
                // config into it, start the SDK request, and on any exception log it and route to
                // onAdFailed so the waterfall advances.
                primaryHelper = new PrimaryHelper();
                AdEntry entry = this.adInfo;
                primaryHelper.owner = this;
                primaryHelper.config = this.adConfig;
                try {
                    AdInfo request;
                    // Both branches build the same request (category and region "all") and differ
                    // only in the consent flag, which takes the result of hasConsent().
                    if (new ConsentManager(primaryHelper.owner.getContext()).hasConsent()) {
                        AdInfoBuilder builder = new AdInfoBuilder(entry.adCode);
                        builder.setCategory("all");
                        builder.setRegion("all");
                        builder.setConsent(true);
                        request = builder.build();
                    } else {
                        AdInfoBuilder builder = new AdInfoBuilder(entry.adCode);
                        builder.setCategory("all");
                        builder.setRegion("all");
                        builder.setConsent(false);
                        request = builder.build();
                    }
                    // Loading needs the Activity, so it uses getCurrentActivity rather than the
                    // application context held by the view.
                    PrimaryInterstitial interstitial = new PrimaryInterstitial();
                    primaryHelper.interstitial = interstitial;
                    interstitial.config = request;
                    interstitial.listener = primaryHelper.listener;
                    interstitial.load(getCurrentActivity());
                } catch (Exception e) {
                    AdLog.logError(e, AdLog.builder("Exception loadInterstitial : "), "5d0d57c2-11db-4ef1-b6b7-ae0fca302a63");
                    primaryHelper.owner.onAdFailed(failType.code);
                }
                break;
            }
            case "ce56da00-1a18-11e9-9ed2-02c31b446301": {
                // Callbacks from this helper's adListener are expected to drive onAdLoaded or
                // onAdFailed; this method itself only reports a failure when an exception is
                // thrown.
                adMobHelper = new InterstitialManager();
                AdEntry entry = this.adInfo;
                try {
                    adMobHelper.owner = this;
                    adMobHelper.options = this.settings;
                    adMobHelper.config = this.adConfig;
                    // The Mobile Ads SDK is initialized and muted only when mute is set; otherwise
                    // no initialize call is made here.
                    if (this.settings.mute) {
                        MobileAds.initialize(getContext());
                        MobileAds.setAppMuted(true);
                    }
                    adMobHelper.interstitialAd = new InterstitialAd(getContext());
                    adMobHelper.interstitialAd.setAdUnitId(entry.adCode);
                    RequestConfiguration configuration = new RequestConfiguration.Builder().build();
                    // The global request configuration is replaced on every load: childDirected
                    // tags child-directed treatment with 1, and otherwise an empty configuration
                    // clears any earlier tag.
                    MobileAds.setRequestConfiguration(adMobHelper.options.childDirected
                            ? configuration.toBuilder().setTagForChildDirectedTreatment(1).build() : configuration);
                    Bundle bundle = new Bundle();
                    AdRequest request;
                    // When the user has not allowed personalization, the request carries the
                    // "npa"="1" extra, which the Mobile Ads SDK treats as a request for
                    // non-personalized ads.
                    if (BidmadUtil.isPersonalized(getContext())) {
                        request = new AdRequest.Builder().build();
                    } else {
                        bundle.putString("npa", "1");
                        request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
                    }
                    adMobHelper.interstitialAd.loadAd(request);
                    adMobHelper.interstitialAd.setAdListener(adMobHelper.adListener);
                } catch (Exception e) {
                    AdLog.logError(e, AdLog.builder("Exception loadInterstitial : "), "ce56da00-1a18-11e9-9ed2-02c31b446301");
                    adMobHelper.owner.onAdFailed(failType.code);
                }
                break;
            }
            case "41350b05-4415-44b2-8e17-b5fe52d1bd6e": {
                publisherHelper = new PublisherHelper();
                AdEntry entry = this.adInfo;
                try {
                    publisherHelper.owner = this;
                    publisherHelper.options = this.settings;
                    publisherHelper.config = this.adConfig;
                    if (this.settings.mute) {
                        MobileAds.initialize(getContext());
                        MobileAds.setAppMuted(true);
                    }
                    RequestConfiguration configuration = new RequestConfiguration.Builder().build();
                    MobileAds.setRequestConfiguration(publisherHelper.options.childDirected
                            ? configuration.toBuilder().setTagForChildDirectedTreatment(1).build() : configuration);
                    publisherHelper.interstitialAd = new PublisherInterstitialAd(getContext());
                    publisherHelper.interstitialAd.setAdUnitId(entry.adCode);
                    Bundle bundle = new Bundle();
                    PublisherAdRequest request;
                    if (BidmadUtil.isPersonalized(getContext())) {
                        request = new PublisherAdRequest.Builder().build();
                    } else {
                        bundle.putString("npa", "1");
                        request = new PublisherAdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
                    }
                    publisherHelper.interstitialAd.loadAd(request);
                    publisherHelper.interstitialAd.setAdListener(publisherHelper.adListener);
                } catch (Exception e) {
                    AdLog.logError(e, AdLog.builder("Exception loadInterstitial : "), "41350b05-4415-44b2-8e17-b5fe52d1bd6e");
                    publisherHelper.owner.onAdFailed(failType.code);
                }
                break;
            }
            // All setup and error handling for this type live inside
            // FacebookInterstitialHelper.load; this method adds no try block around it.
            case "9868ea6b-5afd-11e7-8214-02c31b446301":
                facebookHelper = new FacebookInterstitialHelper();
                facebookHelper.load(this, this.adInfo, this.settings, this.adConfig);
                break;
            // Makes no network request: the entry's adCode already holds the creative, so
            // availability is decided on the spot.
            case "2d4833cf-330b-11e8-bbc3-02c31b446301": {
                adopHelper = new AdopHelper();
                AdEntry entry = this.adInfo;
                adopHelper.config = this.adConfig;
                adopHelper.options = this.settings;
                adopHelper.entry = entry;
                try {
                    adopHelper.owner = this;
                    adopHelper.context = getContext();
                    // The creative is expected as an HTML document in the ad code
                    if (entry.adCode != null && entry.adCode.contains("<!DOCTYPE html>")) {
                        // currentAdType is set before either path, so show() can find this branch
                        // whether it runs now or later.
                        adopHelper.owner.currentAdType = "2d4833cf-330b-11e8-bbc3-02c31b446301";
                        // The break leaves the switch at once; without it the code would fall
                        // through to the no-fill report below.
                        if (adopHelper.options.autoShow) {
                            adopHelper.owner.show();
                            break;
                        }
                        adopHelper.owner.onAdLoaded();
                        break;
                    }
                    // Reached when adCode is null or lacks the doctype marker; this counts as no
                    // fill and moves the waterfall on.
                    AdLog.log("2d4833cf-330b-11e8-bbc3-02c31b446301", "no ad");
                    adopHelper.owner.onAdFailed(AdErrorType.TYPE_NOFILL.code);
                } catch (Exception e) {
                    AdLog.logError(e, AdLog.builder("Exception Adop loadInterstitial : "), "2d4833cf-330b-11e8-bbc3-02c31b446301");
                    adopHelper.owner.onAdFailed(failType.code);
                }
                break;
            }
            // The entry is split into the app key (adCode) and the placement (pubId); the
            // placement is used when the card ad is created.
            case "7c87e0a7-fe81-11e8-9ed2-02c31b446301": {
                youappiHelper = new YouappiHelper();
                AdEntry entry = this.adInfo;
                try {
                    youappiHelper.owner = this;
                    youappiHelper.options = this.settings;
                    youappiHelper.appKey = entry.adCode;
                    youappiHelper.placementId = entry.pubId;
                    youappiHelper.config = this.adConfig;
                    ConsentManager consentChecker = new ConsentManager(getContext());
                    boolean consent;
                    boolean consentRequired;
                    // With stored consent, consent is required and is granted unless the use state
                    // is UNUSE. Without it, consent is reported as not required and granted.
                    if (consentChecker.hasConsent()) {
                        consent = consentChecker.getUseState() != ConsentManager.UseState.UNUSE;
                        consentRequired = true;
                    } else {
                        consent = true;
                        consentRequired = false;
                    }
                    YouAPPi.d(youappiHelper.owner.getContext(), youappiHelper.appKey, consentRequired, consent);
                    YouAPPi youAPPi = YouAPPi.a();
                    String placementId = youappiHelper.placementId;
                    youappiHelper.cardAd = youAPPi.a.createAd(AdFormat.CARD, CardAd.class, placementId);
                    youappiHelper.cardAd.listener = new AdLoadListener(youappiHelper);
                    youappiHelper.cardAd.load();
                } catch (Exception e) {
                    AdLog.logError(e, AdLog.builder("Exception loadInterstitial : "), "7c87e0a7-fe81-11e8-9ed2-02c31b446301");
                    youappiHelper.owner.onAdFailed(failType.code);
                }
                break;
            }
            // adCode is used as the SDK initialization key and pubId as the interstitial's
            // placement.
            case "c7923801-a94e-11ea-8e02-021baddf8c08": {
                adxHelper = new AdxHelper();
                try {
                    adxHelper.options = this.settings;
                    adxHelper.owner = this;
                    adxHelper.entry = this.adInfo;
                    adxHelper.config = this.adConfig;
                    // AdxSdk.instance is shared across the process, so init runs only on the first
                    // load while its initialized flag is false.
                    if (!AdxSdk.instance.initialized) {
                        AdxSdk.instance.init(getContext(), adxHelper.entry.adCode);
                    }
                    adxHelper.interstitial = new AdxInterstitial(getContext(), adxHelper.entry.pubId);
                    adxHelper.interstitial.listener = new AdxAdListener(adxHelper);
                    adxHelper.interstitial.load();
                } catch (Exception e) {
                    AdLog.logError(e, AdLog.builder("Exception load interstitial : "), "c7923801-a94e-11ea-8e02-021baddf8c08");
                    adxHelper.owner.onAdFailed(failType.code);
                }
                break;
            }
            // adCode opens the session and pubId names the unit shown in the dialog.
            case "259737b6-b23d-11e7-8214-02c31b446301": {
                fenneraHelper = new FenneraHelper();
                try {
                    fenneraHelper.owner = this;
                    fenneraHelper.options = this.settings;
                    fenneraHelper.entry = this.adInfo;
                    fenneraHelper.config = this.adConfig;
                    // The session is a static field, so it is created once with the first entry's
                    // adCode and reused by every later instance.
                    if (FenneraHelper.session == null) {
                        FenneraHelper.session = new AdSession(getContext(), fenneraHelper.entry.adCode);
                    }
                    // The dialog is built on the Activity, and its size, popup type and unit are
                    // set before prepareAd; the listener is attached before loadWithRetry so that
                    // no callback is missed.
                    InterstitialDialog dialog = new InterstitialDialog(fenneraHelper.owner.getCurrentActivity());
                    dialog.setBigSize = true;
                    dialog.popupType = "FULL";
                    dialog.unitId = fenneraHelper.entry.pubId;
                    dialog.prepareAd();
                    fenneraHelper.dialog = dialog;
                    dialog.adListener = new FenneraAdListener(fenneraHelper);
                    fenneraHelper.dialog.loadWithRetry();
                } catch (Exception e) {
                    AdLog.logError(e, AdLog.builder("Exception loadInterstitial : "), "259737b6-b23d-11e7-8214-02c31b446301");
                    fenneraHelper.owner.onAdFailed(failType.code);
                }
                break;
            }
            // adCode serves as the SDK configuration key. The SDK is initialized at most once,
            // while MoPub.isSdkInitialized() reports false.
            case "3419a3a1-4bc1-11ea-a87c-02c31b446301": {
                mopubHelper = new MopubHelper();
                AdEntry entry = this.adInfo;
                try {
                    mopubHelper.owner = this;
                    mopubHelper.options = this.settings;
                    mopubHelper.entry = entry;
                    mopubHelper.config = this.adConfig;
                    mopubHelper.context = getContext();
                    // On this path the method returns right after initializeSdk with
                    // MopubInitListener and does not call mopubHelper.load() here.
                    if (!MoPub.isSdkInitialized()) {
                        AdLog.log("3419a3a1-4bc1-11ea-a87c-02c31b446301", "SDK Init Start");
                        SdkConfiguration configuration = new SdkConfiguration.Builder(entry.adCode)
                                .withLogLevel(MoPubLog.LogLevel.NONE).build();
                        MoPub.initializeSdk(getContext(), configuration, new MopubInitListener(mopubHelper));
                        break;
                    }
                    // Reached only when the SDK is already initialized, so the load starts at
                    // once.
                    mopubHelper.load();
                } catch (Exception e) {
                    AdLog.logError(e, AdLog.builder("Exception loadInterstitial : "), "3419a3a1-4bc1-11ea-a87c-02c31b446301");
                    mopubHelper.owner.onAdFailed(failType.code);
                }
                break;
            }
            // The fullscreen ad is created on the Activity with adCode. Its controller may be
            // null, so both attaching the listener and loading are guarded, and the listener is
            // attached before load is called.
            case "b5d47932-a5bf-4845-9945-4f5f3a8acd23": {
                tnkHelper = new TnkHelper();
                AdEntry entry = this.adInfo;
                try {
                    tnkHelper.owner = this;
                    tnkHelper.options = this.settings;
                    tnkHelper.config = this.adConfig;
                    FullscreenAd interstitial = tnkHelper.interstitial = new FullscreenAd(getCurrentActivity(), entry.adCode);
                    TnkAdListener adListener = new TnkAdListener(tnkHelper);
                    TnkInterstitialAd controller = interstitial.controller;
                    if (controller != null) {
                        controller.listener = adListener;
                    }
                    FullscreenAd loadingAd = tnkHelper.interstitial;
                    TnkInterstitialAd loadingController = loadingAd.controller;
                    if (loadingController != null) {
                        loadingController.load(loadingAd.params);
                    }
                } catch (Exception e) {
                    AdLog.logError(e, AdLog.builder("Exception loadInterstitial : "), "b5d47932-a5bf-4845-9945-4f5f3a8acd23");
                    tnkHelper.owner.onAdFailed(failType.code);
                }
                break;
            }
            // An unknown type ends the whole attempt at once. It reports a failure, returns to
            // IDLE and calls onFailed without trying the remaining adList entries, unlike
            // onAdFailed.
            default:
                BidmadUtil.report(getContext(), type.code, failType.code, this.adInfo);

                state = AdState.IDLE.code;
                if (listener != null) {
                    listener.onFailed();
                }

                break;
        }
    }

    /**
     * Called by the helpers when their ad is ready. Resetting adIndex means the next load() starts
     * the waterfall from the first entry again.
     */
    public void onAdLoaded() {
        adIndex = 0;

        // The LOADED transition and load report happen only once per load; a repeated call, such
        // as the one from load() while LOADED, only re-notifies the listener.
        if (!isLoaded()) {
            state = AdState.LOADED.code;

            AdCategory type = AdCategory.TYPE_INTERSTITIAL;
            BidmadUtil.report(getContext(), type.code, AdErrorType.TYPE_LOAD.code, this.adInfo);
        }

        if (listener != null) {
            listener.onLoaded();
        }
    }

    /**
     * Only forwards the close to the listener. State is not changed here, because onAdShown
     * already set it to IDLE.
     */
    public void onAdClosed() {
        if (listener != null) {
            AdLog.log("", "Bidmad InterstitialListener : close");
            listener.onClosed();
        }
    }

    /**
     * Advances the waterfall. Example with three entries: the first fails, so adIndex becomes 1
     * and entry 1 loads; if that one and the last fail, adIndex reaches 3, which equals the size,
     * so the listener gets onFailed and adIndex returns to 0.
     */
    public void onAdFailed(String errorCode) {
        AdCategory type = AdCategory.TYPE_INTERSTITIAL;
        adIndex++;
        // Clears any views from the failed network before the next one is tried.
        removeAllViews();
        // The failure is reported against the entry that failed, before adInfo is replaced by the
        // next one.
        BidmadUtil.report(getContext(), type.code, errorCode, this.adInfo);

        if (this.adIndex < this.adList.size()) {
            AdEntry adInfo = this.adList.get(adIndex);
            this.adInfo = adInfo;

            String adType = this.adInfo.adType;

            // loadAd reads the field just updated, so the next request uses the new entry's codes.
            loadAd(adType, null);
        } else {
            state = AdState.IDLE.code;
            // When every entry has failed, a NOSHOW report is sent for the last entry tried.
            BidmadUtil.report(getContext(), type.code, AdErrorType.TYPE_NOSHOW.code, this.adInfo);

            if (listener != null) {
                listener.onFailed();
            }

            this.adIndex = 0;
        }
    }

    /**
     * Called after an ad is displayed. Setting state to IDLE lets the next load() start a fresh
     * request, and isLoaded() turns false.
     */
    public void onAdShown() {
        state = AdState.IDLE.code;

        AdCategory type = AdCategory.TYPE_INTERSTITIAL;
        BidmadUtil.report(getContext(), type.code, AdErrorType.TYPE_SHOW.code, this.adInfo);

        if (listener != null) {
            listener.onShown();
        }
    }

    /**
     * Returns the Activity given to the constructor. The network APIs that need an Activity, not
     * the view's application context, get it here.
     */
    public Activity getCurrentActivity() {
        return activity;
    }

    /**
     * BACKGROUND TASKS
     */
    public class AdIdLoader extends AsyncTask<Void, Void, String> {
        /**
         * Stored but not read by this task; the lookup runs on the outer view's context.
         */
        public final Object owner;

        public AdIdLoader(Object owner) {
            this.owner = owner;
        }

        /**
         * Runs off the main thread. If the advertising id lookup throws, the empty string is
         * returned and the chain still continues.
         */
        @Override
        public String doInBackground(Void... voids) {
            String adId = "";
            try {
                adId = AdIdProvider.getAdId(getContext());
            } catch (Exception e) {
                AdLog.logError(e, AdLog.builder("ARPMLabel Adid Check Fail : "), "");
            }

            return adId;
        }

        /**
         * Runs on the main thread. The id is written into adInfo before adListUrl is built from
         * that same entry, then the list fetch starts.
         */
        @Override
        public void onPostExecute(String adId) {
            BidmadInterstitial.this.adInfo.adId = adId;

            BidmadInterstitial.this.adListLoader = new AdListLoader(BidmadUtil.adListUrl(BidmadInterstitial.this.adInfo), BidmadInterstitial.this.adInfo);
            BidmadInterstitial.this.adListLoader.execute();
        }
    }

    /**
     * Fetches and parses the ad list. A failure sets failed and cancels the task, so AsyncTask
     * calls onCancelled instead of onPostExecute.
     */
    public class AdListLoader extends AsyncTask<Void, Void, List<AdEntry>> {
        /**
         * Separates failures found while loading from any other cancellation; onCancelled only
         * reports when it is true.
         */
        public boolean failed = false;
        public Context context = getContext();
        public String adUrl;
        /**
         * Copied from the source entry: appId from zoneId and keyword from adId (the advertising
         * id), then stamped onto every entry built from the response.
         */
        public String appId = "";
        public String areaIndex = "";
        public String keyword = "";

        public AdListLoader(String adUrl, AdEntry adEntry) {
            this.adUrl = adUrl;

            this.appId = adEntry.zoneId;
            this.keyword = adEntry.adId;
        }

        @Override
        public List<AdEntry> doInBackground(Void... voids) {
            List<AdEntry> list = new ArrayList<>();

            // A null JSON, a command other than "ok", or any parse error leads to the failure
            // path. The catch below turns every exception into failed plus cancel.
            try {
                JSONObject myJson = BidmadUtil.fetchJson(adUrl);

                AdLog.log("", "AD_URL : " + adUrl);

                if (myJson == null) {
                    failed = true;
                    cancel(true);
                }
                String command = myJson.getString("command");
                if (!command.equals("ok")) {
                    failed = true;
                    cancel(true);
                }
                // The parser is kept on the outer instance because show() later uses it to
                // register labels.
                adResponseParser = new AdResponseParser();
                adConfig = adResponseParser.parseLabelInfo(myJson);
                JSONObject adsJsonArray = myJson.getJSONObject("ads");
                // One random uuid per response is shared by every entry built from it, which ties
                // the entries of one fetch together.
                String uuid = UUID.randomUUID().toString();

                // First pass: finds the areaidx of the entry whose order is 1 (the last one if
                // there are several). It must finish before the second pass, because every entry's
                // realZoneId comes from it.
                Iterator<String> adsKeys = adsJsonArray.keys();

                while (adsKeys.hasNext()) {
                    String adsKey = adsKeys.next();
                    JSONObject adsObject = adsJsonArray.getJSONObject(adsKey);

                    if (adsObject.has("areaidx") && adsObject.has("order")) {
                        int order = adsObject.getInt("order");

                        if (order == 1) {
                            areaIndex = adsObject.getString("areaidx");
                        }
                    }
                }

                // Second pass: builds one AdEntry per JSON ad. A missing string field becomes ""
                // and a missing order becomes 0.
                Iterator<String> adsKeys2 = adsJsonArray.keys();
                while (adsKeys2.hasNext()) {
                    String adsKey = adsKeys2.next();
                    JSONObject adsObject = adsJsonArray.getJSONObject(adsKey);

                    String adcode = adsObject.has("adcode") ? adsObject.getString("adcode") : "";
                    String pubid = adsObject.has("pubid") ? adsObject.getString("pubid") : "";
                    String passback = adsObject.has("passback") ? adsObject.getString("passback") : "";
                    String adtype = adsObject.has("adtype") ? adsObject.getString("adtype") : "";
                    String advidx = adsObject.has("advidx") ? adsObject.getString("advidx") : "";
                    String areaidx = adsObject.has("areaidx") ? adsObject.getString("areaidx") : "";
                    String adweight = adsObject.has("adweight") ? adsObject.getString("adweight") : "";
                    int order = adsObject.has("order") ? adsObject.getInt("order") : 0;
                    String width = adsObject.has("width") ? adsObject.getString("width") : "";
                    String height = adsObject.has("height") ? adsObject.getString("height") : "";
                    String adv_price = adsObject.has("adv_price") ? adsObject.getString("adv_price") : "";

                    AdEntry advertising = new AdEntry("");
                    advertising.adId = keyword;
                    advertising.zoneId = appId;

                    advertising.uuid = uuid;
                    advertising.width = width;
                    advertising.height = height;
                    advertising.adCode = adcode;
                    advertising.pubId = pubid;
                    advertising.adType = adtype;
                    advertising.advIdx = advidx;
                    advertising.areaIdx = areaidx;
                    advertising.order = order;
                    advertising.price = adv_price;
                    advertising.realZoneId = this.areaIndex;

                    // Only the ten known type strings that BidmadUtil.isNetworkEnabled allows are
                    // kept; any other adtype is dropped silently.
                    switch (adtype) {
                        case "5d0d57c2-11db-4ef1-b6b7-ae0fca302a63":
                        case "41350b05-4415-44b2-8e17-b5fe52d1bd6e":
                        case "c7923801-a94e-11ea-8e02-021baddf8c08":
                        case "ce56da00-1a18-11e9-9ed2-02c31b446301":
                        case "9868ea6b-5afd-11e7-8214-02c31b446301":
                        case "2d4833cf-330b-11e8-bbc3-02c31b446301":
                        case "7c87e0a7-fe81-11e8-9ed2-02c31b446301":
                        case "259737b6-b23d-11e7-8214-02c31b446301":
                        case "3419a3a1-4bc1-11ea-a87c-02c31b446301":
                        case "b5d47932-a5bf-4845-9945-4f5f3a8acd23":
                            if (BidmadUtil.isNetworkEnabled(context, adtype)) {
                                // With an empty adId every enabled entry is kept. Otherwise adId
                                // is parsed as an int, so "2" keeps only order-2 entries, and a
                                // non-numeric adId throws into the catch and fails the load.
                                if (!BidmadInterstitial.this.adId.equals("")) {
                                    if (advertising.order == Integer.parseInt(BidmadInterstitial.this.adId)) {
                                        list.add(advertising);
                                    }
                                } else {
                                    list.add(advertising);
                                }
                            }
                            break;
                    }
                }
                // An empty list after filtering counts as a failed load.
                if (list.size() < 1) {
                    AdLog.log("", "adList null");
                    failed = true;
                    cancel(true);
                }
            } catch (Exception e) {
                failed = true;
                cancel(true);
            }

            // Sorted with AdEntry.OrderComparator, so adIndex walks the entries in that
            // comparator's order; the sort runs even after a cancel, but then the result is not
            // delivered.
            Collections.sort(list, new AdEntry.OrderComparator());

            for (AdEntry adInfo : list) {
                AdLog.log("", AdLog.builder("BaseInterstitial log : ").append(adInfo.toString()).toString());
            }

            return list;
        }

        /**
         * Runs on the main thread after cancel(true). For a load failure it reports FAIL, returns
         * state to IDLE and calls onFailed; a cancel with failed still false does nothing here.
         */
        @Override
        public void onCancelled() {
            if (this.failed) {
                try {
                    AdLog.log("", "Fail Load AD");

                    AdCategory type = AdCategory.TYPE_INTERSTITIAL;
                    BidmadUtil.report(getContext(), type.code, AdErrorType.TYPE_FAIL.code, BidmadInterstitial.this.adInfo);

                    BidmadInterstitial.this.state = AdState.IDLE.code;
                    if (listener != null) {
                        listener.onFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Receives the sorted list and starts the waterfall at adIndex, which is 0 unless a caller
         * changed it.
         */
        @Override
        public void onPostExecute(List<AdEntry> adList) {
            super.onPostExecute(adList);

            try {
                BidmadInterstitial.this.adList = adList;
                // An empty list cannot reach here because that case cancels the task; any
                // exception is only logged and printed, and no listener call is made.
                BidmadInterstitial.this.adInfo = BidmadInterstitial.this.adList.get(BidmadInterstitial.this.adIndex);
                // Clears views from any earlier attempt before the first network is asked for an
                // ad.
                removeAllViews();

                String adType = BidmadInterstitial.this.adInfo.adType;
                loadAd(adType, null);
            } catch (Exception e) {
                AdLog.log("", "AsyncTask onPostExecute Error");
                e.printStackTrace();
            }
        }
    }
}
