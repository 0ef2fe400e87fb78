/*
 * Builds a photo edit screen with a top bar, preview area, options area and a bottom bar of cancel
 * and done buttons. Cancel and the back key just ask the activity to hide the option fragment.
 * Done copies the crop or filter settings from the activity's fragments into the activity's
 * fields, rebuilds the two preview bitmaps from them and then hides the fragment. While callback
 * is null every one of these actions does nothing.
 */
package com.brireza.mvsocial;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoEditing.EditPhotoActivity;
import com.melmerel.mvsocial.video.maker.R;

public class EditPhotoFragment extends Fragment implements View.OnClickListener {
    public FrameLayout bottomBarHolder, previewContainer;
    public LinearLayout bottomBar;
    public TextView cancelButton;
    public TextView doneButton;

    public FrameLayout optionsHolder;
    public ConstraintLayout previewHolder;
    public TopBarView topBar;

    /**
     * Set by the owner; every action casts it to EditPhotoActivity, so any other EditCallback
     * implementation fails with a ClassCastException.
     */
    public EditCallback callback;

    public interface EditCallback {}

    public void cancel() {
        if (callback != null) ((EditPhotoActivity) callback).hideOptionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView =
                inflater.inflate(R.layout.fragment_base_edit_photo, container, false);
        topBar = new TopBarView((ViewGroup) rootView.findViewById(R.id.top_bar));
        topBar.backButton.setOnClickListener(this);
        topBar.actionButton.setOnClickListener(this);

        previewHolder = rootView.findViewById(R.id.preview_holder);
        previewContainer = rootView.findViewById(R.id.preview);

        optionsHolder = rootView.findViewById(R.id.options_holder);

        bottomBarHolder = rootView.findViewById(R.id.bottom_bar_holder);
        bottomBar = rootView.findViewById(R.id.bottom_bar);

        cancelButton = rootView.findViewById(R.id.cancel_button);
        doneButton = rootView.findViewById(R.id.done_button);

        cancelButton.setOnTouchListener(new ButtonTouchListener());
        doneButton.setOnTouchListener(new ButtonTouchListener());

        cancelButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);

