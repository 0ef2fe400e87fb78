/*
 * Runs a native-ad waterfall inside a FrameLayout. setAdInfo parses the request entry and its
 * order filter, and fetchAdIdAndLoad looks up the advertising id on a background thread.
 * AdFetchTask then downloads the ad list, keeps the supported and enabled network types, sorts
 * them and hands the first entry to loadAdByType. Each network branch fills the views registered
 * by initNativeAdView and bindViews, and network callbacks return through onAdLoaded, onAdFailed
 * and onAdClicked. A failure advances adIndex to the next entry; when the list runs out, a house
 * ad or onAdFailedToLoad ends the run. Callers must call setAdInfo, initNativeAdView and bindViews
 * before fetchAdIdAndLoad, because the later steps read fields the earlier ones set.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilatec.sdk.nativead.CustomNativeAdLayout;
import com.prilatec.sdk.nativead.CustomNativeIconView;
import com.prilatec.sdk.nativead.CustomNativeImageView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.inmobi.sdk.InMobiSdk;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class NativeAdView extends FrameLayout {


    // Native Ad Controllers
    public AdLayoutLoader adLayoutLoader = null;
    /**
     * Created on first use by the generic branch and reused for every later load of that type.
     */
    public GenericAdLoader genericAdLoader = null;
    /**
     * Replaced by a fresh controller on every AdMob load; the previous controller's ad is
     * destroyed at that point.
     */
    public NativeAdController unifiedAdLoader = null;
    /**
     * Replaced on every Ad Manager load in the same way as unifiedAdLoader.
     */
    public PublisherAdLoader publisherAdLoader = null;
    /**
     * Holds the loader of the most recent InMobi request; a new one is made on every call.
     */
    public NativeAdLoader inMobiAdLoader = null;
    /**
     * Built once with the entry current at that time and then reused; only its view and response
     * fields are refreshed per load.
     */
    public HyBidAdLoader hyBidAdLoader = null;
    /**
     * Created once and reused; its config, container, listener and context are overwritten on each
     * MoPub load.
     */
    public MoPubNativeAdLoader moPubAdLoader = null;

    /**
     * Filled by setMute and setChildDirected and read when a request is built, so changes apply
     * only to loads started afterwards.
     */
    public AdOptions adOptions = new AdOptions();
    /**
     * Holds the last started list download; it is created in AdIdTask.onPostExecute.
     */
    public AdFetchTask adFetchTask;
    /**
     * Starts as the entry parsed in setAdInfo and is then replaced by the list entry being tried;
     * every report call attributes its event to whatever this holds at that moment.
     */
    public AdEntry currentAd;
    /**
     * Label info parsed from the list response, passed on to the InMobi, HyBid and generic
     * loaders.
     */
    public ArpmEntry adResponse;
    public AdResponseParser adResponseParser;

    /**
     * Position in adList of the entry being tried. It is reset to 0 on success and after the list
     * is exhausted, so the next run starts at the head of the list.
     */
    public int adIndex = 0;
    /**
     * Empty keeps entries of every order; otherwise it is parsed as an int and only entries with
     * exactly that order are kept.
     */
    public String orderFilter;
    /**
     * Waterfall entries for the current run, sorted by AdEntry.OrderComparator.
     */
    public List<AdEntry> adList;

    // Native Ad UI
    public View nativeAdInnerContainer;
    public CustomNativeAdLayout nativeAdContainer;
    public CustomNativeIconView iconImage;
    public ImageView commonIconImage;
    public Button adCallToAction;
    public TextView bodyText, titleText;
    public CustomNativeImageView mainImage;

    /**
     * Drawable resource for the house ad; the value 0 means no house ad, and failures then end in
     * onAdFailedToLoad.
     */
    public int houseMainImage;
    public int houseIconImage;
    public String houseTitleText;
    public String houseBodyText;
    public String houseAdCallToActionText;

    /**
     * These ids are stored by bindViews; the MoPub branch passes the layout and five of them to
     * its loader instead of the bound views.
     */
    public int actionId;//action
    public int contentImageId;//image_id
    public int titleId;//text_id
    public int textId;//body_id
    public int iconId;//icon_id
    public int adChoicesContainerId;//adoptionview_id
    public int privacyIconId;//privacyicon_id

    /**
     * Container found in bindViews and passed to the InMobi, HyBid and generic loaders.
     */
    public ViewGroup adChoicesContainer;
    /**
     * Layout resource given to initNativeAdView; the MoPub branch passes it as the layout to
     * render.
     */
    public int layoutResId;
    public NativeAdViewListener nativeAdListener = null;

    /**
     * Collects device info and starts the ad-id lookup task before clearing any children. Any
     * exception is logged and swallowed, so construction never fails.
     */
    @Deprecated
    public NativeAdView(Context context) {
        super(context);
        try {
            DeviceInfoCollector collector = new DeviceInfoCollector(this.getContext());
            collector.collectDeviceInfo();
            new AdResponseParser.AdIdLookupTask(this).execute();
            removeAllViews();

        }catch (Exception e){
            AdLog.error("", "Bidmad BaseNativeAd initUI error : " + e.getMessage() );
        }
    }

    /**
     * Starts the request for currentAd with the network branch chosen by ad_type. Synchronous
     * exceptions in a branch call handleLoadFailure at once, which moves on to the next entry.
     * Asynchronous results arrive later through the listeners each branch installs. An unknown
     * type only advances adIndex: nothing is loaded and the listener is not told.
     */
    public final void loadAdByType(String ad_type) {
        // Code reported when a branch throws; only the MoPub branch reports a different one.
        AdErrorType ad_error_type = AdErrorType.TYPE_FAIL;
        // A request event is reported for every attempt, before the branch runs.
        BidmadUtil.report(getContext(), AdCategory.TYPE_NATIVE.code, AdErrorType.TYPE_REQ.code, currentAd);

        switch (ad_type) {
            case "5d0d57c2-11db-4ef1-b6b7-ae0fca302a63": {
                // The loader and its AdInfoView are created once and reused; each call gives the
                // view new AdInfo and a new listener bound to the current views.
                if(adLayoutLoader == null){
                    adLayoutLoader = new AdLayoutLoader();
                }
                AdLayoutLoader loader = adLayoutLoader;
                AdEntry adEntry = currentAd;
                CustomNativeAdLayout adContainer = getNativeAdContainer();
                CustomNativeIconView icon = getIconImage();
                TextView title = getTitleText();
                TextView body = getBodyText();
                CustomNativeImageView image = getMainImage();
                loader.nativeAdView = NativeAdView.this;
                try {
                    // The consent state is read fresh on each load and passed into the built
                    // AdInfo.
                    boolean consent = new ConsentManager(loader.nativeAdView.getContext()).hasConsent();
                    AdInfoBuilder builder = new NativeAdInfoBuilder(adEntry.adCode);
                    builder.params.put("icon_image_id", -1);
                    builder.params.put("main_image_id", -1);
                    builder.setConsent(consent);
                    AdInfo adInfo = builder.build();
                    if (loader.adView == null) {
                        loader.adView = new AdInfoView(getContext());
                    }
                    loader.adView.setAdInfo(adInfo);
                    // The listener receives the loaded content and writes it into the title, body,
                    // icon, image and container views.
                    loader.adView.setCustomAdListener(new AdInfoViewListener(loader, title, body, icon, NativeAdView.this, image, adContainer));
                    loader.adView.loadAd(3, 1);
                    // The loader's view becomes a child of this layout; handleLoadFailure's
                    // removeAllViews detaches it again before the next entry is tried.
                    loader.nativeAdView.addView(loader.adView);
                } catch (Exception e) {
                    AdLog.error("5d0d57c2-11db-4ef1-b6b7-ae0fca302a63", "Exception loadNativeAd : " + e.getMessage());
                    loader.nativeAdView.handleLoadFailure(ad_error_type.code);
                }
                break;
            }
            case "ce56da00-1a18-11e9-9ed2-02c31b446301": {//AdMob
                // The old controller is kept only long enough to destroy its UnifiedNativeAd, so
                // the previous ad is released before a new one is requested.
                NativeAdController oldController = unifiedAdLoader;
                unifiedAdLoader = null;
                NativeAdController controller = new NativeAdController();
                unifiedAdLoader = controller;
                AdEntry adEntry = currentAd;
                CustomNativeIconView icon = getIconImage();
                CustomNativeImageView image = getMainImage();
                Button callToAction = getAdCallToAction();
                controller.nativeAdView = NativeAdView.this;
                controller.adOptions = adOptions;
                UnifiedNativeAd previousAd = oldController != null ? oldController.nativeAd : null;
                if (previousAd != null) {
                    previousAd.destroy();
                }
                controller.nativeAd = null;
                CustomNativeAdLayout adContainer = getNativeAdContainer();
                // The container switches to its AdMob layout, and the inflated inner layout is
                // placed inside the UnifiedNativeAdView the SDK binds to.
                adContainer.setAdType("ce56da00-1a18-11e9-9ed2-02c31b446301");
                UnifiedNativeAdView admobLayout = adContainer.getAdmobLayout();
                admobLayout.addView(getNativeAdInnerContainer());
                // Muting is applied only in this branch; MobileAds is initialized first and then
                // set to app-muted.
                if (controller.adOptions.mute) {
                    MobileAds.initialize(getContext());
                    MobileAds.setAppMuted(true);
                }
                AdLog.debug("ce56da00-1a18-11e9-9ed2-02c31b446301", "Ad code :" + adEntry.adCode);
                try {
                    // NativeAdBinder receives the loaded UnifiedNativeAd and fills the image, icon
                    // and call-to-action views, while AdmobNativeAdListener gets the controller's
                    // ad events.
                    controller.adLoader = new AdLoader.Builder(getContext(), adEntry.adCode)
                            .forUnifiedNativeAd(new NativeAdBinder(controller, image, admobLayout, NativeAdView.this, callToAction, icon))
                            .withAdListener(new AdmobNativeAdListener(controller))
                            .withNativeAdOptions(new NativeAdOptions.Builder().build())
                            .build();
                    RequestConfiguration configuration = new RequestConfiguration.Builder().build();
                    // setRequestConfiguration is global to MobileAds, so the child-directed tag
                    // also stays in force for later requests in the process until another call
                    // replaces it.
                    MobileAds.setRequestConfiguration(adOptions.childDirected
                            ? configuration.toBuilder().setTagForChildDirectedTreatment(1).build() : configuration);
                    Bundle extras = new Bundle();
                    AdRequest request;
                    // When personalized ads are not allowed, the extras bundle carries npa=1 on
                    // the AdMob adapter; otherwise a plain request is sent.
                    if (BidmadUtil.isPersonalized(getContext())) {
                        request = new AdRequest.Builder().build();
                    } else {
                        // non-personalized ads
                        extras.putString("npa", "1");
                        request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                    }
                    controller.adLoader.loadAd(request);
                } catch (Exception e) {
                    AdLog.error("ce56da00-1a18-11e9-9ed2-02c31b446301", "Exception loadNativeAd : " + e.getMessage());
                    controller.nativeAdView.handleLoadFailure(ad_error_type.code);
                }
                break;
            }
            // Follows the AdMob branch step for step, but with a PublisherAdRequest and without
            // the mute handling.
            case "41350b05-4415-44b2-8e17-b5fe52d1bd6e": {//Google AdManager
                PublisherAdLoader oldLoader = publisherAdLoader;
                publisherAdLoader = null;
                PublisherAdLoader loader = new PublisherAdLoader();
                publisherAdLoader = loader;
                AdEntry adEntry = currentAd;
                CustomNativeIconView icon = getIconImage();
                CustomNativeImageView image = getMainImage();
                Button callToAction = getAdCallToAction();
                loader.nativeAdView = NativeAdView.this;
                UnifiedNativeAd previousAd = oldLoader != null ? oldLoader.nativeAd : null;
                if (previousAd != null) {
                    previousAd.destroy();
                }
                loader.nativeAd = null;
                CustomNativeAdLayout adContainer = getNativeAdContainer();
                adContainer.setAdType("41350b05-4415-44b2-8e17-b5fe52d1bd6e");
                UnifiedNativeAdView admobLayout = adContainer.getAdmobLayout();
                admobLayout.addView(getNativeAdInnerContainer());
                try {
                    loader.adLoader = new AdLoader.Builder(getContext(), adEntry.adCode)
                            .forUnifiedNativeAd(new NativeAdBinder(loader, image, admobLayout, NativeAdView.this, callToAction, icon))
                            .withAdListener(new AdmobNativeAdListener(loader))
                            .withNativeAdOptions(new NativeAdOptions.Builder().build())
                            .build();
                    RequestConfiguration configuration = new RequestConfiguration.Builder().build();
                    MobileAds.setRequestConfiguration(adOptions.childDirected
                            ? configuration.toBuilder().setTagForChildDirectedTreatment(1).build() : configuration);
                    Bundle extras = new Bundle();
                    PublisherAdRequest request;
                    if (BidmadUtil.isPersonalized(getContext())) {
                        request = new PublisherAdRequest.Builder().build();
                    } else {
                        // non-personalized ads
                        extras.putString("npa", "1");
                        request = new PublisherAdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                    }
                    loader.adLoader.loadAd(request);
                } catch (Exception e) {
                    AdLog.error("41350b05-4415-44b2-8e17-b5fe52d1bd6e", "Exception loadNativeAd : " + e.getMessage());
                    loader.nativeAdView.handleLoadFailure(ad_error_type.code);
                }
                break;
            }
            case "f32a2be4-476b-4ddb-85dc-27e98e81e111": {//InMobi
                // A new loader and InMobiSdk.init call are made on every call, so each InMobi entry
                // of the waterfall is requested. Its fields are copied from the current entry.
                NativeAdLoader loader = new NativeAdLoader();
                inMobiAdLoader = loader;
                AdEntry adEntry = currentAd;
                CustomNativeImageView image = getMainImage();
                loader.adView = NativeAdView.this;
                loader.adData = adResponse;
                loader.adInfo = adEntry;
                loader.titleView = getTitleText();
                loader.bodyView = getBodyText();
                loader.ctaButton = getAdCallToAction();
                loader.iconView = getIconImage();
                loader.imageView2 = image;
                loader.adContainer = getAdChoicesContainer();
                // The main image view is made visible before init, so a hidden image left by an
                // earlier attempt is shown again.
                image.setVisibility(View.VISIBLE);
                try {
                    InMobiSdk.init(getContext(), adEntry.adCode, BidmadUtil.inMobiConsent(getContext()), new InMobiInitListener(loader));
                } catch (Exception e) {
                    // Only exceptions thrown synchronously by init are handled here; later
                    // failures come back through the loader.
                    AdLog.error("f32a2be4-476b-4ddb-85dc-27e98e81e111", "Exception loadNativeAd Init: " + e.getMessage());
                    loader.adView.handleLoadFailure(ad_error_type.code);
                }
                break;
            }
            case "3f579202-ca18-11e9-9e1d-02c31b446301": {//HyBid
                // The loader keeps the entry it was built with; adResponse and nativeAdView are
                // refreshed below on each call.
                if(hyBidAdLoader == null){
                    hyBidAdLoader = new HyBidAdLoader(currentAd, null);
                }
                HyBidAdLoader loader = hyBidAdLoader;
                AdEntry adEntry = currentAd;
                CustomNativeAdLayout adContainer = getNativeAdContainer();
                CustomNativeIconView icon = getIconImage();
                TextView title = getTitleText();
                TextView body = getBodyText();
                CustomNativeImageView image = getMainImage();
                ViewGroup choicesContainer = getAdChoicesContainer();
                Button callToAction = getAdCallToAction();
                loader.nativeAdView = NativeAdView.this;
                loader.adResponse = adResponse;
                try {
                    BidmadUtil.initHyBid(getContext());
                    // The inflated inner layout goes into the container's default layout, not the
                    // AdMob layout.
                    CustomNativeAdLayout layout = getNativeAdContainer();
                    layout.setAdType("f32a2be4-476b-4ddb-85dc-27e98e81e111");
                    layout.getDefaultLayout().addView(getNativeAdInnerContainer());
                    HyBidNativeRequest request = new HyBidNativeRequest();
                    AdLog.debug("3f579202-ca18-11e9-9e1d-02c31b446301", " HyBid SDK HyBidNativeAdRequest  ");
                    // The zone requested is the entry's pubId, not its adCode.
                    String zoneId = adEntry.pubId;
                    // The listener holds every view the HyBid result is written into, along with
                    // the loader that reports back to this view.
                    request.listener = new HyBidNativeAdListener(loader, choicesContainer, title, body, callToAction, icon, image, adContainer);
                    ZoneRequestManager requestManager = request.requestManager;
                    requestManager.zoneId = zoneId;
                    requestManager.requestAd();
                } catch (Exception e) {
                    AdLog.error("3f579202-ca18-11e9-9e1d-02c31b446301", "Exception loadNativeAd : " + e.getMessage());
                    loader.nativeAdView.handleLoadFailure(ad_error_type.code);
                }
                break;
            }
            case "9868ea6b-5afd-11e7-8214-02c31b446301":
                // The generic loader receives all bound views and adResponse, and does the whole
                // load itself.
                if (genericAdLoader == null) {
                    genericAdLoader = new GenericAdLoader();
                }
                genericAdLoader.loadNativeAd(NativeAdView.this, currentAd, getNativeAdContainer(), getIconImage(), getTitleText(), getBodyText(), getMainImage(), getAdChoicesContainer(), getAdCallToAction(), adResponse);
                break;
            case "3419a3a1-4bc1-11ea-a87c-02c31b446301": {//MoPub
                if(moPubAdLoader == null){
                    moPubAdLoader = new MoPubNativeAdLoader();
                }
                MoPubNativeAdLoader loader = moPubAdLoader;
                AdEntry adEntry = currentAd;
                // MoPub gets resource ids rather than view objects: the layout from
                // initNativeAdView and the ids stored by bindViews.
                int rLayout = getRLayout();
                int contentImageID = getmContentImageID();
                int iconID = getmIconID();
                int titleID = getmTitleID();
                int textID = getmTextID();
                int actionID = getmActionID();
                loader.config = adEntry;
                loader.adContainer = getNativeAdContainer();
                loader.listener = NativeAdView.this;
                loader.context = getContext();
                try {
                    AdLog.debug("3419a3a1-4bc1-11ea-a87c-02c31b446301", "MoPub.isSdkInitialized : " + MoPub.isSdkInitialized());
                    // The SDK is initialized once per process; before that, the load is deferred
                    // to MoPubInitListener, which carries the same ids and loads once init
                    // completes.
                    if (!MoPub.isSdkInitialized()) {
                        AdLog.debug("3419a3a1-4bc1-11ea-a87c-02c31b446301", "SDK Init Start");
                        SdkConfiguration.Builder builder = new SdkConfiguration.Builder(adEntry.adCode);
                        builder.withLogLevel(MoPubLog.LogLevel.NONE);
                        MoPub.initializeSdk(loader.listener.getContext(), builder.build(),
                                new MoPubInitListener(loader, rLayout, contentImageID, iconID, titleID, textID, actionID));
                    } else {
                        loader.loadAd(rLayout, contentImageID, iconID, titleID, textID, actionID);
                    }
                } catch (Exception e) {
                    AdLog.error("3419a3a1-4bc1-11ea-a87c-02c31b446301", "Exception loadNativeAd : " + e.getMessage());
                    // Unlike the other branches, a synchronous exception here is reported as
                    // no-fill.
                    loader.listener.handleLoadFailure(AdErrorType.TYPE_NOFILL.code);
                }
                break;
            }
            default:
                // Leaves the view waiting: no failure handling follows, and the next call to
                // loadAdByType or handleLoadFailure starts past this entry.
                adIndex++;
                break;
        }
    }

    /**
     * 광고 가져오기 시작
     */
    public void fetchAdIdAndLoad(){
        // The advertising id is read off the main thread; AdIdTask then starts the list download
        // with it.
        new AdIdTask(this).execute();
    }

    /**
     * 다음 우선순위 광고 오퍼 나열
     */
    public void handleLoadFailure(String errorType) {
        // Moves the waterfall on after a failed entry. For example, with three entries, failure at
        // index 0 loads index 1 and failure at index 1 loads index 2. Failure at index 2 makes
        // adIndex 3, which is not below 3, so the run ends with a no-show report and then either
        // the house ad or onAdFailedToLoad. adList must already be set, so this is only valid
        // after AdFetchTask has delivered a list.
        AdCategory ad_category = AdCategory.TYPE_NATIVE;
        adIndex++;

        // Clears anything the failed branch added, such as the AdInfoView, so the next network
        // starts with an empty layout.
        removeAllViews();

        // This report runs before currentAd is replaced, so the failure is charged to the entry
        // that just failed.
        BidmadUtil.report(getContext(), ad_category.code, errorType, currentAd);
        if (adIndex < adList.size()) {
            currentAd = adList.get(adIndex);
            loadAdByType(currentAd.adType);
        } else {
            BidmadUtil.report(getContext(), ad_category.code, AdErrorType.TYPE_NOSHOW.code, currentAd);

            // A house main image of 0 means no house ad is configured.
            if (houseMainImage == 0) {
                if (nativeAdListener != null) {
                    nativeAdListener.onAdFailedToLoad();
                }
            } else {
                showHouseAd();
                if (nativeAdListener != null) {
                    // The house-shown report is sent only when a listener is set; the house ad is
                    // drawn either way.
                    BidmadUtil.report(getContext(), ad_category.code, AdErrorType.TYPE_HOUSE.code, currentAd);
                    nativeAdListener.onAdLoaded();
                    nativeAdListener.onHouseAdShown();
                }
            }
            // Resetting lets a later fetch start again from the top of the list.
            adIndex = 0;
        }
    }

    /**
     * 하우스 광고 표시
     */
    public void showHouseAd() {
        // Writes the configured house content into whichever views bindViews found. Views that are
        // null are skipped, and the texts are only set when the house text is non-null. The icon
        // and main image use the stored resource ids as they are, and the call-to-action text is
        // set even when it is null, which leaves the button empty.
        AdLog.debug("", "loadHouseAd : " + getHouseTitleText());

        if (getTitleText() != null && getHouseTitleText() != null) {
            getTitleText().setText(getHouseTitleText());
        }

        if (getBodyText() != null && getHouseBodyText() != null) {
            getBodyText().setText(getHouseBodyText());
        }

        if (getIconImage() != null) {
            // Switching the custom views to house mode before setting a resource lets them show a
            // local drawable instead of network content.
            getIconImage().setAdType("HOUSE");
            getIconImage().getIconView().setImageResource(getHouseIconImage());
        }

        if (getMainImage() != null) {
            getMainImage().setAdType("HOUSE");
            getMainImage().getImageView().setImageResource(getHouseMainImage());
        }

        AdLog.debug("", "getAdCallToAction() : " +getAdCallToAction());
        if (getAdCallToAction() != null) {
            getAdCallToAction().setText(getHouseAdCallToActionText());
            // The call-to-action button is forced visible, since a network branch may have hidden
            // it.
            getAdCallToAction().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 네트워크로 부터 수신 받은 광고를 로드 성공 했을 때
     */
    public void onAdLoaded() {
        // Resetting adIndex means a later fetch starts at the first entry again, and any entries
        // after the successful one are not tried.
        adIndex = 0;

        BidmadUtil.report(getContext(), AdCategory.TYPE_NATIVE.code, AdErrorType.TYPE_LOAD.code, currentAd);

        if (nativeAdListener != null) {
            nativeAdListener.onAdLoaded();
        }

    }

    /**
     * A network's ad could not be used: the next network in priority order is tried.
     */
    public void onAdFailed(String orderNo) {
        // orderNo is only logged; the failure always applies to currentAd and adIndex.
        AdLog.debug("", "onAdFailed(String" + orderNo + " )");
        handleLoadFailure(AdErrorType.TYPE_FAIL.code);
    }

    /**
     * 네이티브 광고 클릭 처리
     */
    public void onAdClicked(String orderNo) {
        AdLog.debug("", "onClicked(String" + orderNo + " )");


        // The click is reported before the listener is told, so it is counted even without a
        // listener.
        BidmadUtil.report(getContext(), AdCategory.TYPE_NATIVE.code, AdErrorType.TYPE_CLICK.code, currentAd);
        if (nativeAdListener != null) {
            nativeAdListener.onAdClicked();
            AdLog.debug(orderNo, "" + orderNo + " - onClicked() : ");
        }
    }

    //region Native ad UI
    public Button getAdCallToAction() {
        return adCallToAction;
    }

    public ViewGroup getAdChoicesContainer() {
        return adChoicesContainer;
    }

    public TextView getBodyText() {
        return bodyText;
    }

    public String getHouseAdCallToActionText() {
        return houseAdCallToActionText;
    }

    public String getHouseBodyText() {
        return houseBodyText;
    }

    public int getHouseIconImage() {
        return houseIconImage;
    }

    public int getHouseMainImage() {
        return houseMainImage;
    }

    public String getHouseTitleText() {
        return houseTitleText;
    }

    public CustomNativeIconView getIconImage() {
        return iconImage;
    }

    public CustomNativeAdLayout getNativeAdContainer() {
        return nativeAdContainer;
    }
    /**
     * Returns the view inflated in initNativeAdView, which the AdMob, Ad Manager and HyBid
     * branches add into the container.
     */
    public View getNativeAdInnerContainer() { return nativeAdInnerContainer; }
    public TextView getTitleText() {
        return titleText;
    }

    /**
     * Private getters that feed loadAdByType; the id getters return 0 until bindViews stores a
     * value.
     */
    private CustomNativeImageView getMainImage() {
        return mainImage;
    }

    private ImageView getCommonIconImage() { return commonIconImage; }

    private int getRLayout(){ return layoutResId; }

    private int getmContentImageID() {
        return contentImageId;
    }

    private int getmActionID() {
        return actionId;
    }

    private int getmTextID() {
        return textId;
    }

    private int getmTitleID() {
        return titleId;
    }

    private int getmIconID() {
        return iconId;
    }

    private int getmChoiceContainerID() {
        return adChoicesContainerId;
    }

    private int getmPrivacyIconID() {
        return privacyIconId;
    }

    /**
     * Private setters called only from bindViews.
     */
    private void setContentImageID(int contentImageId) {
        this.contentImageId = contentImageId;
    }

    private void setActionID(int actionId) {
        this.actionId = actionId;
    }

    private void setTextID(int textId) {
        this.textId = textId;
    }

    private void setTitleID(int titleId) {
        this.titleId = titleId;
    }

    private void setIconID(int iconId) {
        this.iconId = iconId;
    }

    private void setAdChoicesContainerID(int adChoicesContainerId) {
        this.adChoicesContainerId = adChoicesContainerId;
    }

    private void setPrivacyIconID(int privacyIconId) {
        this.privacyIconId = privacyIconId;
    }

    private void setMainImage(CustomNativeImageView mainImage) {
        this.mainImage = mainImage;
    }

    public void setAdCallToAction(Button adCallToAction) {
        this.adCallToAction = adCallToAction;
    }

    public void setAdChoicesContainer(ViewGroup adChoicesContainer) {
        this.adChoicesContainer = adChoicesContainer;
    }

    public void setBodyText(TextView bodyText) {
        this.bodyText = bodyText;
    }

    public void setHouseAdCallToActionText(String houseAdCallToActionText) {
        this.houseAdCallToActionText = houseAdCallToActionText;
    }

    public void setHouseBodyText(String houseBodyText) {
        this.houseBodyText = houseBodyText;
    }

    public void setHouseIconImage(int houseIconImage) {
        this.houseIconImage = houseIconImage;
    }

    public void setHouseMainImage(int houseMainImage) {
        this.houseMainImage = houseMainImage;
    }

    public void setHouseTitleText(String houseTitleText) {
        this.houseTitleText = houseTitleText;
    }

    public void setIconImage(CustomNativeIconView iconImage) {
        this.iconImage = iconImage;
    }

    private void setCommonIconImage(ImageView commonIconImage) {
        this.commonIconImage = commonIconImage;
    }

    public void setTitleText(TextView titleText) {
        this.titleText = titleText;
    }

    //endregion

    public void setMute(boolean mute) {
        // Read only by the AdMob branch at its next load, so it must be set before that load
        // starts to take effect.
        adOptions.mute = mute;
    }
    public void setChildDirected(boolean childDirected) {
        // Read by the AdMob and Ad Manager branches when they build their request configuration.
        adOptions.childDirected = childDirected;
    }

    /**
     * 임의로 리스너를 정의해서 네이티브 광고의 결과를 처리합니다.
     */
    public void setNativeAdListener(NativeAdViewListener nativeAdListener) {
        // The listener is optional: with null, events are still reported but nobody is called
        // back.
        this.nativeAdListener = nativeAdListener;
    }

    // AD ID
    public class AdIdTask extends AsyncTask<Void, Void, String> {

        public final Object parent;

        public AdIdTask(Object parent) {
            this.parent = parent;
        }

        @Override
        public String doInBackground(Void... voids) {
            // If the lookup throws, the error is logged and the download still goes ahead with the
            // initial value.
            String adId = "";
            try {
                adId = AdIdProvider.getAdId(getContext());
            } catch (Exception e) {
                AdLog.error("", "ARPMLabel Adid Check Fail : " + e.getMessage());
            }
            return adId;
        }

        @Override
        public void onPostExecute(String s) {
            // Runs on the main thread. It stores the id in currentAd before the list URL is built
            // from currentAd, and AdFetchTask then copies it into every entry it creates.
            currentAd.adId = s;
            adFetchTask = new AdFetchTask(
                    BidmadUtil.adListUrl(currentAd)
                    , getContext()
                    , currentAd);
            adFetchTask.execute();
        }
    }

    // AD fetch
    public class AdFetchTask extends AsyncTask<Void, Void, List<AdEntry>> {

        /**
         * The URL is built from currentAd at start time, so later changes to currentAd do not
         * affect a running download.
         */
        public String adUrl;
        public Context context;
        /**
         * Set on each failure path. After cancel(true), AsyncTask calls onCancelled instead of
         * onPostExecute, and the fallback runs there only when this is true.
         */
        public boolean failed = false;
        public String zoneId = "";
        /**
         * areaidx of the entry whose order is 1; it is copied into every entry's realZoneId.
         */
        public String areaIndex = "";
        public String advertisingId = "";


        public AdFetchTask(String adUrl, Context context, AdEntry currentAd) {
            this.adUrl = adUrl;
            this.context = context;
            this.zoneId = currentAd.zoneId;
            this.advertisingId = currentAd.adId;
        }


        @Override
        public List<AdEntry> doInBackground(Void... voids) {

            // Downloads and parses the list off the main thread. cancel(true) only marks the task,
            // so parsing goes on after it is called. The returned list is then discarded, because
            // onCancelled runs in place of onPostExecute.
            ArrayList<AdEntry> result_adlist = new ArrayList<>();
            try {
                JSONObject jobject = BidmadUtil.fetchJson(adUrl);
                AdLog.debug("", "AD_URL : " + adUrl);

                if (jobject == null) {
                    failed = true;
                    cancel(true);
                }

                String command = jobject.getString("command");
                // Any command other than "ok" marks the response as failed.
                if (!command.equals("ok")) {
                    failed = true;
                    cancel(true);
                }
                adResponseParser = new AdResponseParser();
                // Stored in the enclosing view, so later branches read the label info of the
                // latest response.
                adResponse = adResponseParser.parseLabelInfo(jobject);

                JSONObject adsobject = jobject.getJSONObject("ads");

                // One random id is shared by every entry built from this response, so they can be
                // grouped as one request.
                String RAND_NUM = UUID.randomUUID().toString();
                Iterator areaIterator = adsobject.keys();

                //초기 areaidx 값 획득
                while (areaIterator.hasNext()) {
                    String keyStr = (String) areaIterator.next();
                    JSONObject AD = adsobject.getJSONObject(keyStr);

                    if (AD.has("areaidx") && AD.has("order")) {
                        if(AD.getInt("order") == 1){
                            this.areaIndex = AD.getString("areaidx");
                        }
                    }
                }
                // Missing fields default to empty strings and a missing order to 0.
                Iterator NATIVE_AD = adsobject.keys();
                while (NATIVE_AD.hasNext()) {
                    String keyStr = (String) NATIVE_AD.next();
                    JSONObject AD = adsobject.getJSONObject(keyStr);

                    String ADCODE = AD.has("adcode") ? AD.getString("adcode") : "";
                    String PUBID = AD.has("pubid") ? AD.getString("pubid") : "";
                    String PASSBACK = AD.has("passback") ? AD.getString("passback") : "";
                    String ADTYPE = AD.has("adtype") ? AD.getString("adtype") : "";
                    String ADVIDX = AD.has("advidx") ? AD.getString("advidx") : "";
                    String AREAIDX = AD.has("areaidx") ? AD.getString("areaidx") : "";
                    String WEIGHT = AD.has("adweight") ? AD.getString("adweight") : "";
                    int ORDER = AD.has("order") ? AD.getInt("order") : 0;
                    String width = AD.has("width") ? AD.getString("width") : "";
                    String height = AD.has("height") ? AD.getString("height") : "";
                    String adv_price = AD.has("adv_price") ? AD.getString("adv_price") : "";

                    AdEntry s = new AdEntry("");
                    s.adId = advertisingId;
                    s.zoneId = zoneId;
                    s.uuid = RAND_NUM;
                    s.width = width;
                    s.height = height;
                    s.adCode = ADCODE;
                    s.pubId = PUBID;
                    s.adType = ADTYPE;
                    s.advIdx = ADVIDX;
                    s.areaIdx = AREAIDX;
                    s.order = ORDER;
                    s.price = adv_price;
                    s.realZoneId = areaIndex;
                    // Only these types are kept; entries of any other adtype are dropped before
                    // the waterfall starts.
                    switch (ADTYPE) {
                        case "5d0d57c2-11db-4ef1-b6b7-ae0fca302a63":
                        case "9868ea6b-5afd-11e7-8214-02c31b446301":
                        case "ce56da00-1a18-11e9-9ed2-02c31b446301"://AdMob
                        case "41350b05-4415-44b2-8e17-b5fe52d1bd6e"://Google AdManager
                        case "f32a2be4-476b-4ddb-85dc-27e98e81e111"://InMobi
                        case "3f579202-ca18-11e9-9e1d-02c31b446301"://HyBid
                        case "3419a3a1-4bc1-11ea-a87c-02c31b446301"://MoPub
                            // Networks disabled for this context are left out, even when the
                            // server lists them.
                            if(BidmadUtil.isNetworkEnabled(context, ADTYPE)) {
                                if (orderFilter.equals("")) {
                                    result_adlist.add(s);
                                }else{
                                    // For example, an orderFilter of "2" keeps only entries with
                                    // order 2. A filter that is not a number throws here and is
                                    // handled by the catch below as a failure.
                                    if(s.order == Integer.parseInt(orderFilter)){
                                        result_adlist.add(s);
                                    }
                                }
                            }
                            break;
                    }
                }
                // An empty result after filtering counts as a failed fetch.
                if (result_adlist.size() < 1) {
                    AdLog.debug("", "adList null");
                    failed = true;
                    cancel(true);
                }
            } catch (Exception e) {
                // Any parsing error, including a missing "ads" object, ends the task as failed.
                failed = true;
                cancel(true);
            }
            // The list is sorted even after a failure, but the result is then only used if the
            // task was not cancelled.
            Collections.sort(result_adlist, new AdEntry.OrderComparator());
            for(AdEntry entry : result_adlist){
                AdLog.debug("", "BaseAdView log : " + entry.toString());
            }
            return result_adlist;
        }

        @Override
        public void onCancelled() {
            // Applies the same fallback as the end of handleLoadFailure, a house ad or
            // onAdFailedToLoad, but sends no reports. Any exception is printed rather than
            // rethrown.
            if (failed) {
                try {
                    AdLog.debug("", "Fail Load AD");

                    if (houseMainImage == 0) {
                        if (nativeAdListener != null) {
                            nativeAdListener.onAdFailedToLoad();
                        }
                    } else {
                        AdLog.debug("", "Fail Load AD loadHouseAd");
                        showHouseAd();
                        AdLog.debug("", "Fail Load AD loadHouseAd Success");
                        if (nativeAdListener != null) {
                            nativeAdListener.onAdLoaded();
                            nativeAdListener.onHouseAdShown();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onPostExecute(List<AdEntry> result) {
            super.onPostExecute(result);
            try {
                // The new list replaces the old one, and loading starts at the current adIndex,
                // which is 0 unless an earlier run left it elsewhere.
                adList = result;
                currentAd = adList.get(adIndex);
                // Views left from an earlier attempt are removed before the first entry is loaded.
                removeAllViews();

                String ad_type = currentAd.adType;

                loadAdByType(ad_type);

            } catch (Exception e) {
                AdLog.debug("", "AsyncTask onPostExecute Error");
                e.printStackTrace();
            }
        }

    }

    /**
     * Must run before bindViews, which looks up its views in the layout inflated here. Inflating
     * with a null parent returns the layout unattached, so its root layout parameters are not
     * applied until a branch adds it to a container.
     */
    public void initNativeAdView(
            CustomNativeAdLayout adLayout,
            int resId) {

        nativeAdContainer = adLayout;
        layoutResId = resId;
        nativeAdInnerContainer = LayoutInflater.from(getContext()).inflate(resId, null);
    }


    /**
     * Finds the views inside the inflated inner layout and stores them, along with the raw ids the
     * MoPub branch needs. Views are looked up only for custom_ad_view, custom_ad_icon, ad_icon,
     * the two texts, the button and the choices container. ad_view and ad_privacy_icon are stored
     * as ids only. findViewById gives null for ids not in the layout, and showHouseAd skips such
     * views.
     */
    @SuppressWarnings("unused")
    public void bindViews(
        int ad_view,//image_id
        int custom_ad_view,
        int ad_icon,//icon_id
        int custom_ad_icon,
        int ad_body,//body_id
        int ad_headline,//text_id
        int ad_call_to_action,//action
        int ad_choices_container,//adoptionview_id
        int ad_privacy_icon) {//privacyicon_id


        CustomNativeImageView imageView = nativeAdInnerContainer.findViewById(custom_ad_view);
        ImageView commonIconImage = nativeAdInnerContainer.findViewById(ad_icon);
        CustomNativeIconView iconImage= nativeAdInnerContainer.findViewById(custom_ad_icon);
        TextView bodyText = nativeAdInnerContainer.findViewById(ad_body);
        TextView titleText = nativeAdInnerContainer.findViewById(ad_headline);
        Button adCallToActionView = nativeAdInnerContainer.findViewById(ad_call_to_action);
        ViewGroup choicesContainer = nativeAdInnerContainer.findViewById(ad_choices_container);

        setMainImage(imageView);
        setBodyText(bodyText);
        setTitleText(titleText);
        setCommonIconImage(commonIconImage);
        setIconImage(iconImage);
        setAdCallToAction(adCallToActionView);
        setAdChoicesContainer(choicesContainer);

        // Only these ids reach the MoPub loader, and ad_view is the content image id rather than
        // custom_ad_view.
        setContentImageID(ad_view);         //image_id
        setTitleID(ad_headline);            //text_id
        setTextID(ad_body);                 //body_id
        setIconID(ad_icon);                 //icon_id
        setActionID(ad_call_to_action);     //action
        setAdChoicesContainerID(ad_choices_container); //adoptionview_id
        setPrivacyIconID(ad_privacy_icon);  //privacyicon_id
    }

    /**
     * Resets the request entry and the order filter; AdFetchTask compares the filter with the
     * empty string to decide whether to keep every order.
     */
    public void setAdInfo(String adInfoString) {
        currentAd = new AdEntry(adInfoString);
        orderFilter = currentAd.directNo;
    }
}
