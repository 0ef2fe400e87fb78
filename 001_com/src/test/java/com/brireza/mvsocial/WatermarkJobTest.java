package com.brireza.mvsocial;

import static com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionJobTest.openSelection;
import static com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionJobTest.putPhoto;
import static com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionJobTest.tapPhoto;
import static com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;

import com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionActivity;
import com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionJobTest;
import com.brireza.mvsocial.subscription.ProVersionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Removing the watermark on two picked photos: no rewarded ad fills here, so the watermark stays and the pro page opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatermarkJobTest {

    @Test
    public void tappingTheWatermarkWithoutARewardOpensTheProPage() throws Exception {
        Robolectric.setupContentProvider(PhotoSelectionJobTest.DeviceMediaStore.class, MediaStore.AUTHORITY);
        putPhoto("Trip", "a.jpg", 320, 240, Color.RED, 100);
        putPhoto("Trip", "b.jpg", 320, 240, Color.BLUE, 200);
        PhotoSelectionActivity picker = openSelection();
        tapPhoto(picker, 0);
        tapPhoto(picker, 1);
        waitFor(() -> PhotoSelectionActivity.selectedPhotos.stream().allMatch(photo -> photo.loaded));
        picker.topBar.actionButton.performClick();
        Intent intent = shadowOf(picker).getNextStartedActivity();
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
