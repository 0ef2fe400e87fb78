package com.brireza.mvsocial;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.fennera.sdk.FenneraService;

import java.net.URLEncoder;

public class AdClickListener implements View.OnClickListener {
    public final BannerRenderTask task;

    public AdClickListener(BannerRenderTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        Logger.debug("landing url : " + this.task.url);
        if (this.task.searchMode) {
            try {
                String strOptString = this.task.adData.optString("site_icon");
                if (!strOptString.contains(".png")) {
                    strOptString = this.task.adData.optString("mimg_250_250");
                    if (TextUtils.isEmpty(strOptString)) {
                        strOptString = this.task.adData.optString("img");
                    }
                }
                String shortcutUrl = "naversearchapp://addshortcut?url=" + URLEncoder.encode(this.task.drcLink, "utf-8") + "&icon=" + strOptString + "&title=" + this.task.title + "&serviceCode=nstore&version=7";
                new Intent("android.intent.action.VIEW", Uri.parse(shortcutUrl)).addFlags(268435456);
                Intent intent = new Intent(this.task.banner.context, FenneraService.class);
                intent.putExtra("url", shortcutUrl);
                this.task.banner.context.startService(intent);
                new BaconFilter(this.task.banner.context).record(this.task.title, this.task.siteUrl);
                LinkUtils.openUrl(this.task.banner.context, this.task.url, true);
                if (this.task.banner.adListener != null) {
                    this.task.banner.adListener.onAdClicked();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (LinkUtils.openUrl(this.task.banner.context, this.task.url, false)) {
            if (this.task.banner.adListener != null) {
                this.task.banner.adListener.onAdClicked();
            }
        }
    }
}
