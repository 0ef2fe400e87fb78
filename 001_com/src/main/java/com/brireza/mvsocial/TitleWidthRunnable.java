/*
 * Posted on titleView by ImageLayoutRunnable in landscape BANNER_CUSTOM layouts. It measures the
 * title's text bounds and sets the t_contents width to the text width plus its left and right
 * margins, so a 180 px title with 8 px margins gives 196. It changes the width only when
 * t_contents exists and uses RelativeLayout parameters.
 */
package com.brireza.mvsocial;

import android.graphics.Rect;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class TitleWidthRunnable implements Runnable {
    public final ImageLayoutRunnable layoutTask;

    public TitleWidthRunnable(ImageLayoutRunnable imageLayoutRunnable) {
        this.layoutTask = imageLayoutRunnable;
    }

    @Override
    public void run() {
        Rect rect = new Rect();
        // getTextBounds measures the whole text as one line with the view's paint, so wrapping is
        // not taken into account.
        this.layoutTask.task.banner.titleView.getPaint().getTextBounds(this.layoutTask.task.banner.titleView.getText().toString(), 0, this.layoutTask.task.banner.titleView.getText().length(), rect);
        LinearLayout linearLayout = (LinearLayout) this.layoutTask.task.banner.adContainer.findViewById(IdResources.t_contents);
        if (linearLayout != null && linearLayout.getLayoutParams() != null && (linearLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
            layoutParams.width = rect.width() + layoutParams.leftMargin + layoutParams.rightMargin;
            linearLayout.setLayoutParams(layoutParams);
        }
    }
}
