/*
 * Builds an ad's view tree from the loader's JSON layout specs, fills it with images, edge colors,
 * video, rating and text, and then animates the view and routes its clicks. The constructor does
 * all of the setup. If no layout can be built, it leaves ready false and returns before any
 * handler exists. Once the view is attached, a layout or scroll listener calls startAnimations the
 * first time the view is visible, and that call stamps lastShowTime. Messages from the layout and
 * its web views reach AdHandler, which calls showOverlay, clearAnimations or AdClickHandler;
 * showOverlay refuses clicks until lastShowTime is set and the timeout has passed.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AdContentView extends RelativeLayout {
	/**
	 * Codes below 100 are handled directly by AdHandler. Any other code is offset by
	 * CLICK_MESSAGE_CODE and passed to AdClickHandler as an action.
	 */
	private static final int MSG_ANIM_END = 0;
	private static final int MSG_ANIM_START = 1;
	private static final int MSG_RELEASE = 2;
	private static final int CLICK_MESSAGE_CODE = 100;
	private static final int MSG_SHOW_FULL_IMAGE = 8;
	private static final int MSG_OVERLAY_CLICK = 9;
	public Animation enterAnimation = null;
	public Animation idleAnimation = null;
	/**
	 * Optional; it is told about shown, click and error events, and every call site checks it for
	 * null first.
	 */
	public AdEventListener eventListener = null;
	public AdConfigLoader adData = null;
	/**
	 * Created at the end of the constructor, so it stays null when layout setup fails.
	 */
	public Handler handler = null;
	public boolean videoStarted = false;
	/**
	 * Zero until startAnimations runs; showOverlay measures its timeout in milliseconds from this
	 * time.
	 */
	public long lastShowTime = 0L;
	public AdLayoutView contentLayout = null;
	public Map<String, Object> extraParams = null;
	/**
	 * True only after a layout was built. AdHandler ignores every message while it is false, and
	 * clearAnimations sets it back to false.
	 */
	public boolean ready = false;
	public AdActionListener actionListener = null;
	/**
	 * Set only while the view is attached and not yet shown; removeListeners clears both.
	 */
	public ViewTreeObserver.OnGlobalLayoutListener layoutListener = null;
	public ViewTreeObserver.OnScrollChangedListener scrollListener = null;

	public interface AdActionListener {
	}

	/**
	 * Holds the view weakly, so queued messages do not keep a detached view alive.
	 */
	public static final class AdHandler extends Handler {
		public final WeakReference<AdContentView> contentRef;

		public AdHandler(AdContentView view) {
			super();
			contentRef = new WeakReference<>(view);
		}

		@Override
		public final void handleMessage(Message msg) {
			AdContentView content = contentRef.get();
			// Messages are dropped once the view has been collected or is no longer ready.
			if (content != null && msg != null && content.ready) {
				switch (msg.what) {
					case AdContentView.MSG_SHOW_FULL_IMAGE:
						if (content.adData.fullImageUrl != null) {
							NetworkUtils.openUrl(content.getContext(), content.adData.fullImageUrl, false);
						}
						break;
					case AdContentView.MSG_RELEASE:
						content.clearAnimations(2, true);
						break;
					// Both overlay cases go through showOverlay and so pass its shown-time gate.
					// Code 9 carries its own URL in msg.obj, while code 1 reuses the stored
					// landing URL.
					case AdContentView.MSG_OVERLAY_CLICK:
						content.showOverlay(msg.arg1, (String) msg.obj);
						break;
					case AdContentView.MSG_ANIM_END:
						content.clearAnimations(0, true);
						break;
					case AdContentView.MSG_ANIM_START:
						content.showOverlay(msg.arg1, content.adData.landingUrl);
						break;
					default:
						// For example, what 105 gives action 5 with no callback. What 200 gives
						// action 100, whose result is reported through ResultCallback and which
						// also resets videoStarted.
						int action = msg.what - AdContentView.CLICK_MESSAGE_CODE;
						AdClickHandler clickHandler = new AdClickHandler(content.getContext(), content.adData);
						if (action == AdContentView.CLICK_MESSAGE_CODE) {
							clickHandler.handle(action, content.extraParams, new ResultCallback(content));
							content.videoStarted = false;
						} else {
							clickHandler.handle(action, content.extraParams, null);
						}
				}

			}
		}
	}

	/**
	 * Any exception while building the layout is printed and leaves ready false, with adData, the
	 * animations and the handler unset, so callers should check ready before use.
	 */
	public AdContentView(Context context, int abstractorType, int adType, AdConfigLoader adConfigLoader, boolean heightFlag) {
		super(context);

		try {
			JSONObject abstractorJson = null;
			JSONObject adJson = null;
			JSONArray jsonArray = null;
			int maxCount = 0;
			abstractorJson = adConfigLoader.secondaryConfig;
			adJson = adConfigLoader.primaryConfig;
			jsonArray = adConfigLoader.itemArray;
			maxCount = adConfigLoader.sequence;
			AdLayoutView contentLayout = null;
			// Both JSON objects are required; the item array may be null and is passed on as it
			// is.
			if (abstractorJson != null && adJson != null) {
				AdLayoutBuilder layoutBuilder = new AdLayoutBuilder(abstractorJson, adJson, jsonArray, heightFlag);
				if (layoutBuilder.rootSpec != null) {
					View rootView = layoutBuilder.buildView(context, abstractorType, adType, layoutBuilder.rootSpec, -1);
					if (rootView != null) {
						contentLayout = new AdLayoutView(context, rootView, layoutBuilder.primaryIds, layoutBuilder.secondaryIds, layoutBuilder.tertiaryIds, layoutBuilder.quaternaryIds, layoutBuilder.delayedAnimations, layoutBuilder.animationTypes, layoutBuilder.extraIds, layoutBuilder.clickableIds, layoutBuilder.linkIds, maxCount);
					}
				}

				if (contentLayout != null) {
					// Width -1 and height -2 make the layout match the parent's width and wrap its
					// content's height.
					contentLayout.setLayoutParams(new LayoutParams(-1, -2));
				}
			}

			this.contentLayout = contentLayout;
			if (this.contentLayout == null) {
				ready = false;
				return;
			}

			ready = true;
			addView(this.contentLayout);
		} catch (Exception ex) {
			ex.printStackTrace();
			ready = false;
			return;
		}

		this.adData = adConfigLoader;
		int muteFlag = this.adData.maxCount;
		// When maxCount is 0, the style comes from the clock: millis % 9 + 1 yields 1 to 9. A time
		// of 1000 ms gives 1 + 1 = 2, a 200 ms fade in. Style 1, or any value outside 2 to 9,
		// gives no enter animation.
		int randomData = muteFlag == 0 ? (int) (System.currentTimeMillis() % 9L) + 1 : muteFlag;
		Animation[] animations = new Animation[2];
		AnimationSet animationSet;

		Animation showAnimation;

		switch (randomData) {
			case 2:
				AlphaAnimation animation = new AlphaAnimation(0.0F, 1.0F);
				animation.setDuration(200L);
				showAnimation = animation;
				break;
			case 3:
				showAnimation = AdViewUtils.slideInFromBottom();
				break;
			case 4:
				showAnimation = AdViewUtils.slideInFromTop();
				break;
			case 5:
				showAnimation = AdViewUtils.slideInFromLeft();
				break;
			case 6:
				showAnimation = AdViewUtils.slideInFromRight();
				break;
			case 7:
				// Spins two full turns while growing from nothing, both around the view's center,
				// over 500 ms.
				RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 720.0F, 1, 0.5F, 1, 0.5F);
				ScaleAnimation scaleAnimation = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, 1, 0.5F, 1, 0.5F);
				animationSet = new AnimationSet(false);
				showAnimation = animationSet;
				animationSet.addAnimation(rotateAnimation);
				animationSet.addAnimation(scaleAnimation);
				animationSet.setDuration(500L);
				break;
			case 8:
				// Grows from a fifth of full size while fading in over 300 ms.
				ScaleAnimation scaleAnimation2 = new ScaleAnimation(0.2F, 1.0F, 0.2F, 1.0F, 1, 0.5F, 1, 0.5F);
				AlphaAnimation alphaAnimation2 = new AlphaAnimation(0.0F, 1.0F);
				animationSet = new AnimationSet(false);
				showAnimation = animationSet;
				animationSet.addAnimation(scaleAnimation2);
				animationSet.addAnimation(alphaAnimation2);
				animationSet.setDuration(300L);
				break;
			case 9:
				// Starts at double size and shrinks to normal while fading in.
				ScaleAnimation scaleAnimation3 = new ScaleAnimation(2.0F, 1.0F, 2.0F, 1.0F, 1, 0.5F, 1, 0.5F);
				AlphaAnimation alphaAnimation3 = new AlphaAnimation(0.0F, 1.0F);
				animationSet = new AnimationSet(false);
				showAnimation = animationSet;
				animationSet.addAnimation(scaleAnimation3);
				animationSet.addAnimation(alphaAnimation3);
				animationSet.setDuration(300L);
				break;
			default:
				showAnimation = null;
		}

		animations[0] = showAnimation;
		// The same style number also selects the idle animation.
		animations[1] = AdViewUtils.createAnimation(randomData);
		this.enterAnimation = animations[0];
		this.idleAnimation = animations[1];
		if (this.contentLayout != null) {
			// Each image item is matched to the layout view with the same key. Null items, and
			// keys with no view, change nothing.
			for (String itemKey : this.adData.adItems.keySet()) {
				AdImageItem item = this.adData.adItems.get(itemKey);
				AdLayoutView layoutView = this.contentLayout;
				if (item == null) {
					continue;
				}

				View itemView = layoutView.findView(itemKey);
				Bitmap bitmap = item.normalBitmap;
				if (itemView instanceof ImageView) {
					if (bitmap != null) {
						ImageView imageView = (ImageView) itemView;
						// Only views still in MATRIX scale type get a fit chosen here. CENTER_CROP
						// is used when the bitmap is wider than a landscape view, or no wider than
						// a portrait or square one; otherwise FIT_CENTER. For a 200x100 view
						// (ratio 2), a 300x100 bitmap (ratio 3) is cropped, while a 150x100 bitmap
						// (ratio 1.5) is fitted.
						if (imageView.getScaleType() == ImageView.ScaleType.MATRIX) {
							double bitmapRatio = (double) bitmap.getWidth() / (double) bitmap.getHeight();
							double viewRatio = (double) imageView.getLayoutParams().width / (double) imageView.getLayoutParams().height;
							boolean scaleType;
							if (viewRatio <= 1.0D) {
								scaleType = bitmapRatio > viewRatio ^ true;
							} else {
								scaleType = bitmapRatio > viewRatio;
							}

							ImageView.ScaleType fitType = ImageView.ScaleType.FIT_CENTER;
							if (scaleType) {
								fitType = ImageView.ScaleType.CENTER_CROP;
							}

							imageView.setScaleType(fitType);
						}

						imageView.setImageBitmap(bitmap);
						// the main image tints the views listed in the layout with its edge colors
						if (ConfigStrings.decode("c77c089be85694").equals(itemKey)) {
							// Each of the four id groups gets an edge color sampled with a
							// different second argument, so the groups can be tinted differently.
							if (layoutView.primaryIds != null && layoutView.primaryIds.size() > 0) {
								int edgeColor = AdViewUtils.edgeColor(bitmap, 2);
								for (String id : layoutView.primaryIds) {
									layoutView.applyColor(id, edgeColor);
								}
							}

							if (layoutView.secondaryIds != null && layoutView.secondaryIds.size() > 0) {
								int edgeColor = AdViewUtils.edgeColor(bitmap, 3);
								for (String id : layoutView.secondaryIds) {
									layoutView.applyColor(id, edgeColor);
								}
							}

							if (layoutView.tertiaryIds != null && layoutView.tertiaryIds.size() > 0) {
								int edgeColor = AdViewUtils.edgeColor(bitmap, 0);
								for (String id : layoutView.tertiaryIds) {
									layoutView.applyColor(id, edgeColor);
								}
							}

							if (layoutView.quaternaryIds != null && layoutView.quaternaryIds.size() > 0) {
								int edgeColor = AdViewUtils.edgeColor(bitmap, 1);
								for (String id : layoutView.quaternaryIds) {
									layoutView.applyColor(id, edgeColor);
								}
							}
						}
					}
				} else if (itemView != null) {
					Resources resources = itemView.getContext().getResources();
					// Non-image views use the bitmap as their background, and a missing normal
					// bitmap removes the background.
					if (item.normalBitmap == null) {
						itemView.setBackground(null);
					} else {
						Object stateList;
						Object stateDrawable;
						if (item.pressedBitmap == null) {
							stateDrawable = new BitmapDrawable(resources, item.normalBitmap);
						} else {
							// With a pressed bitmap, a StateListDrawable is built, and
							// ToggleButton keys its alternate image on a different state than
							// other views do. The state-specific entry is added before the
							// empty-state entry because a StateListDrawable picks the first match,
							// and an empty set matches every state.
							if (itemView instanceof ToggleButton) {
								stateList = new StateListDrawable();
								stateDrawable = stateList;
								((StateListDrawable) stateList).addState(new int[]{16842912}, new BitmapDrawable(resources, item.pressedBitmap));
								((StateListDrawable) stateList).addState(new int[0], new BitmapDrawable(resources, item.normalBitmap));
							} else {
								stateList = new StateListDrawable();
								stateDrawable = stateList;
								((StateListDrawable) stateList).addState(new int[]{16842919}, new BitmapDrawable(resources, item.pressedBitmap));
								((StateListDrawable) stateList).addState(new int[0], new BitmapDrawable(resources, item.normalBitmap));
							}
						}

						itemView.setBackground((Drawable) stateDrawable);
					}
				}
			}

			Object itemDrawable;
			// The loader's listener view is placed into a container chosen by adFormat and fills
			// it. Formats other than 4 and 5, or a container that is not a ViewGroup, leave it
			// unplaced.
			if (this.adData.listener != null) {
				switch (this.adData.adFormat) {
					case 4:
						itemDrawable = this.contentLayout.findView(ConfigStrings.decode("c77c0982e45d"));
						break;
					case 5:
						itemDrawable = this.contentLayout.findView(ConfigStrings.decode("c77c0c84e85895"));
						break;
					default:
						itemDrawable = null;
				}

				if (itemDrawable instanceof ViewGroup) {
					ViewGroup.LayoutParams listener = new ViewGroup.LayoutParams(-1, -1);
					this.adData.listener.setLayoutParams(listener);
					((ViewGroup) itemDrawable).addView(this.adData.listener);
				}
			}

			// The video view autostarts only for networkMode 1. forceFlag 1 forces playback and
			// marks the video started, and pollCount 1 mutes it at the start.
			if (this.adData.mediaUrl != null) {
				AdVideoView videoView = this.getVideoView();
				if (videoView != null) {
					videoView.setAutoStart(this.adData.networkMode == 1);
					videoView.setMediaPath(this.adData.mediaUrl);
					if (this.adData.forceFlag == 1) {
						this.videoStarted = true;
						videoView.forcePlay = true;
					}

					if (this.adData.pollCount == 1) {
						videoView.setMuteOnStart(true);
					}
				}
			}

			if (this.adData.description != null) {
				itemDrawable = this.contentLayout.findView(ConfigStrings.decode("c77c1899fc458469f6"));
				if (itemDrawable instanceof com.tnkfactory.ad.pub.YoutubePlayerView) {
					com.tnkfactory.ad.pub.YoutubePlayerView key2 = (com.tnkfactory.ad.pub.YoutubePlayerView) itemDrawable;
					key2.setAutoStart(this.adData.networkMode == 1);
					key2.setYoutubeId(this.adData.description);
				}
			}

			// A rating of 0 or less is treated as absent. Each of the two tagged views accepts
			// either a rating widget or plain text.
			if (this.adData.ratio > 0.0F) {
				itemDrawable = this.contentLayout.findView(ConfigStrings.decode("c77c1397fd589f6c"));
				if (itemDrawable instanceof AdRatingView) {
					((AdRatingView) itemDrawable).setRating(this.adData.ratio);
				} else if (itemDrawable instanceof TextView) {
					((TextView) itemDrawable).setText(String.valueOf(this.adData.ratio));
				}

				itemDrawable = this.contentLayout.findView(ConfigStrings.decode("c86d0c84e8459865f4"));
				if (itemDrawable instanceof TextView) {
					((TextView) itemDrawable).setText(String.valueOf(this.adData.ratio));
				} else if (itemDrawable instanceof AdRatingView) {
					((AdRatingView) itemDrawable).setRating(this.adData.ratio);
				}
			}

			// Each non-null value is written into its tagged TextView, so clickUrl and packageName
			// each fill two views.
			this.setTextIfPresent(this.adData.clickUrl, ConfigStrings.decode("c77c159ffd5d94"));
			this.setTextIfPresent(this.adData.clickUrl, ConfigStrings.decode("c77c159ffd5d9439"));
			this.setTextIfPresent(this.adData.trackUrl, ConfigStrings.decode("c77c0593fa52"));
			this.setTextIfPresent(this.adData.impressionUrl, ConfigStrings.decode("c77c0593fa52c3"));
			this.setTextIfPresent(this.adData.packageName, ConfigStrings.decode("c77c0282e8"));
			this.setTextIfPresent(this.adData.packageName, ConfigStrings.decode("c77c0282e803"));
		}

		// The same handler is given to the layout and to every embedded web view, so all their
		// messages arrive in AdHandler.handleMessage.
		AdHandler adHandler = new AdContentView.AdHandler(this);
		this.handler = adHandler;
		final AdLayoutView adLayoutView = this.contentLayout;
		adLayoutView.handler = adHandler;
		ArrayList webViews = (ArrayList) AdViewUtils.findChildrenOfType(adLayoutView, com.tnkfactory.ad.pub.AdWebView.class);
        Iterator iterator = webViews.iterator();

        while (iterator.hasNext()) {
            com.tnkfactory.ad.pub.AdWebView adWebView = (com.tnkfactory.ad.pub.AdWebView) iterator.next();
            adWebView.setHandler(adLayoutView.handler);
        }

        ArrayList mraidViews = (ArrayList) AdViewUtils.findChildrenOfType(adLayoutView, MraidWebView.class);
        iterator = mraidViews.iterator();

        while (iterator.hasNext()) {
            MraidWebView mraidWebView = (MraidWebView) iterator.next();
            mraidWebView.setHandler(adLayoutView.handler);
        }
	}

	public void onFocusReady() {
	}

	/**
	 * Stops the running animation on each view that has an animation type, then marks the view not
	 * ready, which makes AdHandler ignore all later messages.
	 */
	public void clearAnimations(int tag, boolean clearAll) {
		final AdLayoutView clearView = this.contentLayout;
		for (String key : clearView.animationTypes.keySet()) {
			View targetView = clearView.findView(key);
			if (targetView != null) {
				clearView.animationTypes.get(key);
				targetView.clearAnimation();
			}
		}
		ready = false;
	}

	/**
	 * With an enter animation, focus and onFocusReady are delayed by its duration so they follow
	 * the animation; otherwise they happen at once.
	 */
	public final void showContent() {
		this.setFocusableInTouchMode(true);
		this.setFocusable(true);
		if (this.enterAnimation != null) {
			postDelayed(new Runnable() {
				@Override
				public final void run() {
					AdContentView.this.requestFocus();
					AdContentView.this.onFocusReady();
				}
			}, this.enterAnimation.getDuration());
			this.startAnimation(this.enterAnimation);
		} else {
			this.requestFocus();
			this.onFocusReady();
		}

	}

    /**
     * Nulling each field after removal lets onAttachedToWindow register fresh listeners on the
     * next attach.
     */
    public final void removeListeners(){
        if (this.layoutListener != null) {
            ViewTreeObserver observer = this.getViewTreeObserver();
            observer.removeOnGlobalLayoutListener(this.layoutListener);
            this.layoutListener = null;
        }

        if (this.scrollListener != null) {
            ViewTreeObserver observer = this.getViewTreeObserver();
            observer.removeOnScrollChangedListener(this.scrollListener);
            this.scrollListener = null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each listener is added once per attachment. The first callback that finds the view
        // visible removes both and starts the animations.
        if (this.layoutListener == null) {
            this.layoutListener = new LayoutListener(this);
            ViewTreeObserver observer = this.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(this.layoutListener);
        }

        if (this.scrollListener == null) {
            this.scrollListener = new ScrollListener(this);
            ViewTreeObserver observer = this.getViewTreeObserver();
            observer.addOnScrollChangedListener(this.scrollListener);
        }

    }

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		removeListeners();
	}

	/**
	 * Records the show time that showOverlay checks and tracks an impression. It then schedules
	 * each delayed animation on the layout, starts the named loop animation on every visible view
	 * that has one, and finally calls onShown.
	 */
	public static void startAnimations(AdContentView contentView) {
		contentView.lastShowTime = System.currentTimeMillis();
		(new AdImpressionTracker(contentView.getContext(), contentView.adData)).track();
		final AdLayoutView adLayoutView = contentView.contentLayout;
		for (AdDelayedAnimation item : adLayoutView.delayedAnimations) {
			adLayoutView.postDelayed(new DelayedStart(adLayoutView, item), item.delayMillis);
		}
		final AdLayoutView clearView = contentView.contentLayout;
		for (String key : clearView.animationTypes.keySet()) {
			View targetView = clearView.findView(key);
			if (targetView != null) {
				// Only views that are VISIBLE (0) get their loop animation.
				if (targetView.getVisibility() == 0) {
					String value = clearView.animationTypes.get(key);
					Animation animation = null;
					if (value != null) {
						switch (value.trim()) {
							// Blink fades from opaque to clear in 500 ms and repeats forever after
							// a 2 s start offset.
							case "blink":
								animation = new AlphaAnimation(1.0F, 0.0F);
								animation.setDuration(500L);
								animation.setRepeatCount(-1);
								animation.setFillAfter(true);
								animation.setStartOffset(2000L);
								animation.setInterpolator(new AccelerateInterpolator(2.0F));
								break;
							case "shrink":
								// Shrink scales to half size around the center in 1 s, then
								// reverses, forever.
								animation = new ScaleAnimation(1.0F, 0.5F, 1.0F, 0.5F, 1, 0.5F, 1, 0.5F);
								animation.setDuration(1000L);
								animation.setRepeatCount(-1);
								animation.setRepeatMode(2);
								animation.setInterpolator(new AccelerateInterpolator(4.0F));
								break;
							case "shake":
								// Shake slides 10 px right and back in seven cycles every 700 ms,
								// forever, after a 2 s offset.
								animation = new TranslateAnimation(0.0F, 10.0F, 0.0F, 0.0F);
								animation.setDuration(700L);
								animation.setRepeatCount(-1);
								animation.setRepeatMode(2);
								animation.setInterpolator(new CycleInterpolator(7.0F));
								animation.setFillAfter(true);
								animation.setStartOffset(2000L);
								break;
						}
					}

					// An unknown name or a null type leaves animation null, so nothing starts.
					if (animation != null) {
						targetView.startAnimation(animation);
					}
				}
			}
		}

		if (contentView.eventListener != null) {
			contentView.eventListener.onShown();
		}

	}

	/**
	 * A null URL is logged and ignored. Any other URL replaces the stored landing URL, even when
	 * the click is then refused.
	 */
	public final void showOverlay(int messageCode, String url) {
		if (url == null) {
			Log.e("TNK_AD", "error #2103");
			return;
		}
		this.adData.landingUrl = url;
		// Clicks before the first show, or within timeout milliseconds of it, are dropped. With a
		// timeout of 1000, a click 400 ms after the show returns here.
		if (this.lastShowTime == 0L) {
			return;
		}
		if (System.currentTimeMillis() - this.lastShowTime < this.adData.timeout) {
			return;
		}
		// With an action listener, which must be an AdOverlayParams, a label is inserted into its
		// container at the given index, and the click waits for a tap on that label. Without one,
		// the click is handled at once.
		if (this.actionListener != null) {
			TextView labelView = new TextView(this.getContext());
			labelView.setOnClickListener(new OnClickListener() {
				@Override
				public final void onClick(View view) {
					AdContentView.this.handleClick(messageCode);
				}
			});
			AdOverlayParams value = (AdOverlayParams) this.actionListener;
			AdOverlayHolder holder = value.overlay;
			Context context = labelView.getContext();
			RelativeLayout overlayLayout = new RelativeLayout(context);
			overlayLayout.setBackgroundColor(Color.parseColor("#00000000"));
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -1);
			params.addRule(15);
			params.addRule(11);
			labelView.setLayoutParams(params);
			// Horizontal padding is 7 dp on each side, converted to pixels for this display.
			labelView.setPadding((int) TypedValue.applyDimension(1, 7.0F, context.getResources().getDisplayMetrics()), 0, (int) TypedValue.applyDimension(1, 7.0F, context.getResources().getDisplayMetrics()), 0);
			labelView.setGravity(17);
			labelView.setMaxEms(7);
			labelView.setSingleLine(true);
			labelView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			labelView.setTextColor(AdViewUtils.createColorStateList("0xFFFFFFFF", "0xFF006B00"));
			labelView.setTextSize(2, 15.0F);
			labelView.setText(AdAppInfo.getInstance().appName);
			GradientDrawable drawable = new GradientDrawable();
			drawable.setColor(AdViewUtils.createColorStateList("0xFF00BF00", "0xFF008F00"));
			labelView.setBackground(drawable);
			// The label starts invisible, so the slide-in branch below always runs and shows it as
			// the animation is attached.
			labelView.setVisibility(4);
			overlayLayout.addView(labelView);
			if (labelView.getVisibility() != 0) {
				Animation animation = AdViewUtils.createSlideInAnimation("right");
				animation.setAnimationListener(new AdOverlayAnimationListener(holder, labelView));
				labelView.setAnimation(animation);
				labelView.setVisibility(0);
				overlayLayout.setOnClickListener(null);
			}

			value.overlay.container.addView(overlayLayout, value.index);
			return;
		}
		this.handleClick(messageCode);
	}

	/**
	 * Builds the redirect URL from the campaign, landing URL, title, message code and extra
	 * params, opens it, then reports onClick.
	 */
	public final void handleClick(int messageCode) {
		AdConfigLoader loader = this.adData;
		String redirectUrl = StringChecks.buildUrl(loader.campaignId, loader.landingUrl, loader.adTitle, messageCode, this.extraParams);
		NetworkUtils.openUrl(this.getContext(), redirectUrl, true);
		if (this.eventListener != null){
			this.eventListener.onClick();
		}
	}

	/**
	 * Returns null when the tagged view is missing or is not an AdVideoView.
	 */
	public final AdVideoView getVideoView() {
		View videoView = this.contentLayout.findView(ConfigStrings.decode("c77c179fed549e"));
		if (videoView instanceof AdVideoView) {
			return (AdVideoView) videoView;
		}
		return null;
	}

	/**
	 * A null string leaves the view untouched, as does a tag whose view is not a TextView.
	 */
	public final void setTextIfPresent(String s, String tag) {
		if (s != null) {
			View view = this.contentLayout.findView(tag);
			if (view instanceof TextView) {
				((TextView) view).setText(s);
			}
		}
	}
}
