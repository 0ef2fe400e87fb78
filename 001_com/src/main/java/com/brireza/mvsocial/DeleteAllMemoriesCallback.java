package com.brireza.mvsocial;

import com.brireza.mvsocial.HomeActivity.HomeActivity;

import java.io.File;

/**
 * "Delete all" of the quick actions, once confirmed: the memories folder goes and the home
 * screen shows the sample preview again.
 */
public class DeleteAllMemoriesCallback implements ConfirmDialog {
    public final HomeActivity.MemoryMenuListener listener;

    public DeleteAllMemoriesCallback(HomeActivity.MemoryMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm(int answer) {
        if (answer == 1) {
            HomeActivity activity = listener.this$0;
            AppUtils.deleteRecursive(new File(AppUtils.getMemoriesRoot(activity)));
            activity.memoryPaths.clear();
            activity.updateMemoriesView();
        }
    }
}