        // Kept invisible until it is laid out, so it does not flash at its final position before
        // sliding in.
        bottomBar.setAlpha(0);
        // Posted so it runs after layout, when getHeight is known; before that the height is zero
        // and the bar would not start below its place.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                // Moves the bar down by its own height, e.g. 120 px for a 120 px bar, then
                // animates y back to 0 over 350 ms.
                bottomBar.setY(bottomBar.getHeight());
                bottomBar.setAlpha(1);
                bottomBar.animate().y(0).setDuration(350).start();
            }
        });

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Taking focus in touch mode is what lets the key listener below receive the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP runs cancel once per press rather than on both down and
                // up; returning true consumes the key.
                if (event.getAction() == KeyEvent.ACTION_UP &&
                        (keyCode == KeyEvent.KEYCODE_BACK)) {
                    cancel();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the cancel and done ids are handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.cancel_button:
                if (callback != null) ((EditPhotoActivity) callback).hideOptionFragment();
                break;

            case R.id.done_button:
                // Apply the crop and filter settings to the previews
                if (callback != null) {
                    EditPhotoActivity activity = (EditPhotoActivity) callback;

                    // Crop state is saved only when a crop fragment exists and the selected file
                    // is on disk; otherwise the filter fragment's state is saved, so one press
                    // saves one or the other, never both.
                    if (activity.cropFragment != null && activity.selectedPhotoFile.exists()) {
                        Bitmap croppedBitmap;
                        // Decoding from the file is tried first; any exception falls back to the
                        // view's bitmap, and if that also fails the crop fields keep their earlier
                        // values.
                        try {
                            croppedBitmap =
                                    activity.cropFragment.cropImageView.loadCroppedBitmap(
                                            activity.selectedPhotoPath, false, 640, 640);
                        } catch (Exception e) {
                            // fall back to the crop view's own bitmap
                            try {
                                croppedBitmap =
                                        activity.cropFragment.cropImageView.getCroppedBitmap();
                            } catch (Exception e1) {
                                croppedBitmap = null;
                            }
                        }

                        if (croppedBitmap != null) {
                            // The scaled crop becomes the preview that the filter step below
                            // reads.
                            activity.previewBitmap = BitmapUtils.scaleBitmap(croppedBitmap, 640);
                            // scaleBitmap may hand back the same instance. Recycling that would
                            // destroy the new preview.
                            if (croppedBitmap != activity.previewBitmap) croppedBitmap.recycle();

                            activity.cropScrollRotation = activity.cropFragment.scrollRotation;
                            activity.cropNinetyRotation = activity.cropFragment.ninetyRotation;
                            Point imageSize;

                            // Save the crop viewport
                            imageSize =
                                    activity.cropFragment.cropImageView.readImageSize(
                                            activity.selectedPhotoPath, null,
                                            null);

                            // Computed against the source image size read from the file, not the
                            // size of the preview.
                            Rect crop =
                                    activity.cropFragment.cropImageView.calculateCropRect(
                                            imageSize.x, imageSize.y);

                            activity.cropRectLeft = crop.left;
                            activity.cropRectTop = crop.top;
                            activity.cropRectRight = crop.right;
                            activity.cropRectBottom = crop.bottom;


                            // Additional settings
                            activity.cropRotation =
                                    activity.cropFragment.cropImageView.getImageRotation();
                            activity.cropScale = activity.cropFragment.cropImageView.getImageScale();
                            activity.cropX = activity.cropFragment.cropImageView.getImageX();
                            activity.cropY = activity.cropFragment.cropImageView.getImageY();
                            activity.cropFlippedHorizontally =
                                    activity.cropFragment.cropImageView.stateFlipX;
                            activity.cropFlippedVertically =
                                    activity.cropFragment.cropImageView.stateFlipY;
                            // The requested state (stateFlip, getImageRotation) and the applied
                            // one (flipX, flipY, getAppliedRotation) are stored as separate
                            // fields.
                            activity.cropActualRotation =
                                    activity.cropFragment.cropImageView.getAppliedRotation();
                            activity.cropActuallyFlippedHorizontally =
                                    activity.cropFragment.cropImageView.flipX;
                            activity.cropActuallyFlippedVertically =
                                    activity.cropFragment.cropImageView.flipY;
                        }
                    }

                    else
                    {
                        // Without a filter fragment the previous filter values stay.
                        if (activity.filterFragment != null) {
                            activity.filterPosition = activity.filterFragment.selectedPosition;
                            activity.filterType = activity.filterFragment.filterName;
                            activity.filterSubType = activity.filterFragment.filterValue;
                            activity.filterIntensity = activity.filterFragment.intensity;
                        }
                    }

                    // Remains the unfiltered preview when there is no filter state or the renderer
                    // returns its input.
                    Bitmap filteredBitmap = activity.previewBitmap;
                    if (activity.hasFilterState()) {
                        FilterRenderer renderer = new FilterRenderer(activity);

                        Bitmap tempFiltered =
                                renderer.applyFilter(activity.filterType,
                                                                 activity.filterSubType,
                                                                 activity.previewBitmap);

                        // Released right after its single use; a new renderer is created on each
                        // done press.
                        renderer.release();

                        // The same instance means the filter changed nothing, so no blend is done;
                        // otherwise intensity becomes a weight, e.g. 75 gives 0.75.
                        if (tempFiltered != activity.previewBitmap) {
                            // blend the filtered bitmap with the original by intensity
                            filteredBitmap =
                                    AppUtils.blendBitmaps(activity.previewBitmap,
                                                                         tempFiltered, null,
                                                                         activity.filterIntensity / 100f);
                            // Recycled only when the blend produced a new bitmap, since otherwise
                            // tempFiltered is the bitmap now shown.
                            if (tempFiltered != filteredBitmap) tempFiltered.recycle();
                        }
                    }
                    activity.mainCroppedImageView.setImageBitmap(activity.previewBitmap);
                    activity.editedImageView.setImageBitmap(filteredBitmap);

                    activity.hideOptionFragment();
                }
                break;
        }
    }
}
