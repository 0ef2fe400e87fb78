package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melmerel.mvsocial.video.maker.R;

/**
 * The watermark over the slideshow (also drawn into an exported video). Tapping it offers to
 * remove it; it is left off once the watermark pack (-259) or the premium pack (10649) is bought.
 */
public class ProgressOverlay {
    public final Context context;
    public ViewGroup container;
    public final TextView button;
    public boolean listening;
    public boolean shown;
    public boolean pending;

    public ProgressOverlay(Context context, ViewGroup container) {
        this.context = context;
        button = new TextView(context);
        button.setText(context.getString(R.string.app_name) + "  \u2715");
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(0x80000000);
        button.setPadding(16, 8, 16, 8);
        attach(container);
    }

    public void attach(ViewGroup container) {
        this.container = container;
        if (button.getParent() == null && !isAdReady()) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
            container.addView(button, params);
        }
    }

    public void detach() {
        if (button.getParent() != null) {
            ((ViewGroup) button.getParent()).removeView(button);
        }
    }

    /** True when no watermark is to be shown. */
    public boolean isAdReady() {
        AppPreferences prefs = new AppPreferences(context);
        return prefs.getBoolean("store_pack_purchased_-259", false) || prefs.getBoolean("store_pack_purchased_10649", false);
    }

    public void refresh() {
        if (shown && pending) {
            pending = false;
            attach(container);
            button.setVisibility(View.VISIBLE);
        }
    }
}
