/*
 * First step of showing an option fragment, posted by showOptionFragment onto the holder. It
 * re-posts a FadeInRunnable onto the new fragment's previewContainer, so the animation runs from
 * that view's own post queue.
 */
package com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoEditing;

import com.brireza.mvsocial.EditPhotoFragment;

public class FragmentShowRunnable implements Runnable {

    public final EditPhotoActivity activity;
    public final EditPhotoFragment fragment;

    public FragmentShowRunnable(EditPhotoActivity activity, EditPhotoFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public void run() {
        fragment.previewContainer.post(new FadeInRunnable(this));
    }

}
