/*
 * Posted by BannerRenderTask for product layouts once the views have been inflated. It sizes the
 * image box from the measured container and loads the "img" URL. With a blur view it loads a
 * rounded copy there first and continues in ImageFallbackCallback; otherwise it loads into
 * mainImage and continues in ImageDefaultCallback. Large square sizes and containers shorter than
 * the 50-height dimension only load the image.
 */
package com.brireza.mvsocial;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ImageLayoutRunnable implements Runnable {
    public final BannerRenderTask task;
    public final ImageView fallbackView;

    public ImageLayoutRunnable(BannerRenderTask task, ImageView imageView) {
        this.task = task;
        this.fallbackView = imageView;
    }

    @Override
    public void run() {
        // The rect_banner_height_50 dimension in pixels serves as both the short-container
        // threshold and the default image size.
        int dimensionPixelOffset = this.task.banner.getResources().getDimensionPixelOffset(DimenResourceIds.rect_banner_height_50);
        int height = this.task.banner.adContainer.getHeight();
        if (this.task.banner.bannerSize.equals("BANNER_300x250") || this.task.banner.bannerSize.equals("BANNER_600x600")) {
            ImageRequest imageRequest2D2 = this.task.banner.imageLoader.load(this.task.adData.optString("img"));
            imageRequest2D2.deferred = true;
            imageRequest2D2.centerInside();
            imageRequest2D2.into(this.task.banner.mainImage, null);
        } else if (height < dimensionPixelOffset) {
            ImageRequest imageRequest2D3 = this.task.banner.imageLoader.load(this.task.adData.optString("img"));
            imageRequest2D3.deferred = true;
            imageRequest2D3.centerInside();
            imageRequest2D3.into(this.task.banner.mainImage, null);
        } else {
            this.task.banner.imageLayout = (LinearLayout) this.task.banner.adContainer.findViewById(IdResources.image_layout);
            if (this.task.banner.imageLayout != null && this.task.banner.imageLayout.getLayoutParams() != null && (this.task.banner.imageLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.task.banner.imageLayout.getLayoutParams();
                // imageSize is in dp; a value of 0 converts to 0 px and triggers the fallback
                // below.
                int iA = AdViewUtils.dpToPx(this.task.banner.context, this.task.banner.imageSize);
                if (iA < 1) {
                    // The fallback is the 100-height dimension for BANNER_320x100 and the
                    // 50-height dimension otherwise.
                    iA = this.task.banner.bannerSize.equals("BANNER_320x100") ? this.task.banner.getResources().getDimensionPixelOffset(DimenResourceIds.rect_banner_height_100) : dimensionPixelOffset;
                }
                // Orientation 2 is landscape. For BANNER_CUSTOM the box becomes a square of side
                // iA minus the top margin with 2 px margins, and the title width is then fitted by
                // TitleWidthRunnable.
                if (this.task.banner.getResources().getConfiguration().orientation == 2 && this.task.banner.bannerSize.equals("BANNER_CUSTOM")) {
                    layoutParams.height = iA - layoutParams.topMargin;
                    layoutParams.width = layoutParams.height;
                    layoutParams.setMargins(2, 2, 2, 2);
                    this.task.banner.titleView.post(new TitleWidthRunnable(this));
                } else {
                    // The width copies mainImage's measured height; when that is still 0 it uses
                    // iA minus twice the top margin, so iA 150 with a top margin of 10 gives 130.
                    layoutParams.width = this.task.banner.mainImage.getHeight() < 1 ? iA - (layoutParams.topMargin * 2) : this.task.banner.mainImage.getHeight();
                }
                this.task.banner.imageLayout.setLayoutParams(layoutParams);
            }
            if (this.fallbackView != null) {
                ImageRequest imageRequest2B = this.task.banner.imageLoader.load(this.task.adData.optString("img"));
                // The blur view gets the image with corner rounding of 10 and no fade-in.
                imageRequest2B.transform(new RoundedCorners(this.task.banner.context, 10));
                imageRequest2B.noFade = true;
                imageRequest2B.deferred = true;
                imageRequest2B.centerInside();
                imageRequest2B.into(this.fallbackView, new ImageFallbackCallback(this));
            } else {
                ImageRequest imageRequest2D = this.task.banner.imageLoader.load(this.task.adData.optString("img"));
                imageRequest2D.deferred = true;
                imageRequest2D.centerInside();
                imageRequest2D.into(this.task.banner.mainImage, new ImageDefaultCallback(this));
            }
        }
        // The container is shown on every path, even before any image load finishes.
        this.task.banner.adContainer.setVisibility(0);
    }
}
