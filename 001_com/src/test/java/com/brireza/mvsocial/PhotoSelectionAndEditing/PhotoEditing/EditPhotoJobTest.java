package com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoEditing;

import static com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionJobTest.openSelection;
import static com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionJobTest.putPhoto;
import static com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionJobTest.tapPhoto;
import static com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brireza.mvsocial.AppUtils;
import com.brireza.mvsocial.EditFilterFragment;
import com.brireza.mvsocial.FlingScrollView;
import com.brireza.mvsocial.PhotoItem;
import com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionActivity;
import com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionJobTest;
import com.brireza.mvsocial.subscription.ProVersionActivity;

import java.io.File;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Editing a picked photo: crop, rotate, flip and a filter at an intensity; Done writes info.txt. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditPhotoJobTest {
    PhotoItem photo;
    EditPhotoActivity editor;

    /** One photo picked and loaded, then the editor opened on it the way the video maker opens it. */
    @Before
    public void openEditorOnAPickedPhoto() throws Exception {
        Robolectric.setupContentProvider(PhotoSelectionJobTest.DeviceMediaStore.class, MediaStore.AUTHORITY);
        putPhoto("Trip", "a.jpg", 900, 600, Color.rgb(120, 140, 160), 100);
        PhotoSelectionActivity selection = openSelection();
        tapPhoto(selection, 0);
        photo = PhotoSelectionActivity.selectedPhotos.get(0);
        waitFor(() -> photo.loaded);
        editor = Robolectric.buildActivity(EditPhotoActivity.class,
                new Intent(selection, EditPhotoActivity.class).putExtra("photo_position", 0)).setup().get();
        waitFor(() -> editor.previewTask.loaded);
    }

    EditFilterFragment openFilters() throws Exception {
        editor.filterButton.performClick();
        waitFor(() -> editor.filterFragment != null && editor.filterFragment.adapter != null);
        RecyclerView strip = (RecyclerView) editor.filterFragment.optionsHolder.getChildAt(0);
        waitFor(() -> strip.findViewHolderForAdapterPosition(3) != null);
        return editor.filterFragment;
    }

    void tapFilter(EditFilterFragment filters, int position) throws Exception {
        RecyclerView strip = (RecyclerView) filters.optionsHolder.getChildAt(0);
        strip.scrollToPosition(position);
        waitFor(() -> strip.findViewHolderForAdapterPosition(position) != null);
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void cropRotateFlipAndFilterAreSavedInInfoTxt() throws Exception {
        int before = photo.bitmap.getPixel(320, 320);

        editor.cropButton.performClick();
        waitFor(() -> editor.cropFragment != null && editor.cropFragment.rotationEnabled);
        LinearLayout buttons = (LinearLayout) ((ViewGroup) editor.cropFragment.optionsHolder.getChildAt(0)).getChildAt(2);
        buttons.getChildAt(0).performClick();   // Rotate
        buttons.getChildAt(1).performClick();   // Flip H
        editor.cropFragment.doneButton.performClick();
        waitFor(() -> !editor.optionFragmentShown);

        EditFilterFragment filters = openFilters();
        tapFilter(filters, 3);
        tapFilter(filters, 3);                 // a second tap opens the intensity slider
        filters.onProgressChanged(filters.adjustPanel, 60, true);
        filters.doneButton.performClick();     // closes the slider
        filters.doneButton.performClick();     // applies the filter
        waitFor(() -> !editor.optionFragmentShown);

        editor.topBar.actionButton.performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals(0, shadowOf(editor).getResultIntent().getIntExtra("photo_position", -1));

        JSONObject info = new JSONObject(AppUtils.readFileToString(new File(photo.folder, "info.txt")));
        assertEquals("0.0", info.getString("crop_scroll_rotation"));
        assertEquals("1", info.getString("crop_ninety_rotation"));
        assertEquals("true", info.getString("crop_state_flipped_horizontally"));
        assertTrue(info.has("crop_state_rect_right"));
        assertEquals("3", info.getString("filter_state_position"));
        assertEquals("60", info.getString("filter_state_intensity"));
        assertNotEquals(before, photo.bitmap.getPixel(320, 320));
    }

    @Test
    public void aLockedFilterTurnsDoneIntoUnlockWhichOpensTheProPage() throws Exception {
        EditFilterFragment filters = openFilters();
        int locked = 0;
        while (!filters.adapter.getItem(locked).locked) locked++;
        tapFilter(filters, locked);
        assertEquals("Unlock", filters.doneButton.getText().toString());
        filters.doneButton.performClick();
        assertEquals(ProVersionActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLandscapePhotoPansAlongItsLongSideInTheCropTool() throws Exception {
        editor.cropButton.performClick();
        waitFor(() -> editor.cropFragment != null && editor.cropFragment.rotationEnabled);
        FlingScrollView crop = editor.cropFragment.cropImageView;
        // a sideways drag on the photo, which is fitted to the window by its short side
        long t = SystemClock.uptimeMillis();
        crop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 125, 0));
        crop.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 300, 125, 0));
        crop.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 300, 125, 0));
        assertTrue(crop.imageX > 0);
    }
}
