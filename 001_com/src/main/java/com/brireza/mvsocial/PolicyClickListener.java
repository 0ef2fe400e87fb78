/*
 * Opens the ad policy page through NetworkUtils.openUrl when the mark view is tapped, without
 * notifying the ad listener.
 */
package com.brireza.mvsocial;

import android.view.View;

public class PolicyClickListener implements View.OnClickListener {
    public final BannerRenderTask task;

    public PolicyClickListener(BannerRenderTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        NetworkUtils.openUrl(this.task.banner.context, "https://www.mediacategory.com/mediaCategory/ad/fennera_user_policy_linfo.html", false);
    }
}
