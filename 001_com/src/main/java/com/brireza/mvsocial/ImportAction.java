package com.brireza.mvsocial;

import android.content.Intent;

import com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionActivity;

/**
 * "Import" once every picked photo is loaded: opens the video maker on the selection, naming this
 * session's folder in "video_creation_folder_name".
 */
public class ImportAction implements Runnable {
    public final PhotoSelectionActivity activity;

    public ImportAction(PhotoSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, VideoMakerActivity.class);
        intent.putExtra("video_creation_folder_name", activity.sessionId);
        activity.startActivity(intent);
    }
}
