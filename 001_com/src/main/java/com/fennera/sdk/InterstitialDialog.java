/*
 * Shows an interstitial ad in a dialog, choosing between a network adapter driven by reflection, a
 * stored bacon-list ad, a cached server ad and a video or HTML ad. The usual order is prepareAd to
 * set the mode and window size, then loadWithRetry or loadBaconList to fetch or cache ad data,
 * then show, which routes through showAd to one of the layout builders. Server ad JSON lives in
 * preferences under Key.INTERSTITIAL_CACHE_DATA and is cleared once shown or when older than an
 * hour. Image loads go through callback classes that share the imageLoader and isLoadImage fields.
 * Video playback drives a skip timer and a charge report on completion.
 */
package com.fennera.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.brireza.mvsocial.AdEvent;
import com.brireza.mvsocial.AdListener;
import com.brireza.mvsocial.AdLoaderConfig;
import com.brireza.mvsocial.AdViewUtils;
import com.brireza.mvsocial.AdapterObject;
import com.brireza.mvsocial.AppUtils;
import com.brireza.mvsocial.BaconFilter;
import com.brireza.mvsocial.BaconListCallback;
import com.brireza.mvsocial.BaconLoadTask;
import com.brireza.mvsocial.BannerAdView;
import com.brireza.mvsocial.BlurTransform;
import com.brireza.mvsocial.ChargeCallback;
import com.brireza.mvsocial.DrawableResources;
import com.brireza.mvsocial.HttpCall;
import com.brireza.mvsocial.AppHolder;
import com.brireza.mvsocial.IdResources;
import com.brireza.mvsocial.ImageLoader;
import com.brireza.mvsocial.ImageRequest;
import com.brireza.mvsocial.LayoutResources;
import com.brireza.mvsocial.Logger;
import com.brireza.mvsocial.FenneraListener;
import com.brireza.mvsocial.FenneraResponseCallback;
import com.brireza.mvsocial.NetworkUtils;
import com.brireza.mvsocial.SkipClickListener;
import com.brireza.mvsocial.SkipTimerTask;
import com.brireza.mvsocial.StringResources;
import com.brireza.mvsocial.StyleResources;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InterstitialDialog extends Dialog implements View.OnClickListener {

	/**
	 * Read from preferences. SMALL goes to showSmallAd, while empty, NORMAL, FULL and SHORTCUT (or
	 * isResize) use the image layouts; any other value takes the video/HTML branch of showAd.
	 */
	public String popupType;

	public final Context context;
	public WebView containerWebView;
	public LinearLayout containerLinearLayout;
	public TextView viewTimeCountingView;
	public ProgressBar progressBar;

	public String unitId = null;
	public int unitType = -1;

	// wecandeo related
	public VideoView wecandeoVideo;
	/**
	 * Both are filled only in the video branch of showAd; reportCharge sends nothing while
	 * clickUrl is empty.
	 */
	public String wecandeoPlayUrl, clickUrl;

	/**
	 * Created lazily by startSkipTimer; the screen-off handler clears its messages so the
	 * countdown stops while the screen is off.
	 */
	public Handler handler;
	/**
	 * Reset to 0 in onPrepared just before the skip timer starts.
	 */
	public int timerCount;
	/**
	 * Whole seconds of video length as a string, set on completion and sent as chargeSec.
	 */
	public String chargeSeconds;

	/**
	 * Set by prepareAd only for type SHORTCUT with the checkable flag and a bacon unit value.
	 * While it holds, show alternates between stored bacon data and the server cache.
	 */
	public boolean isShortcutMode;
	public BroadcastReceiver screenReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Screen off pauses a playing video, drops pending timer messages and shows the plain
			// Skip label.
			if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
				if (wecandeoVideo != null && wecandeoVideo.isPlaying()) {
					wecandeoVideo.pause();
					handler.removeCallbacksAndMessages(null);
					viewTimeCountingView.setText(" Skip ");
				}
			} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
				// Only a video that has already played part of its length is resumed. The skip
				// timer restarts without resetting timerCount, so the countdown continues.
				if (wecandeoVideo != null && wecandeoVideo.getCurrentPosition() > 0) {
					wecandeoVideo.start();
					startSkipTimer(InterstitialDialog.this);
				}
			}
		}
	};

	/**
	 * Counts delayed retries in loadWithRetry while no unit id is stored.
	 */
	public final AtomicInteger retryCount = new AtomicInteger(0);

	public AdListener adListener = null;
	public boolean isResize = false;
	public boolean setBigSize = false;

	/**
	 * When set, its instance is driven by reflection (isLoaded, then show) instead of this
	 * dialog's own layouts.
	 */
	public AdapterObject adAdapter;
	/**
	 * Rebuilt each time the image branch of showAd runs. The image callback classes read it
	 * through the dialog, so they depend on showAd having created it.
	 */
	public ImageLoader imageLoader;

	/**
	 * Uses the dim theme, drops the title bar and sizes the window from the stored popup type:
	 * full screen for FULL, inset for everything else.
	 */
	public InterstitialDialog(Context context) {
		super(context, StyleResources.ThemeDim);
		this.context = context;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		popupType = AppUtils.getString(this.context, "Key.INTERSTITIAL_POPUP_TYPE");

		if (popupType.equals("FULL")) {
			applyWindowSize(true);
		} else {
			applyWindowSize(false);
		}

	}

	/**
	 * Stretches the top web view to fill the layout first. A charge request carrying the charge
	 * type and chargeSeconds is sent only when clickUrl is non-empty, and its reply goes to
	 * ChargeCallback.
	 */
	public static void reportCharge(InterstitialDialog dialog, String chargeType) {
		dialog.fitTopWebView();
		if (!TextUtils.isEmpty(dialog.clickUrl)) {
			Map<String, String> params = AdViewUtils.buildRequestParams(dialog.context);
			params.put("ctype", chargeType);
			params.put("chargeSec", dialog.chargeSeconds);
			HttpCall call = AppUtils.createCall(dialog.context, dialog.clickUrl, params);
			((AppHolder) call).enqueue(new ChargeCallback(dialog));
		}
	}

	/**
	 * Drops pending messages first so a repeat call, such as after screen-on, leaves one countdown
	 * running. The next tick comes 1 s later.
	 */
	public static void startSkipTimer(InterstitialDialog dialog) {
		if (dialog.handler == null) {
			dialog.handler = new Handler();
		}
		dialog.handler.removeCallbacksAndMessages(null);
		dialog.handler.postDelayed(new SkipTimerTask(dialog), 1000);
		dialog.viewTimeCountingView.setOnClickListener(new SkipClickListener(dialog));
	}

	// loads the interstitial, retrying until a unit id is available
	public void loadWithRetry() {
		// Retries wait retryCount × 300 ms, giving delays of 300, 600, up to 1800 ms. After the
		// sixth retry (about 6.3 s in total) the counter reads 6, which passes the limit, so it is
		// reset and Empty UnitId is reported.
		if (this.retryCount.get() > 5) {
			this.retryCount.getAndSet(0);
			if (adListener != null) {
				((FenneraListener) adListener).onLoad(false, "Empty UnitId");
			}

			return;
		}

		// The unit id set by the caller wins; the stored preference value is only a fallback.
		if (TextUtils.isEmpty(unitId)) {
			unitId = AppUtils.getString(getContext(), "Key.FENNERA_MEDIA_INTRO_S_VALUE");
		}

		if (TextUtils.isEmpty(unitId)) {
			// incrementAndGet runs when the retry is scheduled, so each wait is 300 ms longer than
			// the last.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					loadWithRetry();
				}
			}, retryCount.incrementAndGet() * 300);
			return;
		}

		// The main work runs 10 ms later on the current thread's looper rather than inline.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// In bacon turn, a stored list with at least one item counts as loaded, with no
				// request made. An empty list turns shortcut mode off for this dialog and clears
				// the flag, and the code falls through to the normal load.
				if (isShortcutMode && AppUtils.getBoolean(context, "Key.BACON_INTERSTITIAL_VISIBLE")) {
					String urlList = AppUtils.getString(context, "Key.BACON_URL_LIST_DATA");
					int baconSize = NetworkUtils.countItems(urlList);
					if (baconSize >= 1) {
						if (adListener != null) {
							((FenneraListener) adListener).onLoad(true, "");
						}
						return;
					}
					isShortcutMode = false;
					AppUtils.putBoolean(context, "Key.BACON_INTERSTITIAL_VISIBLE", false);
				}

				// Cached ad data older than one hour (3,600,000 ms past the saved time) is
				// discarded before it is checked.
				long cacheTime = AppUtils.getLong(context, "Key.INTERSTITIAL_CACHE_DATA_TIME");
				long currTime = System.currentTimeMillis();
				if (currTime > cacheTime + 3600000) {
					AppUtils.putString(context, "Key.INTERSTITIAL_CACHE_DATA", "");
				}

				String cacheData = AppUtils.getString(context, "Key.INTERSTITIAL_CACHE_DATA");
				// A still-valid cache is reported as a successful load without a new request.
				if (!TextUtils.isEmpty(cacheData)) {
					if (adListener != null) {
						((FenneraListener) adListener).onLoad(true, "");
					}
					dismiss();
				} else {
					// With no network, noConnectNetwork is reported and nothing is requested.
					if (AppUtils.isNetworkAvailable(context) == false) {
						if (adListener != null) {
							((FenneraListener) adListener).onLoad(false, "noConnectNetwork");
						}
						dismiss();
						return;
					}
					// The shared request parameters get the unit id as "s". The reply goes to a
					// FenneraResponseCallback bound to this dialog.
					Map<String, String> params = AdViewUtils.buildRequestParams(context);
					params.put("s", unitId);

					FenneraResponseCallback callback = new FenneraResponseCallback(InterstitialDialog.this, true);
					AdViewUtils.requestBannerAd(context, unitId, params, false, unitType, false, callback);
				}
			}
		}, 10);
	}

	// calls a boolean method without parameters on the network adapter, also searching its superclasses
	private static boolean invokeAdapterMethod(Object adapter, String methodName) {
		// Looks up the name with an empty parameter list on the adapter's class and then on each
		// superclass, so inherited methods are found. A null adapter, a name found nowhere, a
		// non-Boolean result or any failure in the call is logged and yields false.
		if (adapter != null) {
			try {
				ArrayList<Class<?>> parameterTypes = new ArrayList<>();
				ArrayList<Object> arguments = new ArrayList<>();
				Class<?> cls = adapter.getClass();
				Class<?>[] types = parameterTypes.toArray(new Class<?>[parameterTypes.size()]);
				while (cls != null) {
					Method method;
					try {
						method = cls.getDeclaredMethod(methodName, types);
					} catch (NoSuchMethodException e) {
						cls = cls.getSuperclass();
						continue;
					}
					return (Boolean) method.invoke(adapter, arguments.toArray());
				}
				throw new NoSuchMethodException();
			} catch (Exception e) {
				System.out.println("AdapterObject show() : " + e.getMessage());
			}
		}
		return false;
	}

	// show all Interstitial
	@Override
	public void show() {
		// A network adapter that reports a loaded ad takes over completely. Its show runs 10 ms
		// later, and No fill is reported if that returns false.
		if (adAdapter != null) {
			boolean isNetworkLoad = invokeAdapterMethod(adAdapter.instance, "isLoaded");

			if (isNetworkLoad) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						boolean isNetworkShow = invokeAdapterMethod(adAdapter.instance, "show");
						if (isNetworkShow == false) {
							if (adListener != null) {
								((FenneraListener) adListener).onLoad(false, "No fill");
							}
						}
					}
				}, 10);
				return;
			}
		}

		// Whether back or an outside touch may cancel comes from preferences on every show.
		setCancelable(AppUtils.getBoolean(context, "Key.INTERSTITIAL_CANCELABLE"));
		// In bacon turn, the stored list is decoded and shown with baconLoad true. Empty or
		// unparsable data shows nothing and reports nothing.
		if (isShortcutMode && AppUtils.getBoolean(context, "Key.BACON_INTERSTITIAL_VISIBLE")) {
			String data = AppUtils.getString(context, "Key.BACON_URL_LIST_DATA");

			if (!TextUtils.isEmpty(data)) {
				data = NetworkUtils.decodeData(data);
				try {
					if (!TextUtils.isEmpty(data)) {
						JSONObject adData = new JSONObject(data);
						showAd(adData, true);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else {
			final String cacheData = AppUtils.getString(context, "Key.INTERSTITIAL_CACHE_DATA");
			if (!TextUtils.isEmpty(cacheData)) {
				final Handler handler = new Handler(Looper.getMainLooper());
				handler.post(new Runnable() {
					@Override
					public void run() {
						try {

							// The cache is emptied before parsing, so each cached ad is shown at
							// most once, even when parsing fails.
							AppUtils.putString(context, "Key.INTERSTITIAL_CACHE_DATA", "");
							JSONObject adData = new JSONObject(cacheData);
							showAd(adData, false);
						} catch (JSONException e) {
							e.toString();
						}
					}
				});
			} else {
				// Neither a bacon turn nor cached data means load was not run or found nothing.
				if (adListener != null) {
					((FenneraListener) adListener).onLoad(false, "Empty Ad data.. please load() first");
				}
			}
		}
	}

	// Dialog.show() without the ad handling of show()
	public void superShow() {
		super.show();
	}

	public void superHide() {
		super.hide();
	}

	/**
	 * Expects client[0].data in the JSON. An empty array reports No fill. Otherwise the dialog
	 * shows the small layout, and a 300x250 banner that renders the whole JSON is added 10 ms
	 * later. Any exception is only printed.
	 */
	public final void showSmallAd(JSONObject adData) {
		try {
			JSONArray clientArray = adData.getJSONArray("client");
			JSONArray dataArray = clientArray.getJSONObject(0).getJSONArray("data");
			if (dataArray.length() == 0) {
				if (adListener == null) {
					return;
				}
				((FenneraListener) adListener).onLoad(false, "No fill");
				return;

			}
			super.show();

			setContentView(LayoutResources.interstitial_fennera_small_layout);
			containerLinearLayout = (LinearLayout) findViewById(IdResources.container);

			findViewById(IdResources.btn_layout).setOnClickListener(this);

			final BannerAdView bAdView = new BannerAdView(this.context, "BANNER_300x250");
			bAdView.unitId = this.unitId;
			bAdView.initBanner();

			final JSONObject data = adData;
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					containerLinearLayout.addView(bAdView);
					bAdView.showAd(data.toString(), false);
				}
			}, 10);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * baconLoad true means result is one stored bacon item. False means a server reply whose
	 * client[0].data[0] holds the ad. Any exception is printed, and the dialog stays as far as it
	 * got.
	 */
	public final void showAd(JSONObject result, final boolean baconLoad) {
		try {
			Logger.log("Intersitial AdData : " + result.toString());

			// small
			if (this.popupType.equals("SMALL")) {
				showSmallAd(result);
				return;
			}

			if (isShortcutMode) {
				// Storing the opposite of baconLoad makes shortcut-mode shows alternate: after a
				// bacon ad the next show uses the cache, and after a cached ad it uses bacon data.
				AppUtils.putBoolean(context, "Key.BACON_INTERSTITIAL_VISIBLE", !baconLoad);
			}

			if (TextUtils.isEmpty(this.popupType) || this.popupType.equals("NORMAL") || this.popupType.equals("FULL")
					|| this.popupType.equals("SHORTCUT") || isResize) {
				JSONArray dataArray = null;
				String target;
				// Only server replies are checked for an empty data array. Bacon items have no
				// target, so the impression below gets an empty one.
				if (!baconLoad) {
					JSONArray clientArray = result.getJSONArray("client");
					dataArray = clientArray.getJSONObject(0).getJSONArray("data");
					target = clientArray.getJSONObject(0).optString("target");
					if (dataArray.length() == 0) {
						if (adListener == null) {
							return;
						}
						((FenneraListener) adListener).onLoad(false, "No fill");
						return;
					}
				} else {
					target = "";
				}

				// A resized dialog is put back to the inset size before showing, and the flag is
				// cleared.
				if (isResize) {
					applyWindowSize(false);
				}

				isResize = false;
				super.show();

				if (adListener != null) {
					((FenneraListener) adListener).onShow();
				}

				// A fresh loader using RGB_565, two bytes per pixel instead of four, is built for
				// every image ad. The callback classes reach it through the imageLoader field.
				ImageLoader.Builder builder = new ImageLoader.Builder(context);
				builder.setConfig(Bitmap.Config.RGB_565);
				imageLoader = builder.build();

				final JSONObject data = !baconLoad ? dataArray.getJSONObject(0) : result;

				final String pcode = data.optString("pcode");
				// The item's own "s" value wins; the dialog's unit id is the fallback.
				final String sNo = (TextUtils.isEmpty(data.optString("s"))) ? unitId : data.optString("s");
				final String host = data.optString("site_url");
				data.optString("user_id");

				String drcLink = data.optString("drc_link", "");
				String linkUrl = "";
				// Bacon links come from drc_link. Server ads prefer drcUrl and fall back to purl.
				if (baconLoad) {
					linkUrl = drcLink;
				} else {
					if (TextUtils.isEmpty(data.optString("drcUrl"))) {
						linkUrl = data.optString("purl");
					} else {
						linkUrl = data.optString("drcUrl");
					}
				}

				if (baconLoad) {
					Uri uri = Uri.parse(linkUrl);
					String slink = uri.getQueryParameter("slink");
					if (!TextUtils.isEmpty(slink)) {
						linkUrl = URLDecoder.decode(slink, "UTF-8");
					}
				}

				final String linkUrlFinal = linkUrl;

				String title = "";
				if (baconLoad) {
					title = URLDecoder.decode(data.optString("site_title"), "UTF-8");
				} else {
					title = data.optString("site_name");
				}

				String siteCode = "";
				// Bacon data carries the site code; server ads take it from the link's sc
				// parameter.
				if (baconLoad) {
					siteCode = URLDecoder.decode(data.optString("site_code"), "UTF-8");
				} else {
					siteCode = AdViewUtils.getQueryParam(linkUrl, "sc");
				}
				String increaseViewKey = data.optString("increaseViewKey");

				final String titleFinal = title;

				// For server ads without pcode, when both large image URLs have their last '.'
				// before index 30 (or have none, giving -1), background 1 or 2 is picked at
				// random. For example, two empty fields give -1 < 30 and a random pick. Otherwise
				// index 0 is used.
				int[] backgroundArray = { LayoutResources.fennera_interstitial_bg, LayoutResources.fennera_interstitial_bg2,
						LayoutResources.fennera_interstitial_bg3 };
				int backgroundIndex = 0;
				if (!baconLoad) {
					if (TextUtils.isEmpty(pcode)) {
						if ((data.optString("mimg_720_1230").lastIndexOf(".") < 30)
								&& (data.optString("mimg_800_1500").lastIndexOf(".") < 30)) {
							backgroundIndex = new Random().nextInt(2) + 1;
						}
					}
				}
				setContentView(backgroundArray[backgroundIndex]);

				fullImageLayout = (RelativeLayout) findViewById(IdResources.fullimg_layout);
				containerLinearLayout = (LinearLayout) findViewById(IdResources.t_layout);

				findViewById(IdResources.btn_layout).setOnClickListener(this);

				final boolean isShortcutFinal = baconLoad;
				// Links tagged adgubun=AT bump a per-site frequency count, but only when a site
				// code is known.
				if (linkUrl.contains("adgubun=AT")) {
					if (!TextUtils.isEmpty(siteCode)) {
						AdViewUtils.incrementAtFrequency(context, siteCode);
					}
				}

				// An impression is sent only when the ad supplies increaseViewKey, using sNo and
				// the client target.
				if (!TextUtils.isEmpty(increaseViewKey)) {
					String bUrl = "www.adserver.example/servlet/API/ver2.0/JSON/sNo/" + sNo + "/VIEW";
					String bPmt = increaseViewKey;
					String bAu_id = target;

					NetworkUtils.sendImpression(context, bUrl, bPmt, bAu_id);
				}

				// pcode selects the product layout. Otherwise index 0 uses the image layout, and 1
				// or 2 use the right-image layouts that match the background set above.
				if (TextUtils.isEmpty(pcode)) {
					if (backgroundIndex == 0) {
						default_type(data, baconLoad, title, host);
					} else {
						right_image_type(data, baconLoad, backgroundIndex);
					}
				} else {
					sr_type(data);
				}

				ImageView fenneraMark = (ImageView) findViewById(IdResources.fennera_mark);
				if (fenneraMark != null) {
					fenneraMark.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							NetworkUtils.openUrl(context, "https://www.adserver.example/ad/user_policy_info.html", false);
						}
					});
				}

				// Taps anywhere on the image area count as the ad click and always report ADCLICK
				// first.
				fullImageLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						if (adListener != null) {
							((FenneraListener) adListener).onEvent(AdEvent.ADCLICK);
						}

						if (isShortcutFinal) {
							try {
								// The icon is site_icon when it contains ".png"; otherwise
								// mimg_250_250, and img when that is empty.
								String iconImgUrl = data.optString("site_icon");
								if (!iconImgUrl.contains(".png")) {
									String mimg_250_250 = data.optString("mimg_250_250");
									iconImgUrl = mimg_250_250;
									if (TextUtils.isEmpty(mimg_250_250)) {
										iconImgUrl = data.optString("img");
									}
								}
								String naverUrl = "naversearchapp://addshortcut?url=" + URLEncoder.encode(drcLink, "utf-8") + "&icon="
										+ iconImgUrl + "&title=" + titleFinal + "&serviceCode=nstore&version=7";
								Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(naverUrl));
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

								// The shortcut URI goes to FenneraService as its url extra. The
								// site is then reported to BaconFilter, and the resolved link is
								// opened with the true flag.
								Intent serviceIntent = new Intent(context, FenneraService.class);
								serviceIntent.putExtra("url", naverUrl);
								context.startService(serviceIntent);

								BaconFilter filter = new BaconFilter(context);
								filter.report(titleFinal, host);

								NetworkUtils.openUrl(context, linkUrlFinal, true);

							} catch (Exception e) {
								e.printStackTrace();
							}

						} else {
							// Server ads just open the resolved link with the false flag.
							NetworkUtils.openUrl(context, linkUrlFinal, false);
						}
					}
				});

			} else {
				// Any other popup type renders a video or HTML ad. An ad_type containing 600 picks
				// the 600 layout; only the standard layout looks up the progress bar.
				String adType = URLDecoder.decode(result.optString("ad_type"), "UTF-8");
				if (!TextUtils.isEmpty(adType) && adType.contains("600")) {
					setContentView(LayoutResources.interstitial_video_600_layout);
				} else {
					setContentView(LayoutResources.interstitial_video_layout);
					progressBar = (ProgressBar) findViewById(IdResources.pb);
				}

				findViewById(IdResources.btn_layout).setOnClickListener(this);

				final WebView webView = (WebView) findViewById(IdResources.web_view);

				containerWebView = (WebView) findViewById(IdResources.top_web_view);
				wecandeoVideo = (VideoView) findViewById(IdResources.t_video);
				viewTimeCountingView = (TextView) findViewById(IdResources.skip_tv);
				// video listener..
				setVideoListeners();

				// This link is loaded into the lower web view each time the top page finishes.
				final String drcLink = URLDecoder.decode(result.optString("drcUrl"), "UTF-8");

				clickUrl = URLDecoder.decode(result.optString("cUrl"), "UTF-8");
				wecandeoPlayUrl = URLDecoder.decode(result.optString("play_url"), "UTF-8");
				boolean isAnimation = result.optBoolean("animation");

				// Video is used only when a play URL exists and animation is false. The URL prefix
				// is rewritten and the URI is set in a posted task. Otherwise the top web view
				// fills the layout and the video view is removed.
				if (!TextUtils.isEmpty(wecandeoPlayUrl) && !isAnimation) {
					wecandeoPlayUrl = wecandeoPlayUrl.replace("http://play.wecandeo.com/video/v/?key",
							"http://api.wecandeo.com/video?k");
					// set VideoUri
					new Handler().post(new Runnable() {
						@Override
						public void run() {
							wecandeoVideo.setVideoURI(Uri.parse(wecandeoPlayUrl));
						}
					});
				} else {
					// top webview param.. image
					fitTopWebView();
					wecandeoVideo.setVisibility(View.GONE);
				}

				// JavaScript and DOM storage are enabled for the ad HTML; wide viewport with
				// overview mode fits the page to the view width.
				WebSettings webSettings = containerWebView.getSettings();

				webSettings.setBuiltInZoomControls(false);
				webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
				webSettings.setUseWideViewPort(true);
				webSettings.setLoadWithOverviewMode(true);
				webSettings.setSaveFormData(true);
				webSettings.setJavaScriptEnabled(true);
				webSettings.setDomStorageEnabled(true);

				WebChromeClient webViewClient = new ChromeClient();
				containerWebView.setWebChromeClient(webViewClient);

				containerWebView.setWebViewClient(new WebViewClient() {

					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						Intent intent = new Intent(Intent.ACTION_VIEW);

						String urlLink = url;
						if (!urlLink.contains("au_id=")) {
							if (urlLink.contains("?")) {
								urlLink += "&au_id=" + AppUtils.getString(context, "Key.AUID");
							} else {
								urlLink += "?au_id=" + AppUtils.getString(context, "Key.AUID");
							}
						}
						intent.setData(Uri.parse(urlLink));
						NetworkUtils.openUrl(context, urlLink, false);
						return true;
					}

					@Override
					public void onPageFinished(WebView view, String url) {
						super.onPageFinished(view, url);
						if (webView != null) {
							webView.loadUrl(drcLink);
						}
					}
				});

				containerWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

				// Animation ads load a fixed iframe page; others load the URL-decoded html field.
				// Loading is posted, and any exception is ignored.
				final String anima = isAnimation
						? "<iframe name=\"elpPlayer\" id=\"elpPlayer\" style=\"position: relative; margin: 0px auto; display: block;\" src=\"http://www.adserver.example/servlet/adPlayLinkBanner?s=17646&elpAdView=true\" marginheight=\"0\" marginwidth=\"0\" scrolling=\"no\" width=\"100%\" height=\"100%\" frameborder=\"0\"></iframe>\n"
						: URLDecoder.decode(result.optString("html"), "UTF-8");
				new Handler().post(new Runnable() {

					@Override
					public void run() {
						try {
							containerWebView.loadDataWithBaseURL(null, anima, "text/html", "utf-8", "about:blank");
						} catch (Exception e) {
						}

					}
				});

				// Touches on the video are consumed so they never reach the video view.
				wecandeoVideo.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						return true;
					}
				});

				// background web view
				if (webView != null) {
					// The lower web view only drives the progress bar: shown when a page starts,
					// hidden once progress reaches 100.
					webView.setWebViewClient(new WebViewClient() {
						@Override
						public void onPageStarted(WebView view, String url, Bitmap favicon) {
							if (progressBar != null) {
								progressBar.setVisibility(View.VISIBLE);
							}
						}

						@Override
						public void onPageFinished(WebView view, String url) {

						}
					});
					webView.getSettings().setJavaScriptEnabled(true);
					webView.setWebChromeClient(new WebChromeClient() {
						@Override
						public void onProgressChanged(WebView view, int newProgress) {
							if (progressBar != null) {
								progressBar.setProgress(newProgress);
							}
							if (newProgress == 100) {
								if (progressBar != null) {
									progressBar.setVisibility(View.GONE);
								}
							}
						}
					});
				}
			} // else
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shared by the main-image loaders: true once a bitmap lands, false when a new main load
	 * starts. The 500 ms retry tasks reload only while it is false.
	 */
	public boolean isLoadImage;
	public RelativeLayout fullImageLayout;

	/**
	 * Fills the default image layout. The first usable image URL decides between a full-size
	 * picture (candidates 0 and 1) and a main image over a blurred copy (candidates 2 to 5). Bacon
	 * ads are hidden until the image callbacks re-show or dismiss the dialog.
	 */
	private void default_type(final JSONObject data, final boolean baconLoad, final String title, final String host) {
		findViewById(IdResources.fennera_light).setVisibility(View.INVISIBLE);

		View.inflate(context, LayoutResources.interstitial_fennera_ad_layout, containerLinearLayout);
		ImageView smallImageView = (ImageView) containerLinearLayout.findViewById(IdResources.blur_img);
		ImageView main_image_view = (ImageView) containerLinearLayout.findViewById(IdResources.t_img);
		TextView titleTextView = (TextView) containerLinearLayout.findViewById(IdResources.t_title);
		LinearLayout descriptLinearLayout = (LinearLayout) containerLinearLayout.findViewById(IdResources.desc_fennera_layout);
		TextView descriptTextView = (TextView) containerLinearLayout.findViewById(IdResources.t_desc);

		if (fullImageLayout != null) {
			fullImageLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		}

		titleTextView.setText(title);

		// desc_web wins. Otherwise site_desc1 is used, URL-decoded only for bacon data.
		String siteDesc1Text = data.optString("desc_web");

		if (TextUtils.isEmpty(siteDesc1Text)) {
			if (baconLoad) {
				siteDesc1Text = URLDecoder.decode(data.optString("site_desc1"));
			} else {
				siteDesc1Text = data.optString("site_desc1");
			}
		}

		descriptTextView.setText(siteDesc1Text);

		final String[] imageArray = new String[] { data.optString("mimg_720_1230"),
				data.optString("mimg_800_1500"), data.optString("mimg_640_350"), data.optString("mimg_850_800"),
				data.optString("mimg_250_250"), data.optString("img") };
		String imageExtension = "";
		for (int i = 0; i < 6; i++) {
			imageExtension = imageArray[i].substring((imageArray[i].lastIndexOf(".") + 1));

			if (imageExtension.equals("jpg") || imageExtension.equals("png") || imageExtension.equals("gif")) {

				final int nextIndex = i;
				// Full-size candidates hide the text block and fill the image layout with a new
				// view.
				if (nextIndex < 2) {
					containerLinearLayout.setVisibility(View.GONE);
					ImageView topImageView = new ImageView(context);
					RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
					topImageView.setLayoutParams(param);

					fullImageLayout.addView(topImageView);

					// no load
					ImageRequest loadNonCache = imageLoader.load(imageArray[nextIndex]);
					loadNonCache.prepare();
					loadNonCache.into(topImageView);

					// Bacon images are loaded behind super.hide() with BannerImageCallback, which
					// shows the dialog again only if the picture is not white.
					if (!baconLoad) {
						ImageRequest load = imageLoader.load(imageArray[nextIndex]);
						load.prepare();
						load.into(topImageView);
					} else {

						super.hide();
						// no load
						ImageRequest loadNonCache_ = imageLoader.load(imageArray[nextIndex]);
						loadNonCache_.prepare();
						loadNonCache_.intoWithCallback(topImageView, new BannerImageCallback(this, topImageView, title, host, baconLoad));
					}

				} else {
					// Only the 640x350 candidate reveals the description block.
					if (nextIndex == 2) {
						descriptLinearLayout.setVisibility(View.VISIBLE);
					}

					if (smallImageView != null) {

						// Both branches load the main image; bacon ads also hide the dialog until
						// ThumbnailLoadListener checks the image.
						if (baconLoad) {
							ImageRequest loadNonCache = imageLoader.load(imageArray[nextIndex]);
							loadNonCache.prepare();
							loadNonCache.into(main_image_view);
							super.hide();

						} else {
							ImageRequest loadNonCache = imageLoader.load(imageArray[nextIndex]);
							loadNonCache.prepare();
							loadNonCache.into(main_image_view);
						}


						// The half-transparent blurred copy loads with ThumbnailCallback, which
						// then loads the same URL into the main view.
						smallImageView.setAlpha(0.5f);

						ImageRequest loadNonCache = imageLoader.load(imageArray[nextIndex]);
						loadNonCache.transform(new BlurTransform(context, 90));
						loadNonCache.centerCrop();
						loadNonCache.prepare();
						loadNonCache.intoWithCallback(smallImageView, new ThumbnailCallback(this, imageArray, nextIndex, baconLoad, main_image_view, title, host));
					}

				}
				break;
			}
		}

		RelativeLayout bacon_bg = (RelativeLayout) findViewById(IdResources.bacon_bg);
		bacon_bg.setVisibility(View.GONE);
	}

	/**
	 * Fills a right-image layout: index 2 takes layout3 with click image 3, and any other index
	 * takes layout2 with click image 2. The first jpg, png or gif among three candidates goes into
	 * the main view, fitted to it.
	 */
	private void right_image_type(JSONObject data, boolean baconLoad, int index) {

		int layoutResource = LayoutResources.interstitial_fennera_ad_layout2;
		int clickImageResource = DrawableResources.interstitial_click_2;
		if (index == 2) {
			layoutResource = LayoutResources.interstitial_fennera_ad_layout3;
			clickImageResource = DrawableResources.interstitial_click_3;
		} else if (index == 1) {
			layoutResource = LayoutResources.interstitial_fennera_ad_layout2;
			clickImageResource = DrawableResources.interstitial_click_2;
		}

		View.inflate(context, layoutResource, containerLinearLayout);

		ImageView sponserImageView1 = (ImageView) containerLinearLayout.findViewById(IdResources.logo1_img);
		ImageView sponserImageView2 = (ImageView) containerLinearLayout.findViewById(IdResources.logo2_img);
		ImageView mainImageView = (ImageView) containerLinearLayout.findViewById(IdResources.t_img);

		ImageView clickImageView = (ImageView) containerLinearLayout.findViewById(IdResources.t_btn);

		TextView titileTextView = (TextView) containerLinearLayout.findViewById(IdResources.t_title);
		TextView descriptionTextView = (TextView) containerLinearLayout.findViewById(IdResources.t_desc);

		String sponserImage1 = data.optString("logo2");
		String sponserImage2 = data.optString("schon_logo");

		final String[] imageArray = new String[] { data.optString("mimg_850_800"),
				data.optString("mimg_250_250"), data.optString("img") };
		String imageExtension = "";

		for (int i = 0; i < 3; i++) {
			imageExtension = imageArray[i].substring((imageArray[i].lastIndexOf(".") + 1));
			if (imageExtension.equals("jpg") || imageExtension.equals("png") || imageExtension.equals("gif")) {

				ImageRequest load = imageLoader.load(imageArray[i]);
				load.prepare();
				load.fit();
				load.into(mainImageView);


				break;
			}
		}

		// Each sponsor logo loads only when its field is non-empty.
		if (!TextUtils.isEmpty(sponserImage1)) {
			imageLoader.load(sponserImage1).into(sponserImageView1);
		}

		if (!TextUtils.isEmpty(sponserImage2)) {
			imageLoader.load(sponserImage2).into(sponserImageView2);
		}

		imageLoader.loadResource(clickImageResource).into(clickImageView);

		// The title falls back from desc to pnm, and the description from site_desc1 to
		// site_desc2.
		String title = data.optString("desc");
		if (TextUtils.isEmpty(title)) {
			title = data.optString("pnm");
		}
		String desc = data.optString("site_desc1");

		if (TextUtils.isEmpty(desc)) {
			desc = data.optString("site_desc2");

		}
		titileTextView.setText(title);
		descriptionTextView.setText(desc);
	}

	/**
	 * Fills the product layout used when pcode is set: logo, name (pnm, else site_desc1), price
	 * and a square centre image. The centre image loads twice in parallel, as a blurred backdrop
	 * whose callback starts the main load and through FallbackImageListener. The first bitmap to
	 * arrive sets isLoadImage.
	 */
	private void sr_type(JSONObject data) {
		RelativeLayout bacon_bg = (RelativeLayout) findViewById(IdResources.bacon_bg);
		if (bacon_bg != null) {
			bacon_bg.setVisibility(View.GONE);
		}

		findViewById(IdResources.fennera_light).setVisibility(View.VISIBLE);

		View.inflate(context, LayoutResources.interstitial_sr_layout, containerLinearLayout);
		// image layout background
		fullImageLayout.setBackgroundColor(Color.parseColor("#eaeaea"));
		// resource
		ImageView fenneraLogoImageView = (ImageView) containerLinearLayout.findViewById(IdResources.t_logo);
		ImageView mainImageView = (ImageView) containerLinearLayout.findViewById(IdResources.t_img);
		TextView mainTextView = (TextView) containerLinearLayout.findViewById(IdResources.t_title);
		TextView priceTextView = (TextView) containerLinearLayout.findViewById(IdResources.t_price);
		TextView title1TextView = (TextView) containerLinearLayout.findViewById(IdResources.t_title1);
		TextView title2TextView = (TextView) containerLinearLayout.findViewById(IdResources.t_title2);

		ImageView smallImageView = (ImageView) containerLinearLayout.findViewById(IdResources.blur_img);
		RelativeLayout imageRelativeLayout = (RelativeLayout) containerLinearLayout.findViewById(IdResources.image_layout);

		String logo2 = data.optString("logo2");
		// 로고2
		if (!TextUtils.isEmpty(logo2)) {
			imageLoader.load(logo2).into(fenneraLogoImageView);
		}
		String middleTitle = data.optString("pnm");
		String price = data.optString("price");

		if (TextUtils.isEmpty(middleTitle)) {
			middleTitle = data.optString("site_desc1");
		}

		title1TextView.setText(data.optString("site_name"));
		title2TextView.setText(data.optString("site_desc"));

		// FULL popups allow the main title two lines.
		if (this.popupType.equals("FULL")) {
			mainTextView.setMaxLines(2);
		}
		mainTextView.setText(middleTitle);

		// A non-empty price is formatted by AdViewUtils.formatPrice, with the fennera_won string
		// appended.
		if (!TextUtils.isEmpty(price)) {
			price = AdViewUtils.formatPrice(price) + context.getResources().getString(StringResources.fennera_won);
			priceTextView.setText(price);
		}

		// sr center image
		final String centerImageUrl = data.optString("img");
		if (!TextUtils.isEmpty(centerImageUrl)) {

			RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) imageRelativeLayout.getLayoutParams();
			// The image box becomes a square as wide as the window minus its margins; for example,
			// a 1020 px window with 30 px margins on each side gives 960 × 960.
			int screenWidth = getWindow().getAttributes().width
					- (param.leftMargin + param.rightMargin);
			param.width = screenWidth;
			param.height = screenWidth;
			imageRelativeLayout.setLayoutParams(param);
			// show image
			if (smallImageView != null) {

				// Blur radius 20 over a centre crop; MainImageCallback starts the sharp load once
				// this copy arrives.
				ImageRequest load = imageLoader.load(centerImageUrl);
				load.transform(new BlurTransform(context, 20));
				load.centerCrop();
				load.prepare();
				load.intoWithCallback(smallImageView, new MainImageCallback(this, mainImageView, centerImageUrl));
			} else {
				// Without a backdrop view, isLoadImage is set false so the fallback retry can
				// still run.
				isLoadImage = false;
			}

			FallbackImageListener listener = new FallbackImageListener(this, mainImageView, centerImageUrl);
			imageLoader.load(centerImageUrl).listen(listener);
		}
	}

	/**
	 * Chrome client for the top web view; its progress and title callbacks cast context to
	 * Activity.
	 */
	public class ChromeClient extends WebChromeClient {
		public View loadingImageView;

		public ChromeClient() {
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
		}

		@Override
		public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
			// Geolocation is always denied, and the answer is not retained.
			callback.invoke(origin, false, false);
		}

		/**
		 * WebView reports progress from 0 to 100, while the window progress feature uses 0 to
		 * 10000, so 50 becomes 5000.
		 */
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			((Activity) context).getWindow().setFeatureInt(Window.FEATURE_PROGRESS, newProgress * 100);
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			((Activity) context).setTitle(title);
		}

		/**
		 * Instead of opening a new window, this reads the link under focus, adds au_id as in
		 * shouldOverrideUrlLoading and opens it through openUrl. True is returned even when that
		 * fails.
		 */
		@Override
		public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);

				Message msg = view.getHandler().obtainMessage();
				view.requestFocusNodeHref(msg);
				Bundle data = msg.getData();
				String urlLink = data.getString("url");
				if (!urlLink.contains("au_id=")) {
					if (urlLink.contains("?")) {
						urlLink += "&au_id=" + AppUtils.getString(context, "Key.AUID");
					} else {
						urlLink += "?au_id=" + AppUtils.getString(context, "Key.AUID");
					}
				}
				Uri uri = Uri.parse(urlLink);
				intent.setData(uri);
				NetworkUtils.openUrl(context, uri.toString(), false);
				return true;
			} catch (Exception e) {
				System.out.println(e.getMessage());
				return true;
			}
		}

		@Override
		public View getVideoLoadingProgressView() {
			// The loading view is inflated once and reused.
			if (loadingImageView == null) {
				LayoutInflater loadingInflater = LayoutInflater.from(context);
				loadingImageView = loadingInflater.inflate(LayoutResources.video_loading_progress, null);
			}

			return loadingImageView;
		}
	}

	/**
	 * Wires playback to the skip timer and the charge report. It is called in the video branch of
	 * showAd and again from onClick.
	 */
	public final void setVideoListeners() {
		wecandeoVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// Duration in whole seconds, truncated; for example, 30,500 ms gives "30".
				// Completion reports an "all" charge.
				chargeSeconds = String.format("%d", wecandeoVideo.getDuration() / 1000);

				reportCharge(InterstitialDialog.this, "all");
				wecandeoVideo.setVisibility(View.GONE);
				viewTimeCountingView.setVisibility(View.GONE);
			}
		});

		wecandeoVideo.setOnInfoListener(new MediaPlayer.OnInfoListener() {
			@Override
			public boolean onInfo(MediaPlayer mp, int what, int extra) {
				return false;
			}
		});

		wecandeoVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onPrepared(MediaPlayer mp) {

				viewTimeCountingView.setVisibility(View.INVISIBLE);
				// Starts only if not already playing. It makes the background transparent, resets
				// timerCount and starts the skip timer.
				if (!wecandeoVideo.isPlaying()) {
					wecandeoVideo.start();
					wecandeoVideo.setBackgroundColor(Color.alpha(0));
					timerCount = 0;
					startSkipTimer(InterstitialDialog.this);
				}
			}
		});

		wecandeoVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				// Returning true marks the error as handled, so MediaPlayer does not go on to call
				// the completion listener, and no charge is sent.
				viewTimeCountingView.setVisibility(View.GONE);
				wecandeoVideo.setVisibility(View.GONE);

				return true;
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Dismisses if showing, then reports onClose.
		try {
			if (this.isShowing())
				this.dismiss();
			if (adListener == null)
				return;
			((FenneraListener) adListener).onClose();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View view) {
		// The close button reports CLOSE then onClose, clears both content containers and
		// dismisses.
		if (view.getId() == IdResources.btn_layout) {

			if (adListener != null) {
				((FenneraListener) adListener).onEvent(AdEvent.CLOSE);
				((FenneraListener) adListener).onClose();
			}

			if (containerLinearLayout != null) {
				containerLinearLayout.removeAllViews();
			}

			if (fullImageLayout != null) {
				fullImageLayout.removeAllViews();
			}

			// The video listeners are set again if the video is still visible when closing.
			if (wecandeoVideo != null && wecandeoVideo.getVisibility() == View.VISIBLE) {
				setVideoListeners();
			}

			this.dismiss();
		}
	}

	/**
	 * Full size takes the whole screen with FLAG_FULLSCREEN. SMALL gets a 300 × 300 dp square.
	 * Otherwise the window is the screen minus 60 dp wide and 120 dp high, with FLAG_DIM_BEHIND.
	 */
	public final void applyWindowSize(boolean setBigSize) {

		DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
		if (getWindow() != null) {
			WindowManager.LayoutParams attrs = getWindow().getAttributes();

			if (setBigSize) {
				int wPx = metrics.widthPixels;
				int hPx = metrics.heightPixels;
				attrs.width = wPx;
				attrs.height = hPx;
			} else {

				if (popupType.equals("SMALL")) {
					attrs.width = AdViewUtils.dpToPx(this.context, 300);
					attrs.height = AdViewUtils.dpToPx(this.context, 300);
				} else {
					int wPx = metrics.widthPixels - AdViewUtils.dpToPx(context, 60);
					int hPx = metrics.heightPixels - AdViewUtils.dpToPx(context, 120);
					attrs.width = wPx;
					attrs.height = hPx;

					boolean hasMenuKey = ViewConfiguration.get(this.context).hasPermanentMenuKey();
					boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
					// Without menu and back keys, the navigation bar height is also subtracted;
					// for example, a real height of 2400 and a usable height of 2280 remove
					// another 120 px.
					if (!hasMenuKey && !hasBackKey) {
						int subHeight = 0;
						// this device has a navigation bar
						Context context = this.context;
						DisplayMetrics metrics2 = new DisplayMetrics();
						((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics2);
						int usableHeight = metrics2.heightPixels;
						((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(metrics2);
						int realHeight = metrics2.heightPixels;
						if (realHeight > usableHeight) {
							subHeight = realHeight - usableHeight;
						}
						attrs.height = hPx - subHeight;
					}
				}
			}

			int systemUiVisibility = 0;
			if (setBigSize) {
				systemUiVisibility = WindowManager.LayoutParams.FLAG_FULLSCREEN;
			} else {
				systemUiVisibility = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			}

			// Dim comes from a preference; a missing value (-1), a negative value or a read
			// failure falls back to 0.6.
			float dimAmount = -1;
			try {
				dimAmount = this.context.getSharedPreferences(this.context.getPackageName(), Activity.MODE_PRIVATE)
						.getFloat("Key.ENDING_POPPUP_DIM_ALPHA", -1);
			} catch (Exception e) {
			}

			if (dimAmount < 0) {
				dimAmount = 0.6f;
			}
			attrs.dimAmount = dimAmount;
			getWindow().addFlags(systemUiVisibility);
			getWindow().setAttributes(attrs);
		}
	}

	/**
	 * Makes the top web view fill its parent in both directions.
	 */
	public final void fitTopWebView() {
		if (containerWebView != null) {
			RelativeLayout.LayoutParams topParam = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			containerWebView.setLayoutParams(topParam);
		}
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		// Registered on attach and unregistered on detach, so the screen receiver lives only while
		// the dialog is in a window.
		context.registerReceiver(screenReceiver, filter);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		context.unregisterReceiver(screenReceiver);
	}

	/**
	 * Polls every second until AdLoaderConfig has an instance. It then clears the cached ad, sizes
	 * the window and decides shortcut mode: type SHORTCUT, the checkable flag set and a bacon unit
	 * value stored.
	 */
	public void prepareAd() {

		if (AdLoaderConfig.getInstance(context) == null) {

			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					prepareAd();
				}
			}, 1000);
			return;
		}

		AppUtils.putString(context, "Key.INTERSTITIAL_CACHE_DATA", "");
		applyWindowSize(setBigSize);
		this.isShortcutMode = false;

		String popupType = AppUtils.getString(context, "Key.INTERSTITIAL_POPUP_TYPE");
		if (!TextUtils.isEmpty(popupType) && popupType.equals("SHORTCUT")) {
			this.isShortcutMode = true;
			if (!AppUtils.getBoolean(context, "Key.BACON_INTERSTITIAL_CHECKABLE")) {
				isShortcutMode = false;
			}

			if (TextUtils.isEmpty(AppUtils.getString(getContext(), "Key.FENNERA_MEDIA_BACON_S_VALUE"))) {
				isShortcutMode = false;
			}

		}
	}

	/**
	 * Loads the bacon list only with a unit id and a specific package installed. A fresh list is
	 * requested at most once an hour; otherwise the stored data is handed to BaconLoadTask 10 ms
	 * later.
	 */
	public final void loadBaconList() {
		if (TextUtils.isEmpty(unitId)) {
			if (adListener != null) {
				((FenneraListener) adListener).onLoad(false, "Empty bacon UnitId");
			}
			return;
		}

		boolean isLoadCall = false;
		if (NetworkUtils.isPackageInstalled("com.nhn.android.search", this.context) == false) {
			if (adListener != null) {
				((FenneraListener) adListener).onLoad(false, "No fill");
			}
			return;
		}

		long savedTime = AppUtils.getLong(context, "Key.BACON_LIST_DOWNLOAD_SAVE_TIME");
		long currTime = System.currentTimeMillis();
		// More than an hour (3,600,000 ms) since the saved download time triggers a new request.
		if (currTime > (savedTime + 60 * 60 * 1000)) {
			isLoadCall = true;
		}

		if (isLoadCall) {
			String protocol = "http://";

			HttpCall call = AppUtils.createCall(this.context, protocol + "www.adserver.example/servlet/API/ver2.0/JSON/sNo/"
					+ this.unitId + "/BACON?type=availableUrlList", null);
			((AppHolder) call).enqueue(new BaconListCallback(this));
		}

		if (isLoadCall == false) {
			String data = AdViewUtils.loadBaconAd(this.context);
			if (TextUtils.isEmpty(data)) {
				if (adListener != null) {
					((FenneraListener) adListener).onLoad(false, "wrong bacon Unit or No fill");
				}
				return;
			}
			new Handler().postDelayed(new BaconLoadTask(this, data), 10);
		}
	}

}
