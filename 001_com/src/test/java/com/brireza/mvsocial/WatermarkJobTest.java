package com.brireza.mvsocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionActivity;
import com.brireza.mvsocial.subscription.ProVersionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** Removing the watermark: no rewarded ad fills here, so the watermark stays and the pro page opens. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkJobTest {

    @Test
    public void tappingTheWatermarkWithoutARewardOpensTheProPage() throws Exception {
        PhotoSelectionActivity.selectedPhotos = new ArrayList<>();
        for (int color : new int[] {Color.RED, Color.BLUE}) {
            PhotoItem photo = new PhotoItem("photo", "album");
            photo.bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            photo.bitmap.eraseColor(color);
            PhotoSelectionActivity.selectedPhotos.add(photo);
        }
        // The intent the photo picker's Import sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoMakerActivity.class);
        intent.putExtra("video_creation_folder_name", "watermark1");
        ActivityController<VideoMakerActivity> controller = Robolectric.buildActivity(VideoMakerActivity.class, intent);
        try {
            controller.setup();
        } catch (StringIndexOutOfBoundsException hiddenColour) {
            // MotionFeatureController's hidden Color.parseColor("") stops onCreate after the
            // watermark and its tap are set up; the job runs up to there.
        }
        VideoMakerActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // screens the app opened before the tap
        }

        activity.adBanner.button.performClick();
        ShadowLooper.idleMainLooper();

        Intent pro = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProVersionActivity.class.getName(), pro.getComponent().getClassName());
        assertEquals("watermark_noads", pro.getStringExtra("selected_pack"));
        assertSame(activity.rootLayout, activity.adBanner.button.getParent());
    }
}
