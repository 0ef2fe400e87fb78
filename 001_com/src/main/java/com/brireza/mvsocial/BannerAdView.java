/*
 * A RelativeLayout that fetches banner ads and shows them either as native views or inside a
 * WebView. loadAd either loads landingUrl into the WebView or sends an ad request whose reply goes
 * to FenneraResponseCallback. From there handleAdResponse or handleBaconData lead to showAd, which
 * parses the JSON, sends an impression and posts a BannerRenderTask to the main thread. initBanner
 * resolves unitId from preferences with retries, and createAdLayout builds adContainer; showAd
 * does nothing until adContainer exists. refreshTask repeats loads while refreshHandler is set,
 * and onDetachedFromWindow stops it unless isReattaching is set.
 */
package com.brireza.mvsocial;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public class BannerAdView extends RelativeLayout {
    /**
     * While non-null, refreshTask keeps rescheduling itself on this handler; onDetachedFromWindow
     * clears its queue and sets it to null, which ends the refresh loop.
     */
    public Handler refreshHandler;
    // Set once an ad has been handed to the listener and rendered.
    public boolean adShown;
    // Set while the view removes itself from its parent, so detaching does not tear it down.
    public boolean isReattaching;
    public Object extraData;
    public ImageView mainImage;
    public TextView titleView;
    public TextView priceView;
    /**
     * Rebuilt on every showAd call with an RGB_565 bitmap config; BannerRenderTask and the image
     * callbacks all load through the current instance.
     */
    public ImageLoader imageLoader;
    /**
     * Created asynchronously on the main looper by createAdLayout; showAd returns at once while it
     * is still null, and setupWebView adds the WebView into it.
     */
    public RelativeLayout adContainer;
    /**
     * Looked up from the inflated layout on each render; it may be absent, and it is made visible
     * by ImageCheckRunnable.
     */
    public ImageView fenneraMark;
    /**
     * Applied as the banner background only in the full-image layouts; the setters leave the
     * previous value in place when the input cannot be parsed.
     */
    public ColorStateList bgColor;
    /**
     * BannerRenderTask sets this to "fit" when it is still null at render time.
     */
    public String scaleType;
    /**
     * Size in dp for the image box in product layouts; ImageLayoutRunnable falls back to a
     * banner-height dimension when it converts to less than 1 px.
     */
    public int imageSize;
    /**
     * Delay between refresh loads in seconds (30 gives 30000 ms); a value above zero is also
     * passed to the request as a flag, and detaching sets it to 0.
     */
    public int refreshSeconds;
    /**
     * Index into the response's "data" array that showAd renders; it is not bounds-checked here,
     * so an out-of-range value ends in showAd's catch.
     */
    public int adIndex;
    /**
     * Kept in step with window visibility by onWindowVisibilityChanged; refreshTask only loads
     * while it is true.
     */
    public boolean visible;
    public String extraText;
    public WebView webView;
    /**
     * When non-empty, loadAd shows this page in the WebView instead of requesting an ad; an HTTP
     * error on a non-image resource clears it.
     */
    public String landingUrl;
    /**
     * Its width is set to its own height each time the window becomes visible, so the image box
     * stays square.
     */
    public LinearLayout imageLayout;
    /**
     * BannerRenderTask picks one of these at random for product ads in portrait 320x50 banners;
     * portraitLayouts100 serves BANNER_320x100 and landscapeLayouts serves landscape.
     */
    public final int[] portraitLayouts = {LayoutResources.banner_50_theme3_layout, LayoutResources.banner_50_theme4_layout, LayoutResources.banner_50_theme5_red_layout, LayoutResources.banner_50_theme5_gray_layout, LayoutResources.banner_50_theme5_blue_layout};
    public final int[] portraitLayouts100 = {LayoutResources.banner_50_theme1_layout, LayoutResources.banner_50_theme2_layout, LayoutResources.banner_100_theme3_layout, LayoutResources.banner_100_theme4_layout, LayoutResources.banner_100_theme5_red_layout, LayoutResources.banner_100_theme5_gray_layout, LayoutResources.banner_100_theme5_blue_layout};
    public final int[] landscapeLayouts = {LayoutResources.banner_sr_land_layout, LayoutResources.banner_sr_land_layout2};
    /**
     * Shared by loadAd and initBanner: each retry raises it and waits count×500 ms (500, 1000,
     * 1500 …); once it exceeds 5 the next call gives up and resets it to 0.
     */
    public final AtomicInteger retryCount = new AtomicInteger(0);
    /**
     * A positive value overrides the bannerSize height in createAdLayout and uses a match-parent
     * width.
     */
    public int customHeight = 0;
    /**
     * Size key that chooses the container dimensions and layouts; null or empty values are reset
     * to BANNER_320x50 before layout.
     */
    public String bannerSize = "BANNER_320x50";
    public String unitId = null;
    public AdEventListener adListener = null;
    /**
     * Passed through unchanged to AdViewUtils.requestBannerAd.
     */
    public int requestOption = -1;
    /**
     * When true, ImageCheckRunnable paints the banner with the image's dominant colour; when
     * false, BannerRenderTask shows the bg_img view instead.
     */
    public boolean useBackground = true;
    /**
     * The regular ad response remembered by handleBaconData, so the URL-list download callback can
     * replay it once the list is stored.
     */
    private String baconFallbackResponse = "";
    /**
     * A run loads only when the view is visible and the screen is on, but it always reschedules
     * itself while refreshHandler is set, so hidden periods do not end the loop.
     */
    public Runnable refreshTask = new Runnable() {
        @Override
        @SuppressLint("InvalidWakeLockTag")
        public void run() {
            if (BannerAdView.this.refreshHandler != null) {
                // "power" is the PowerManager system service name.
                PowerManager powerManager = (PowerManager) BannerAdView.this.context.getSystemService("power");
                if (BannerAdView.this.visible && powerManager.isScreenOn()) {
                    BannerAdView.loadAd(BannerAdView.this);
                }
                // The field is read again because loadAd may have led to a detach, which nulls the
                // handler; a null handler here ends the loop.
                Handler handler = BannerAdView.this.refreshHandler;
                if (handler != null) {
                    handler.postDelayed(BannerAdView.this.refreshTask, BannerAdView.this.refreshSeconds * 1000);
                }
            }
        }
    };
    public final Context context;

    /**
     * Entry point for a load. The unit-id retry runs first, then the landing-page path, then the
     * regular ad request; a reply is handled asynchronously by FenneraResponseCallback.
     */
    public static void loadAd(BannerAdView bannerAdView) {
        // Reached after six delayed retries found no unit id: the listener hears "Empty UnitId"
        // and the counter is reset for future loads.
        if (bannerAdView.retryCount.get() > 5) {
            if (bannerAdView.adListener != null) {
                bannerAdView.adListener.onCompleted(false, "Empty UnitId");
            }
            bannerAdView.retryCount.getAndSet(0);
            return;
        }
        if (TextUtils.isEmpty(bannerAdView.unitId)) {
            // new Handler() binds to the calling thread's Looper, so this retry path needs a
            // Looper thread; with the count at 3 the retry waits 1500 ms.
            new Handler().postDelayed(new BannerRetryRunnable(bannerAdView), bannerAdView.retryCount.incrementAndGet() * 500);
            return;
        }
        // Flips the stored boolean on each load that gets past the unit check; this method only
        // writes it.
        AppUtils.putBoolean(bannerAdView.context, "Key.BACON_BANNER_VISIBLE", !AppUtils.getBoolean(bannerAdView.context, "Key.BACON_BANNER_VISIBLE"));
        if (!TextUtils.isEmpty(bannerAdView.landingUrl)) {
            bannerAdView.setupWebView();
            // Picks the query separator: "page?x=1" becomes "page?x=1&au_id=…", while "page"
            // becomes "page?au_id=…".
            String str = "&";
            if (!bannerAdView.landingUrl.contains("?")) {
                str = "?";
            }
            bannerAdView.webView.loadUrl(bannerAdView.landingUrl + str + "au_id=" + AppUtils.getString(bannerAdView.context, "Key.AUID"));
            return;
        }
        // The unit id travels both as the "s" parameter and as an explicit argument; the refresh
        // flag is true whenever refreshSeconds is above zero.
        Map<String, String> mapBuildRequestParams = AdViewUtils.buildRequestParams(bannerAdView.context);
        mapBuildRequestParams.put("s", bannerAdView.unitId);
        AdViewUtils.requestBannerAd(bannerAdView.context, bannerAdView.unitId, mapBuildRequestParams, bannerAdView.refreshSeconds > 0, bannerAdView.requestOption, false, new FenneraResponseCallback(bannerAdView));
    }

    /**
     * z true means str is one ad object from AdViewUtils.loadBaconAd (search mode); z false means
     * a full response whose ads sit in client[0].data. HTML ads go into the WebView; all others
     * are rendered by BannerRenderTask.
     */
    public void showAd(String str, boolean z) {
        String drcUrlKey = "drcUrl";
        if (this.adContainer == null) {
            return;
        }
        this.isReattaching = false;
        try {
            // A view that already shows an ad leaves its parent with isReattaching set, so
            // onDetachedFromWindow does not stop the refresh loop or drop the listener.
            if (getParent() != null && this.adShown) {
                this.isReattaching = true;
                ((ViewGroup) getParent()).removeView(this);
            }
            if (this.bannerSize == null) {
                this.bannerSize = "BANNER_320x50";
            }
            JSONArray bannerList;
            String target;
            if (!z) {
                JSONObject client = new JSONObject(str).getJSONArray("client").getJSONObject(0);
                bannerList = client.getJSONArray("data");
                target = client.optString("target");
                bannerList.length();
            } else {
                bannerList = null;
                target = "";
            }
            // The listener is told of success before any image loads; image failures are reported
            // later by ImageLoadCallback as a second onCompleted call.
            if (this.adListener != null) {
                this.adListener.onCompleted(true, "");
            }
            this.adShown = true;
            this.isReattaching = false;
            ImageLoader.Builder builder = new ImageLoader.Builder(this.context);
            // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888 and has no alpha
            // channel.
            Bitmap.Config config = Bitmap.Config.RGB_565;
            ImageLoaderUtils.checkNotNull(config, "bitmapConfig == null");
            builder.bitmapConfig = config;
            this.imageLoader = builder.build();
            JSONObject adData;
            if (z) {
                adData = new JSONObject(str);
            } else {
                adData = bannerList.getJSONObject(this.adIndex);
            }
            String pcode = adData.optString("pcode");
            String unit;
            // An "s" value on the ad itself overrides unitId for the impression path.
            if (TextUtils.isEmpty(adData.optString("s"))) {
                unit = this.unitId;
            } else {
                unit = adData.optString("s");
            }
            String siteUrl = adData.optString("site_url", "");
            adData.optString("user_id");
            String drcLink = adData.optString("drc_link", "");
            String clickUrl;
            if (z) {
                clickUrl = drcLink;
            } else {
                // The click target prefers "drcUrl" and falls back to "purl" when drcUrl is empty.
                clickUrl = adData.optString(TextUtils.isEmpty(adData.optString("drcUrl")) ? "purl" : drcUrlKey);
            }
            if (z) {
                // In search mode, an "slink" query parameter in drc_link holds the real target in
                // URL-encoded form, and it replaces the click URL after UTF-8 decoding.
                String slink = Uri.parse(clickUrl).getQueryParameter("slink");
                if (!TextUtils.isEmpty(slink)) {
                    clickUrl = URLDecoder.decode(slink, "UTF-8");
                }
            }
            // Search-mode fields arrive URL-encoded; for regular ads the site code is taken from
            // the click URL's "sc" query parameter.
            String title = z ? URLDecoder.decode(adData.optString("site_title"), "UTF-8") : adData.optString("site_name");
            String siteCode = z ? URLDecoder.decode(adData.optString("site_code"), "UTF-8") : AdViewUtils.getQueryParam(clickUrl, "sc");
            String viewKey = adData.optString("increaseViewKey");
            String html = adData.optString("html");
            // HTML ads skip native rendering: the logo and logo2 values in the markup get an
            // image-host prefix, the page is loaded into the WebView and the method returns after
            // the impression.
            if (!TextUtils.isEmpty(html)) {
                setupWebView();
                String data = html.replaceAll("\"logo\":\"", "\"logo\":\"http://img.fennera.net/ad/imgfile/")
                        .replaceAll("\"logo2\":\"", "\"logo2\":\"http://img.fennera.net/ad/imgfile/");
                this.webView.loadData(data, "text/html; charset=UTF-8", null);
                if (!TextUtils.isEmpty(viewKey)) {
                    NetworkUtils.sendImpression(this.context, "www.mediacategory.com/servlet/API/ver2.0/JSON/sNo/" + unit + "/VIEW", viewKey, target);
                }
                return;
            }
            if (!TextUtils.isEmpty(viewKey)) {
                NetworkUtils.sendImpression(this.context, "www.mediacategory.com/servlet/API/ver2.0/JSON/sNo/" + unit + "/VIEW", viewKey, target);
            }
            // Posted to the main looper so that view inflation in BannerRenderTask runs on the UI
            // thread, whichever thread called showAd.
            new Handler(Looper.getMainLooper()).post(new BannerRenderTask(this, clickUrl, siteCode, pcode, adData, z, title, siteUrl, drcLink));
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("ERROR", "error => " + e.toString());
        }
    }

    /**
     * A real detach ends the ad's life: refresh stops, cleanup is posted, and the listener is
     * dropped. A detach that showAd or handleAdResponse cause on purpose skips all of this.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!this.isReattaching) {
            this.refreshSeconds = 0;
            new Handler(Looper.getMainLooper()).post(new BannerCleanupRunnable(this));
            this.adListener = null;
            Handler handler = this.refreshHandler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                this.refreshHandler = null;
            }
        }
    }

    /**
     * str is the bannerSize key; unitId starts null, so initBanner or loadAd must resolve it
     * before a request can be made.
     */
    public BannerAdView(Context context, String str) {
        super(context);
        this.context = context;
        this.bannerSize = str;
    }

    /**
     * Static bridges that let posted runnables and callbacks reach the instance methods.
     */
    public static void init(BannerAdView bannerAdView) {
        bannerAdView.initBanner();
    }

    public static void handleResponse(BannerAdView bannerAdView, String str) {
        bannerAdView.handleAdResponse(str);
    }

    // Returns true when the cached bacon URL list is fresh; otherwise starts a download and returns false.
    private boolean getBaconUrlListData() {
        long savedTime = AppUtils.getLong(this.context, "Key.BACON_LIST_DOWNLOAD_SAVE_TIME");
        // The cached list counts as fresh for one hour (3,600,000 ms) after it was saved; saved at
        // T, it is reused until T+3600000.
        if (System.currentTimeMillis() > savedTime + 3600000L) {
            // Asynchronous download; returning false tells handleBaconData to stop for now, and a
            // successful download replays it later with the stored fallback response.
            HttpCall httpCall = AppUtils.createCall(this.context, "http://www.mediacategory.com/servlet/API/ver2.0/JSON/sNo/" + this.unitId + "/BACON?type=availableUrlList", null);
            HttpCallback callback = new HttpCallback() {
                @Override
                public void onResponse(HttpCall call2, HttpResponse response) {
                    if (response.isSuccessful() && response.body != null) {
                        try {
                            Logger.debug("call API_FENNERA_BACON_URL_LIST");
                            String strV = response.body.string();
                            // An empty body is neither stored nor reported to the listener, so the
                            // load ends silently.
                            if (!TextUtils.isEmpty(strV)) {
                                AppUtils.putString(BannerAdView.this.context, "Key.BACON_URL_LIST_DATA", strV);
                                AppUtils.putLong(BannerAdView.this.context, "Key.BACON_LIST_DOWNLOAD_SAVE_TIME", System.currentTimeMillis());
                                // The replay runs on the main looper and now finds a fresh cache,
                                // so getBaconUrlListData returns true on that pass.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        BannerAdView.this.handleBaconData(BannerAdView.this.baconFallbackResponse);
                                    }
                                });
                            }
                            return;
                        } catch (Exception e) {
                            Logger.error("API_FENNERA_BACON_URL_LIST ERROR", "error => " + e.toString());
                            if (BannerAdView.this.adListener != null) {
                                BannerAdView.this.adListener.onCompleted(false, "No fill");
                                return;
                            }
                            return;
                        }
                    }
                    // Unsuccessful responses and missing bodies are reported as "No fill".
                    Logger.error("API_FENNERA_BACON_URL_LIST ERROR", "error => " + response.message);
                    if (BannerAdView.this.adListener != null) {
                        BannerAdView.this.adListener.onCompleted(false, "No fill");
                    }
                }

                @Override
                public void onFailure(HttpCall call2, IOException iOException) {
                    Logger.error("API_FENNERA_BACON_URL_LIST ERROR", "error => " + iOException.toString());
                    if (BannerAdView.this.adListener != null) {
                        BannerAdView.this.adListener.onCompleted(false, "No fill");
                    }
                }
            };
            ((AppHolder) httpCall).enqueue(callback);
            return false;
        }
        return true;
    }

    /**
     * Creates the WebView lazily, only once, and adds it to adContainer, so adContainer must
     * already exist. It turns on JavaScript, DOM storage and cookies (third-party ones too), turns
     * file access off and uses a hardware layer (type 2).
     */
    public final void setupWebView() {
        if (this.webView == null) {
            this.webView = new WebView(this.context);
            WebSettings settings = this.webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            this.webView.setVerticalScrollBarEnabled(false);
            this.webView.setHorizontalScrollBarEnabled(false);
            settings.setSupportMultipleWindows(false);
            settings.setDomStorageEnabled(true);
            settings.setBlockNetworkLoads(false);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            cookieManager.setAcceptThirdPartyCookies(this.webView, true);
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            this.webView.setLayerType(2, null);
            // The client turns every navigation into a click, drops the landing page on resource
            // errors and ignores network-level errors.
            this.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    String encodedPath = webResourceRequest.getUrl().getEncodedPath();
                    if (!TextUtils.isEmpty(encodedPath)) {
                        // Takes the text after the last dot in lower case: "/a/b.PNG" gives "png";
                        // a path with no dot yields the whole path, which counts as a non-image
                        // failure.
                        String lowerCase = encodedPath.substring(encodedPath.lastIndexOf(".") + 1).toLowerCase();
                        // Failing images are ignored; any other failure drops the landing page and requests a new ad.
                        if (!lowerCase.equals("jpg") && !lowerCase.equals("png") && !lowerCase.equals("ico") && !lowerCase.equals("gif") && !lowerCase.equals("svg")) {
                            BannerAdView.this.landingUrl = "";
                            BannerAdView.this.webView.setVisibility(8);
                            BannerAdView.this.webView.destroy();
                            BannerAdView.this.webView = null;
                            // landingUrl is cleared first, so this loadAd call takes the regular
                            // request path instead of loading the failing page again.
                            BannerAdView.loadAd(BannerAdView.this);
                        }
                    }
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                    new Intent("android.intent.action.VIEW");
                    if (BannerAdView.this.adListener != null) {
                        BannerAdView.this.adListener.onAdClicked();
                    }
                    NetworkUtils.openUrl(BannerAdView.this.context, str, false);
                    return true;
                }

                @Override
                public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                }
            });
            this.adContainer.addView(this.webView);
        }
    }

    /**
     * Search-mode path: it needs a unit id and one particular installed package, and it needs a
     * URL list no older than one hour. If no search ad is available it falls back to str, the
     * regular response.
     */
    public final void handleBaconData(String str) {
        if (TextUtils.isEmpty(this.unitId)) {
            if (this.adListener != null) {
                this.adListener.onCompleted(false, "Empty bacon UnitId");
                return;
            }
            return;
        }
        if (!NetworkUtils.isPackageInstalled("com.nhn.android.search", this.context)) {
            if (this.adListener != null) {
                this.adListener.onCompleted(false, "No fill");
                return;
            }
            return;
        }
        // Stored before the freshness check so the download callback can replay this call with the
        // same response.
        this.baconFallbackResponse = str;
        if (getBaconUrlListData()) {
            final String strLoadBaconAd = AdViewUtils.loadBaconAd(this.context);
            // With no search ad available, the regular response is shown instead; if that is empty
            // too, the listener gets a failure.
            if (TextUtils.isEmpty(strLoadBaconAd)) {
                if (!TextUtils.isEmpty(str)) {
                    handleAdResponse(str);
                    return;
                } else {
                    if (this.adListener != null) {
                        this.adListener.onCompleted(false, "wrong bacon Unit or No fill");
                        return;
                    }
                    return;
                }
            }
            initBanner();
            // showAd does nothing while adContainer is null, so the 10 ms delay queues it behind
            // the runnable that createAdLayout posts through initBanner.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    BannerAdView.this.showAd(strLoadBaconAd, true);
                }
            }, 10L);
        }
    }

    /**
     * Handles a regular ad response. If client[0] reports a length of 0, it reports "No fill" and
     * drops the listener. Otherwise it prepares the container and calls showAd without search
     * mode. Parse errors reach the listener with the exception's message.
     */
    public final void handleAdResponse(String str) {
        try {
            if (new JSONObject(str).getJSONArray("client").getJSONObject(0).optInt("length") == 0) {
                if (this.adListener != null) {
                    this.adListener.onCompleted(false, "No fill");
                }
                // With the listener cleared, later events for this view, such as clicks or image
                // errors, are no longer reported.
                this.adListener = null;
                return;
            }
            // Removed with isReattaching set so onDetachedFromWindow keeps the refresh state.
            if (getParent() != null) {
                this.isReattaching = true;
                ((ViewGroup) getParent()).removeView(this);
            }
            if (TextUtils.isEmpty(this.bannerSize)) {
                this.bannerSize = "BANNER_320x50";
            }
            createAdLayout();
            showAd(str, false);
        } catch (Exception e) {
            if (this.adListener != null) {
                this.adListener.onCompleted(false, e.getLocalizedMessage());
            }
        }
    }

    /**
     * Waits for AdLoaderConfig by polling every 1000 ms with no retry limit. It then resolves
     * unitId from preferences with growing delays, and after more than five failures it resets the
     * counter and stops without telling the listener. On success it resets retries, builds the
     * layout and clears the shown flags.
     */
    public final void initBanner() {
        if (AdLoaderConfig.getInstance(this.context) == null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    BannerAdView.init(BannerAdView.this);
                }
            }, 1000L);
            return;
        }
        Logger.debug("rectBanner onInit bannerId :: " + this.unitId);
        if (this.retryCount.get() > 5) {
            this.retryCount.set(0);
            return;
        }
        if (TextUtils.isEmpty(this.unitId)) {
            // A unit id set directly on the view takes precedence; the stored preference is only a
            // fallback.
            this.unitId = AppUtils.getString(getContext(), "Key.FENNERA_MEDIA_BANNER_S_VALUE");
        }
        if (TextUtils.isEmpty(this.unitId)) {
            Logger.debug("fennera banner 설정값을 아직 받지못하여 재시도!!!");
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    BannerAdView.init(BannerAdView.this);
                }
            }, this.retryCount.incrementAndGet() * 500);
            return;
        }
        this.retryCount.set(0);
        if (TextUtils.isEmpty(this.bannerSize)) {
            this.bannerSize = "BANNER_320x50";
        }
        createAdLayout();
        this.adShown = false;
        this.isReattaching = false;
    }

    /**
     * Does nothing once adContainer exists. Otherwise it posts the container creation to the main
     * looper, so adContainer stays null until that runnable runs. Example: BANNER_320x50 gets the
     * rect_banner_width × rect_banner_height_50 dimensions.
     */
    public void createAdLayout() {
        if (this.adContainer != null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams;
                BannerAdView.this.setGravity(1);
                BannerAdView.this.adContainer = new RelativeLayout(BannerAdView.this.context);
                // customHeight takes precedence over every bannerSize key.
                if (BannerAdView.this.customHeight > 0) {
                    layoutParams = new RelativeLayout.LayoutParams(-1, BannerAdView.this.customHeight);
                    layoutParams.height = BannerAdView.this.customHeight;
                } else if (BannerAdView.this.bannerSize.equals("BANNER_320x50")) {
                    layoutParams = new RelativeLayout.LayoutParams((int) BannerAdView.this.getResources().getDimension(DimenResourceIds.rect_banner_width), (int) BannerAdView.this.getResources().getDimension(DimenResourceIds.rect_banner_height_50));
                    layoutParams.width = (int) BannerAdView.this.getResources().getDimension(DimenResourceIds.rect_banner_width);
                    layoutParams.height = (int) BannerAdView.this.getResources().getDimension(DimenResourceIds.rect_banner_height_50);
                } else if (BannerAdView.this.bannerSize.equals("BANNER_320x100")) {
                    layoutParams = new RelativeLayout.LayoutParams((int) BannerAdView.this.getResources().getDimension(DimenResourceIds.rect_banner_width), (int) BannerAdView.this.getResources().getDimension(DimenResourceIds.rect_banner_height_100));
                    layoutParams.width = (int) BannerAdView.this.getResources().getDimension(DimenResourceIds.rect_banner_width);
                    layoutParams.height = (int) BannerAdView.this.getResources().getDimension(DimenResourceIds.rect_banner_height_100);
                } else if (BannerAdView.this.bannerSize.equals("BANNER_300x250")) {
                    layoutParams = new RelativeLayout.LayoutParams((int) BannerAdView.this.getResources().getDimension(DimenResourceIds.rect_banner_width_300), (int) BannerAdView.this.getResources().getDimension(DimenResourceIds.rect_banner_height_250));
                    layoutParams.width = (int) BannerAdView.this.getResources().getDimension(DimenResourceIds.rect_banner_width_300);
                    layoutParams.height = (int) BannerAdView.this.getResources().getDimension(DimenResourceIds.rect_banner_height_250);
                } else if (BannerAdView.this.bannerSize.equals("BANNER_FILLx60")) {
                    layoutParams = new RelativeLayout.LayoutParams(-1, (int) BannerAdView.this.getResources().getDimension(DimenResourceIds.rect_banner_height_60));
                    layoutParams.height = (int) BannerAdView.this.getResources().getDimension(DimenResourceIds.rect_banner_height_60);
                } else if (BannerAdView.this.bannerSize.equals("BANNER_FILLx90")) {
                    layoutParams = new RelativeLayout.LayoutParams(-1, (int) BannerAdView.this.getResources().getDimension(DimenResourceIds.rect_banner_height_90));
                    layoutParams.height = (int) BannerAdView.this.getResources().getDimension(DimenResourceIds.rect_banner_height_90);
                } else if (BannerAdView.this.bannerSize.equals("BANNER_RATIO_14")) {
                    // BANNER_RATIO_14 fills the parent in both directions; the FILL keys match the
                    // parent width with a fixed dimension height.
                    layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                } else if (BannerAdView.this.bannerSize.equals("BANNER_600x600")) {
                    DisplayMetrics displayMetrics = BannerAdView.this.context.getResources().getDisplayMetrics();
                    // Orientation 1 is portrait: the square side is the screen width there and the
                    // screen height in landscape, so the square always fits the shorter screen
                    // side.
                    if (BannerAdView.this.context.getResources().getConfiguration().orientation == 1) {
                        layoutParams = new RelativeLayout.LayoutParams(displayMetrics.widthPixels, displayMetrics.widthPixels);
                        layoutParams.height = displayMetrics.widthPixels;
                        layoutParams.width = displayMetrics.widthPixels;
                    } else {
                        layoutParams = new RelativeLayout.LayoutParams(displayMetrics.heightPixels, displayMetrics.heightPixels);
                        layoutParams.height = displayMetrics.heightPixels;
                        layoutParams.width = displayMetrics.heightPixels;
                    }
                } else {
                    // Unknown keys, including BANNER_CUSTOM without customHeight, match the parent
                    // width and wrap their content height.
                    layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                }
                BannerAdView.this.adContainer.setLayoutParams(layoutParams);
                BannerAdView.this.adContainer.setGravity(1);
                BannerAdView.this.addView(BannerAdView.this.adContainer);
            }
        });
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        Logger.debug("hasWindowFocus = " + z);
        super.onWindowFocusChanged(z);
    }

    @Override
    public void onWindowVisibilityChanged(int i) {
        Logger.debug("onWindowVisibilityChanged = " + i);
        // 8 is GONE and 0 is VISIBLE; INVISIBLE (4) changes neither the flag nor the WebView
        // state.
        if (i == 8) {
            this.visible = false;
            if (this.webView != null) {
                this.webView.onPause();
            }
        } else if (i == 0) {
            this.visible = true;
            if (this.webView != null) {
                this.webView.onResume();
            }
            if (this.imageLayout != null) {
                // Posted so it runs after the current message; imageLayout's height can then be
                // read, and the width is set equal to it.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ViewGroup.LayoutParams layoutParams = BannerAdView.this.imageLayout.getLayoutParams();
                            layoutParams.width = BannerAdView.this.imageLayout.getHeight();
                            BannerAdView.this.imageLayout.setLayoutParams(layoutParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
        super.onWindowVisibilityChanged(i);
    }

    public void setAdListener(AdEventListener adEventListener) {
        this.adListener = adEventListener;
    }

    /**
     * Stores the colour as a ColorStateList; BannerRenderTask uses only its default colour.
     */
    public void setBgColor(int i) {
        try {
            this.bgColor = ColorStateList.valueOf(i);
        } catch (Exception e) {
        }
    }

    /**
     * Accepts strings that Color.parseColor understands, such as "#FF0000"; anything invalid is
     * ignored and keeps the previous value.
     */
    public void setBgColor(String str) {
        try {
            this.bgColor = ColorStateList.valueOf(Color.parseColor(str));
        } catch (Exception e) {
        }
    }

    public void setScaleType(String str) {
        this.scaleType = str;
    }
}
