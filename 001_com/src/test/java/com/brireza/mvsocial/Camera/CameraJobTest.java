package com.brireza.mvsocial.Camera;

import static com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionJobTest.openSelection;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionActivity;
import com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionJobTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The camera button: permissions asked, a shot taken, and its thumbnail joins the strip. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraJobTest {

    @Before
    public void deviceMediaStore() {
        Robolectric.setupContentProvider(PhotoSelectionJobTest.DeviceMediaStore.class, MediaStore.AUTHORITY);
    }

    @Test
    public void aCapturedPictureJoinsTheStrip() throws Exception {
        PhotoSelectionActivity screen = openSelection();
        screen.cameraButton.performClick();
        ShadowActivity.IntentForResult toCamera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(201, toCamera.requestCode);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, toCamera.intent).setup().get();

        // Capture asks for the missing storage permission; the user allows it
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((ViewGroup) camera.getSupportFragmentManager().findFragmentByTag("CameraFragment").getView()).getChildAt(0).performClick();
        Intent toPermissions = shadowOf(camera).getNextStartedActivityForResult().intent;
        RuntimeCameraPermissionActivity asking = Robolectric.buildActivity(RuntimeCameraPermissionActivity.class, toPermissions).setup().get();
        String[] asked = shadowOf(asking).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        asking.onRequestPermissionsResult(1, asked, new int[]{0});
        assertTrue(asking.isFinishing());
        shadowOf(camera).receiveResult(toPermissions, shadowOf(asking).getResultCode(), shadowOf(asking).getResultIntent());

        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent shot = shadowOf(camera).getResultIntent();
        shadowOf(screen).receiveResult(toCamera.intent, Activity.RESULT_OK, shot);
        ShadowLooper.idleMainLooper();

        assertEquals(1, PhotoSelectionActivity.selectedPhotos.size());
        assertEquals(shot.getData().getPath(), PhotoSelectionActivity.selectedPhotos.get(0).path);
        // the 1200x900 shot is centre-cropped to a 200x200 thumbnail
        ImageView thumb = (ImageView) screen.photoStrip.photosLayout.getChildAt(0);
        assertEquals(200, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth());
        assertEquals(200, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void anInterruptedPermissionRequestTakesNoPicture() throws Exception {
        PhotoSelectionActivity screen = openSelection();
        screen.cameraButton.performClick();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((ViewGroup) camera.getSupportFragmentManager().findFragmentByTag("CameraFragment").getView()).getChildAt(0).performClick();
        Intent toPermissions = shadowOf(camera).getNextStartedActivityForResult().intent;
        RuntimeCameraPermissionActivity asking = Robolectric.buildActivity(RuntimeCameraPermissionActivity.class, toPermissions).setup().get();

        // the system dialog is dismissed: no result arrives for the permission asked
        asking.onRequestPermissionsResult(1, shadowOf(asking).getLastRequestedPermission().requestedPermissions, new int[0]);
        assertTrue(asking.isFinishing());
        assertFalse(shadowOf(asking).getResultIntent().getBooleanExtra("requested_permission", true));
        shadowOf(camera).receiveResult(toPermissions, shadowOf(asking).getResultCode(), shadowOf(asking).getResultIntent());

        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
        assertNull(shadowOf(camera).getResultIntent());
    }
}
