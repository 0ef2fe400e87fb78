// Stand-in for the Facebook SDK's share dialog. Sharing needs the Facebook app and a signed-in
// account, which this build has not: canShow answers false and show does nothing.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.ShareContent;

public class ShareDialog {

    public enum Mode { NATIVE }

    public final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public boolean canShow(ShareContent content) {
        return false;
    }

    public void show(ShareContent content, Mode mode) {
    }
}
