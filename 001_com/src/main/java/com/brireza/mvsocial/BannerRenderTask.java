/*
 * A Runnable posted by BannerAdView.showAd on the main looper that fills adContainer with a layout
 * chosen by bannerSize, orientation and the ad data, then wires the click listeners. With an empty
 * "pcode" it builds an image ad from the first usable image URL in a size-ordered candidate list;
 * otherwise it builds a product layout with title, price and logo. For product layouts, image
 * sizing is left to ImageLayoutRunnable. Image results continue in ImageLoadCallback and
 * ImageCheckRunnable for full-image layouts, while text and square layouts load without a
 * completion check.
 */
package com.brireza.mvsocial;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONObject;

public class BannerRenderTask implements Runnable {
    public final BannerAdView banner;
    public final String url;
    public final String siteCode;
    public final String pcode;
    public final JSONObject adData;
    /**
     * True for ads from the search path; text fields are then URL-decoded before display.
     */
    public final boolean searchMode;
    public final String title;
    public final String siteUrl;
    public final String drcLink;

    public BannerRenderTask(BannerAdView bannerAdView, String str, String str2, String str3, JSONObject jSONObject, boolean z, String str4, String str5, String str6) {
        this.banner = bannerAdView;
        this.url = str;
        this.siteCode = str2;
        this.pcode = str3;
        this.adData = jSONObject;
        this.searchMode = z;
        this.title = str4;
        this.siteUrl = str5;
        this.drcLink = str6;
    }

