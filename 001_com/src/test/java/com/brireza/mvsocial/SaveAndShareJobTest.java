package com.brireza.mvsocial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** Save & share: Save copies the video into the public folder; each share button sends it on. */
@RunWith(RobolectricTestRunner.class)
public class SaveAndShareJobTest {

    @Test
    public void saveCopiesIntoThePublicFolderAndEachShareSendsTheVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File folder = AppUtils.getDirectory(AppUtils.getMemoriesRoot(app), "share1");
        byte[] video = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        try (FileOutputStream out = new FileOutputStream(new File(folder, "mvsocial_video.mp4"))) {
            out.write(video);
        }
        // The device's part: storage access granted, Instagram and Messenger installed.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String[] apps = {"com.instagram.android", "com.facebook.orca"};
        for (String pkg : apps) {
            ResolveInfo launcher = new ResolveInfo();
            launcher.activityInfo = new ActivityInfo();
            launcher.activityInfo.packageName = pkg;
            launcher.activityInfo.name = pkg + ".Main";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), launcher);
        }

        // The intent the processing dialog sends when the export is done.
        Intent intent = new Intent(app, SaveAndShareActivity.class);
        intent.putExtra("as_like_activity", true);
        intent.putExtra("source_dir_path", folder.getAbsolutePath());
        SaveAndShareActivity activity = Robolectric.buildActivity(SaveAndShareActivity.class, intent).setup().get();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the ad screen the app opens over this one
        }

        activity.saveButton.performClick();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "MVsocial/MVsocialVideos").listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(video, Files.readAllBytes(saved[0].toPath()));
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());

        // Facebook's share dialog can't show here, so the app's own toast answers.
        activity.facebookButton.performClick();
        assertEquals("Unable to share", ShadowToast.getTextOfLatestToast());

        View[] buttons = {activity.instagramButton, activity.messengerButton};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            Intent send = shadowOf(activity).getNextStartedActivity();
            assertNotNull(send);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(apps[i], send.getPackage());
            assertEquals("video/*", send.getType());
            assertEquals("content://com.brireza.mvsocial.fileprovider/files/Memories/share1/mvsocial_video.mp4",
                    send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        }

        activity.moreButton.performClick();
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#" + AnalyticsHelper.getHashtag(app), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
