package com.brireza.mvsocial;

import android.view.View;

/**
 * Once laid out, the quick actions sheet moves below the screen by its own height and hides.
 */
public class BottomSheetLayoutCallback implements Runnable {
    public final BottomSheetClickListener sheet;

    public BottomSheetLayoutCallback(BottomSheetClickListener sheet) {
        this.sheet = sheet;
    }

    @Override
    public void run() {
        sheet.translationDistance = sheet.bottomSheetContainer.getHeight();
        sheet.bottomSheetContainer.setTranslationY(sheet.translationDistance);
        sheet.bottomSheetContainer.setVisibility(View.GONE);
    }
}