    @Override
    public void run() {
        // Clears any previous ad so that repeated renders do not stack layouts in the container.
        this.banner.adContainer.removeAllViews();
        // Ads whose click URL carries adgubun=AT raise a per-site-code counter, and only when a
        // site code exists.
        if (this.url.contains("adgubun=AT") && !TextUtils.isEmpty(this.siteCode)) {
            AdViewUtils.incrementAtFrequency(this.banner.context, this.siteCode);
        }
        // Leaving this block goes straight to attaching the click listeners.
        render:
        if (TextUtils.isEmpty(this.pcode)) {
            ImageRequest request = null;
            // Large sizes use one candidate list ordered by preference. "img" is always the last
            // entry, so for 600x600 it appears twice.
            if (this.banner.bannerSize.equals("BANNER_300x250") || this.banner.bannerSize.equals("BANNER_600x600")) {
                ArrayList arrayList = new ArrayList();
                if (this.banner.bannerSize.equals("BANNER_300x250")) {
                    arrayList.add(this.adData.optString("mimg_300_250"));
                    arrayList.add(this.adData.optString("mimg_640_350"));
                    arrayList.add(this.adData.optString("mimg_850_800"));
                    arrayList.add(this.adData.optString("mimg_250_250"));
                } else {
                    arrayList.add(this.adData.optString("mimg_850_800"));
                    arrayList.add(this.adData.optString("mimg_250_250"));
                    arrayList.add(this.adData.optString("img"));
                }
                arrayList.add(this.adData.optString("img"));
                for (int i = 0; i < arrayList.size(); i++) {
                    // Accepts only lower-case jpg, png or gif after the last dot: "a/b.png"
                    // passes, "a/b.jpeg" and empty values do not.
                    String strSubstring = ((String) arrayList.get(i)).substring(((String) arrayList.get(i)).lastIndexOf(".") + 1);
                    if (strSubstring.equals("jpg") || strSubstring.equals("png") || strSubstring.equals("gif")) {
                        if (this.banner.bannerSize.equals("BANNER_300x250")) {
                            View.inflate(this.banner.context, LayoutResources.banner_ad_300_250_layout, this.banner.adContainer);
                        } else if (this.banner.bannerSize.equals("BANNER_RATIO_14")) {
                            View.inflate(this.banner.context, LayoutResources.banner_default_ratio_14_layout, this.banner.adContainer);
                        } else {
                            View.inflate(this.banner.context, LayoutResources.banner_ad_600_600_layout, this.banner.adContainer);
                        }
                        this.banner.mainImage = (ImageView) this.banner.adContainer.findViewById(IdResources.t_img);
                        request = this.banner.imageLoader.load((String) arrayList.get(i));
                        request.deferred = true;
                        request.centerInside();
                        break;
                    }
                }
                // No usable image leaves the container empty, and control goes straight to click
                // wiring.
                if (request == null) {
                    break render;
                }
            } else {
                // Size-specific images come first and the two generic ones (mimg_250_250, img)
                // last. A landscape banner outside 320x100 and RATIO_14 gets only the generic
                // pair.
                ArrayList arrayList2 = new ArrayList();
                if (this.banner.bannerSize.equals("BANNER_320x100")) {
                    arrayList2.add(this.adData.optString("mimg_320_100"));
                    arrayList2.add(this.adData.optString("mimg_300_180"));
                    arrayList2.add(this.adData.optString("mimg_640_350"));
                    arrayList2.add(this.adData.optString("mimg_300_65"));
                } else if (this.banner.bannerSize.equals("BANNER_RATIO_14")) {
                    arrayList2.add(this.adData.optString("mimg_720_1230"));
                    arrayList2.add(this.adData.optString("mimg_800_1500"));
                } else if (this.banner.getResources().getConfiguration().orientation == 1) {
                    arrayList2.add(this.adData.optString("mimg_720_120"));
                    arrayList2.add(this.adData.optString("mimg_728_90"));
                }
                arrayList2.add(this.adData.optString("mimg_250_250"));
                arrayList2.add(this.adData.optString("img"));
                int size = arrayList2.size();
                int i2 = 0;
                // Stops at the first usable candidate; i2 equal to size means none qualified.
                while (i2 < size) {
                    String strSubstring2 = ((String) arrayList2.get(i2)).substring(((String) arrayList2.get(i2)).lastIndexOf(".") + 1);
                    if (strSubstring2.equals("jpg") || strSubstring2.equals("png") || strSubstring2.equals("gif")) {
                        break;
                    }
                    i2++;
                }
                if (i2 >= size) {
                    break render;
                }
                // For a 320x100 list of six entries, a hit at index 4 or 5 (a generic image) takes
                // this text-layout branch, while a hit at index 1 uses the full-image layout
                // below.
                if (i2 >= size - 2) {
                    // Only the generic images are usable, so they are shown with the text layouts.
                    if (this.banner.bannerSize.equals("BANNER_RATIO_14")) {
                        // RATIO_14 has no text layout, so a generic-only match shows nothing.
                        break render;
                    }
                    if (this.banner.getResources().getConfiguration().orientation == 1) {
                        View.inflate(this.banner.context, LayoutResources.banner_ad_layout2, this.banner.adContainer);
                        // The description prefers site_desc1 and falls back to desc_web.
                        String strOptString = !TextUtils.isEmpty(this.adData.optString("site_desc1")) ? this.adData.optString("site_desc1") : this.adData.optString("desc_web");
                        if (!TextUtils.isEmpty(strOptString)) {
                            try {
                                ((TextView) this.banner.adContainer.findViewById(IdResources.t_title)).setText(this.searchMode ? URLDecoder.decode(strOptString, "UTF-8") : strOptString);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        View.inflate(this.banner.context, LayoutResources.banner_ad_land_layout2, this.banner.adContainer);
                        // removeRule(14) drops CENTER_HORIZONTAL from the root layout, so
                        // landscape banners align to the start edge unless the size is
                        // BANNER_CUSTOM.
                        if (!this.banner.bannerSize.equals("BANNER_CUSTOM")) {
                            RelativeLayout relativeLayout = (RelativeLayout) this.banner.adContainer.findViewById(IdResources.root_layout);
                            if (relativeLayout != null) {
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
                                layoutParams.removeRule(14);
                                relativeLayout.setLayoutParams(layoutParams);
                            }
                        }
                        // The title prefers the product name "pnm" and falls back to site_name.
                        String strOptString2 = !TextUtils.isEmpty(this.adData.optString("pnm")) ? this.adData.optString("pnm") : this.adData.optString("site_name");
                        if (!TextUtils.isEmpty(strOptString2)) {
                            try {
                                ((TextView) this.banner.adContainer.findViewById(IdResources.t_title)).setText(this.searchMode ? URLDecoder.decode(strOptString2, "UTF-8") : strOptString2);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                        String strOptString3 = !TextUtils.isEmpty(this.adData.optString("site_desc1")) ? this.adData.optString("site_desc1") : this.adData.optString("desc_web");
                        if (!TextUtils.isEmpty(strOptString3)) {
                            try {
                                ((TextView) this.banner.adContainer.findViewById(IdResources.t_desc)).setText(this.searchMode ? URLDecoder.decode(strOptString3, "UTF-8") : strOptString3);
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                        }
                    }
                    // The mark image shows the ad's logo2 when both the view and the URL exist.
                    ImageView imageView = (ImageView) this.banner.adContainer.findViewById(IdResources.mark_img);
                    String strOptString4 = this.adData.optString("logo2");
                    if (!TextUtils.isEmpty(strOptString4) && imageView != null) {
                        this.banner.imageLoader.load(strOptString4).into(imageView, null);
                    }
                    this.banner.mainImage = (ImageView) this.banner.adContainer.findViewById(IdResources.t_img);
                    request = this.banner.imageLoader.load((String) arrayList2.get(i2));
                    request.deferred = true;
                    // Does the same as centerInside() inline: it throws if centerCrop was already
                    // requested, then turns centerInside on.
                    ImageOptions.Builder builder = request.options;
                    if (builder.centerCrop) {
                        throw new IllegalStateException("Center inside can not be used after calling centerCrop");
                    }
                    builder.centerInside = true;
                } else {
                    if (this.banner.bannerSize.equals("BANNER_RATIO_14")) {
                        View.inflate(this.banner.context, LayoutResources.banner_default_ratio_14_layout, this.banner.adContainer);
                        this.banner.imageLayout = (LinearLayout) this.banner.adContainer.findViewById(IdResources.image_layout);
                    } else if (this.banner.bannerSize.equals("BANNER_FILLx90")) {
                        int[] layouts = {LayoutResources.banner_90_ad_layout2};
                        // The array has one entry, so nextInt(1) always selects index 0.
                        View.inflate(this.banner.context, layouts[new Random().nextInt(1)], this.banner.adContainer);
                    } else if (this.banner.getResources().getConfiguration().orientation == 1) {
                        View.inflate(this.banner.context, LayoutResources.banner_ad_layout, this.banner.adContainer);
                    } else {
                        View.inflate(this.banner.context, LayoutResources.banner_ad_land_layout, this.banner.adContainer);
                    }
                    this.banner.mainImage = (ImageView) this.banner.adContainer.findViewById(IdResources.t_img);
                    // BANNER_320x50 keeps the view's fixed bounds; other sizes let the ImageView
                    // resize to the image's aspect ratio.
                    if (!this.banner.bannerSize.equals("BANNER_320x50")) {
                        this.banner.mainImage.setAdjustViewBounds(true);
                    }
                    if (this.banner.bgColor != null) {
                        this.banner.setBackgroundColor(this.banner.bgColor.getDefaultColor());
                    }
                    if (this.banner.scaleType == null) {
                        this.banner.scaleType = "fit";
                    }
                    // RATIO_14 loads without a callback, so it gets no dominant-colour check; the
                    // other full-image layouts are checked by ImageLoadCallback.
                    if (this.banner.bannerSize.equals("BANNER_RATIO_14")) {
                        request = this.banner.imageLoader.load((String) arrayList2.get(i2));
                        request.deferred = true;
                    } else {
                        ImageView imageView2 = (ImageView) this.banner.adContainer.findViewById(IdResources.bg_img);
                        // bg_img is shown only when the dominant-colour background is turned off;
                        // otherwise ImageCheckRunnable hides it after painting the background.
                        if (imageView2 != null && !this.banner.useBackground) {
                            imageView2.setVisibility(0);
                        }
                        ImageRequest callbackRequest = this.banner.imageLoader.load((String) arrayList2.get(i2));
                        callbackRequest.deferred = true;
                        ImageOptions.Builder builder = callbackRequest.options;
                        if (builder.centerCrop) {
                            throw new IllegalStateException("Center inside can not be used after calling centerCrop");
                        }
                        builder.centerInside = true;
                        callbackRequest.into(this.banner.mainImage, new ImageLoadCallback(this, imageView2, arrayList2, i2));
                    }
                }
            }
            // Set only on paths that load without a completion callback; those loads start here.
            if (request != null) {
                request.into(this.banner.mainImage, null);
            }
            this.banner.adContainer.setVisibility(0);
        } else {
            if (this.banner.bannerSize.equals("BANNER_300x250")) {
                View.inflate(this.banner.context, LayoutResources.banner_sr_300_250_layout, this.banner.adContainer);
            } else if (this.banner.bannerSize.equals("BANNER_600x600")) {
                View.inflate(this.banner.context, LayoutResources.banner_sr_600_600_layout, this.banner.adContainer);
            } else if (this.banner.bannerSize.equals("BANNER_RATIO_14")) {
                View.inflate(this.banner.context, LayoutResources.banner_sr_ratio_14_layout, this.banner.adContainer);
            } else if (this.banner.bannerSize.equals("BANNER_FILLx90")) {
                int[] layouts = {LayoutResources.banner_90_theme1_layout, LayoutResources.banner_90_theme2_layout, LayoutResources.banner_90_theme3_layout};
                View.inflate(this.banner.context, layouts[new Random().nextInt(3)], this.banner.adContainer);
            } else if (this.banner.getResources().getConfiguration().orientation == 1) {
                if (this.banner.bannerSize.equals("BANNER_320x100")) {
                    View.inflate(this.banner.context, this.banner.portraitLayouts100[new Random().nextInt(this.banner.portraitLayouts100.length)], this.banner.adContainer);
                } else {
                    View.inflate(this.banner.context, this.banner.portraitLayouts[new Random().nextInt(this.banner.portraitLayouts.length)], this.banner.adContainer);
                }
            } else {
                View.inflate(this.banner.context, this.banner.landscapeLayouts[new Random().nextInt(this.banner.landscapeLayouts.length)], this.banner.adContainer);
                if (!this.banner.bannerSize.equals("BANNER_CUSTOM")) {
                    RelativeLayout relativeLayout2 = (RelativeLayout) this.banner.adContainer.findViewById(IdResources.root_layout);
                    if (relativeLayout2 != null) {
                        try {
                            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) relativeLayout2.getLayoutParams();
                            layoutParams2.removeRule(14);
                            relativeLayout2.setLayoutParams(layoutParams2);
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                    }
                }
            }
            this.banner.mainImage = (ImageView) this.banner.adContainer.findViewById(IdResources.t_img);
            this.banner.titleView = (TextView) this.banner.adContainer.findViewById(IdResources.t_title);
            this.banner.priceView = (TextView) this.banner.adContainer.findViewById(IdResources.t_price);
            ImageView imageView3 = (ImageView) this.banner.adContainer.findViewById(IdResources.mark_img);
            ImageView imageView4 = (ImageView) this.banner.adContainer.findViewById(IdResources.blur_img);
            this.banner.imageLayout = (LinearLayout) this.banner.adContainer.findViewById(IdResources.image_layout);
            String strOptString5 = this.adData.optString("pnm");
            String strOptString6 = this.adData.optString("price");
            // The 320x50 layouts clamp the product title to a single line.
            if (this.banner.bannerSize.equals("BANNER_320x50")) {
                this.banner.titleView.setMaxLines(1);
            }
            this.banner.titleView.setText(strOptString5);
            if (!TextUtils.isEmpty(strOptString6) && this.banner.priceView != null) {
                // The price is formatted by AdViewUtils.formatPrice and followed by a currency
                // string resource.
                this.banner.priceView.setText(AdViewUtils.formatPrice(strOptString6) + this.banner.context.getResources().getString(StringResources.fennera_won));
            }
            String strOptString8 = this.adData.optString("logo2");
            if (!TextUtils.isEmpty(strOptString8) && imageView3 != null) {
                this.banner.imageLoader.load(strOptString8).into(imageView3, null);
            } else if (imageView3 != null) {
                imageView3.setVisibility(8);
            }
            // Posted so it runs after the current message, giving the inflated views a chance to
            // be measured before ImageLayoutRunnable reads their heights.
            new Handler().post(new ImageLayoutRunnable(this, imageView4));
        }
        this.banner.fenneraMark = (ImageView) this.banner.adContainer.findViewById(IdResources.fennera_mark);
        if (this.banner.fenneraMark != null) {
            this.banner.fenneraMark.setOnClickListener(new PolicyClickListener(this));
        }
        // Every branch makes the whole container clickable, including those that left it empty.
        this.banner.adContainer.setOnClickListener(new AdClickListener(this));
    }
}
