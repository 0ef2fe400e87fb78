/*
 * Completion listener for the product image load into mainImage when the layout has no blur view.
 * Either outcome loads "img" into mainImage again, centered inside.
 */
package com.brireza.mvsocial;

public class ImageDefaultCallback implements ImageLoadListener {
    public final ImageLayoutRunnable layoutTask;

    public ImageDefaultCallback(ImageLayoutRunnable imageLayoutRunnable) {
        this.layoutTask = imageLayoutRunnable;
    }

    @Override
    public void onSuccess() {
        ImageRequest imageRequest2B = this.layoutTask.task.banner.imageLoader.load(this.layoutTask.task.adData.optString("img"));
        imageRequest2B.deferred = true;
        imageRequest2B.centerInside();
        imageRequest2B.into(this.layoutTask.task.banner.mainImage);
    }

    @Override
    public void onError(Throwable th) {
        ImageRequest imageRequest2B = this.layoutTask.task.banner.imageLoader.load(this.layoutTask.task.adData.optString("img"));
        imageRequest2B.deferred = true;
        imageRequest2B.centerInside();
        imageRequest2B.into(this.layoutTask.task.banner.mainImage, null);
    }
}
