package com.brireza.mvsocial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * End of the quick actions sheet's slide out: it hides and takes clicks again.
 */
public class BottomSheetAnimatorListener extends AnimatorListenerAdapter {
    public final BottomSheetClickListener sheet;

    public BottomSheetAnimatorListener(BottomSheetClickListener sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        sheet.bottomSheetContainer.setVisibility(View.GONE);
        sheet.isOpen = false;
        sheet.animating = false;
    }
}
