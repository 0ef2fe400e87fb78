package com.brireza.mvsocial;

import android.view.View;

import com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionActivity;

/** Ends the tap on a grid photo: the cell shrunk to 90 % grows back to full size. */
public class SelectionAnimationEndAction implements Runnable {
    public final PhotoSelectionActivity activity;
    public final View view;

    public SelectionAnimationEndAction(PhotoSelectionActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        view.animate().scaleX(1f).scaleY(1f).setDuration(90).start();
    }
}
