package com.brireza.mvsocial;

import android.view.View;

import com.brireza.mvsocial.HomeActivity.HomeActivity;

/**
 * Answer of a home screen big-cover ad (the exit dialog's, or a memories ad row's): the loading
 * view goes either way, and the ad layout too when no ad came.
 */
public class AdLoadCallback implements NativeAdCallback {
    public final View adLayout;
    public final View loadingView;

    public AdLoadCallback(HomeActivity activity) {
        this.adLayout = activity.middleAdLayout;
        this.loadingView = activity.loadingAdsView;
    }

    public AdLoadCallback(VideoMemoriesAdapter.AdViewHolder holder) {
        this.adLayout = holder.adContainer;
        this.loadingView = null;
    }

    @Override
    public void onSuccess() {
        if (loadingView != null) loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onFailed() {
        if (loadingView != null) loadingView.setVisibility(View.GONE);
        adLayout.setVisibility(View.GONE);
    }
}
