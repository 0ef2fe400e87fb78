/*
 * Lets the user crop or filter one photo taken from PhotoSelectionActivity.selectedPhotos, and
 * keeps the crop and filter settings as JSON in an info.txt file in the photo's folder. onCreate
 * reads the photo index from the intent and restores any saved state. It then starts PreviewTask,
 * which builds sourceBitmap and a 640-pixel previewBitmap in the background. A tap on crop or
 * filter waits for that task; then openEditOption gives the bitmaps and saved state to a new
 * fragment. showOptionFragment animates that fragment in while touches are blocked, and
 * hideOptionFragment reverses it. Done writes the state back and returns RESULT_OK with the photo
 * position.
 */
package com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoEditing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionActivity;
import com.brireza.mvsocial.AnalyticsHelper;
import com.brireza.mvsocial.AppLaunchActivity;
import com.brireza.mvsocial.AppPreferences;
import com.brireza.mvsocial.AppUtils;
import com.brireza.mvsocial.BitmapUtils;
import com.brireza.mvsocial.ButtonTouchListener;
import com.brireza.mvsocial.EditPhotoFragment;
import com.brireza.mvsocial.EditFilterFragment;
import com.brireza.mvsocial.EffectBuilder;
import com.brireza.mvsocial.FeatureType;
import com.brireza.mvsocial.ImageEditor;
import com.brireza.mvsocial.ImageLoaderFactory;
import com.brireza.mvsocial.LocationPermissionHelper;
import com.brireza.mvsocial.PhotoItem;
import com.brireza.mvsocial.TopBarView;
import com.melmerel.mvsocial.video.maker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class EditPhotoActivity extends AppLaunchActivity implements View.OnClickListener, EditPhotoFragment.EditCallback {

    /**
     * Builds the bitmaps on a background thread by writing the outer fields sourceBitmap and
     * previewBitmap. onPostExecute then shows the preview on the UI thread. The loaded flag tells
     * onClick whether it can open an option now or must queue the call in onLoaded.
     */
    public class PreviewTask extends AsyncTask<String, Void, String> {
        public ProgressDialog progressDialog;
        /**
         * Set by onClick when a button is tapped before loading ends, and run once from
         * onPostExecute. If several taps come in first, only the last callback assigned is run.
         */
        public Runnable onLoaded;
        public boolean loaded;

        private PreviewTask() {
            progressDialog = null;
            onLoaded = null;
            loaded = false;
        }

        /**
         * The string arguments are ignored and the result is always "executed". An exception
         * anywhere leaves the bitmaps as they were last assigned, because the catch swallows it.
         */
        protected String doInBackground(String... strings) {

            try {
                // Both fields start as the photo's in-memory bitmap. They keep it when the file is
                // missing or decoding throws.
                sourceBitmap = selectedPhoto.bitmap;
                previewBitmap = sourceBitmap;

                Point displaySize = LocationPermissionHelper.getScreenSize(EditPhotoActivity.this);
                // The bound is the diagonal of the returned point. For example, 1080x1920 gives
                // sqrt(1166400 + 3686400) = sqrt(4852800), about 2202.9, which truncates to 2202.
                int resolution = (int) Math.sqrt(Math.pow(displaySize.x, 2) + Math.pow(displaySize.y, 2));

                // Decodes the file with sampling bounded by resolution x resolution. If either
                // side still exceeds the bound (for example a side above 2202), scaleBitmap
                // shrinks it further.
                if (selectedPhotoFile.exists()) {
                    Bitmap bitmapOption = imageProcessor.decodeSampledBitmap(selectedPhotoPath, resolution, resolution);

                    if (bitmapOption.getWidth() > resolution || bitmapOption.getHeight() > resolution) {
                        sourceBitmap = BitmapUtils.scaleBitmap(bitmapOption, resolution);
                        // The decoded bitmap is recycled only when scaleBitmap returned a
                        // different object, so the bitmap now held in sourceBitmap is never freed.
                        if (bitmapOption != sourceBitmap)
                            bitmapOption.recycle();
                    } else {
                        sourceBitmap = bitmapOption;
                    }
                }

                // Creating preview bitmap
                if (hasCropState()) {
                    // With a complete crop state, the preview is decoded from the file, not from
                    // sourceBitmap. It uses the saved crop rectangle and the "actual" rotation and
                    // flips, bounded to 640x640.
                    Bitmap cropped = imageProcessor.loadCroppedBitmap(selectedPhotoPath,
                            new Rect(EditPhotoActivity.this.cropRectLeft, EditPhotoActivity.this.cropRectTop,
                                    EditPhotoActivity.this.cropRectRight, EditPhotoActivity.this.cropRectBottom),
                            EditPhotoActivity.this.cropActualRotation, EditPhotoActivity.this.cropActuallyFlippedHorizontally, EditPhotoActivity.this.cropActuallyFlippedVertically,
                            640, 640);
                    int previewSize = 640;
                    previewBitmap = BitmapUtils.scaleBitmap(cropped, previewSize);
                    // The intermediate is freed only when scaling produced a new bitmap.
                    if (cropped != previewBitmap)
                        cropped.recycle();
                } else {
                    // Without crop state, a duplicate of sourceBitmap is scaled. Each intermediate
                    // is recycled only when it is neither sourceBitmap nor the bitmap kept by the
                    // next step, so sourceBitmap stays usable for the crop editor.
                    Bitmap duplicate = BitmapUtils.duplicate(sourceBitmap);
                    Bitmap scaled = BitmapUtils.scaleBitmap(duplicate, 640);
                    if (duplicate != sourceBitmap && duplicate != scaled) {
                        duplicate.recycle();
                    }

                    // Orientation is applied to the scaled copy by using the file path.
                    // sourceBitmap itself is left unrotated by this code.
                    previewBitmap = BitmapUtils.applyOrientation(selectedPhotoPath, scaled);
                    if (scaled != sourceBitmap && scaled != previewBitmap) {
                        scaled.recycle();
                    }
                }
            } catch (Exception e) {}

            return "executed";
        }

        /**
         * Runs on the UI thread. loaded is set before onLoaded runs, so the deferred
         * openEditOption sees the finished bitmaps. It also dismisses any "Loading..." dialog that
         * onClick opened.
         */
        protected void onPostExecute(String result) {
            EditPhotoActivity.this.mainCroppedImageView.setImageBitmap(EditPhotoActivity.this.previewBitmap);

            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            loaded = true;

            if (this.onLoaded != null) {
                this.onLoaded.run();
            }
        }
    }

    public AppPreferences filterManager;
    public PhotoItem selectedPhoto;
    /**
     * Maps a filter position to its intensity. It is filled from the saved filter state in
     * onCreate and handed to the filter fragment.
     */
    public HashMap<Integer, Integer> filterIntensities;
    /**
     * Index into PhotoSelectionActivity.selectedPhotos. It is put under "photo_position" in every
     * result intent.
     */
    public int photoPosition;
    public BitmapUtils imageProcessor;
    /**
     * sourceBitmap is the full image, bounded by the diagonal, and goes to the crop editor.
     * previewBitmap is the 640-pixel preview, used for mainCroppedImageView and the filter
     * fragment.
     */
    public Bitmap previewBitmap, sourceBitmap;
    /**
     * Holds the same key that the code writes as the literal "photo_position".
     */
    public static String EXTRA_PHOTO_POSITION = "photo_position";

    // outlets
    public TopBarView topBar;
    public View previewView;
    public ImageView mainCroppedImageView, editedImageView, fragmentAnimationView;
    public View cropButton, filterButton;
    public FrameLayout optionFragmentHolder;

    // crop state
    public ImageEditor cropFragment = null;
    /**
     * The fifteen crop fields stay null until restored from info.txt. They count as a state only
     * when all are set. The rectangle and the "actual" rotation and flips feed loadCroppedBitmap.
     * The other fields are copied back into the crop editor.
     */
    public Integer cropNinetyRotation = null;
    public Float cropScrollRotation = null;
    public Float cropActualRotation = null;
    public Boolean cropActuallyFlippedHorizontally = null;
    public Boolean cropActuallyFlippedVertically = null;
    public Boolean cropFlippedHorizontally = null;
    public Boolean cropFlippedVertically = null;
    public Integer cropRectBottom = null;
    public Integer cropRectLeft = null;
    public Integer cropRectRight = null;
    public Integer cropRectTop = null;
    public Float cropRotation = null;
    public Float cropScale = null;
    public Float cropX = null;
    public Float cropY = null;

    // fields
    public boolean optionFragmentShown = false;

    // filter state
    public EditFilterFragment filterFragment = null;
    /**
     * The four filter fields are all set or treated as absent. filterPosition also keys
     * filterIntensities and selects the fragment's starting filter.
     */
    public Integer filterIntensity = null;
    public Integer filterPosition = null;
    public Integer filterSubType = null;
    public Integer filterType = null;

    public String selectedPhotoPath = "";
    public File selectedPhotoFile = null;
    /**
     * Stays null when info.txt is missing or its JSON does not parse. In that case both restore
     * blocks throw at once and leave every state field null.
     */
    public JSONObject info;
    public File infoFile;
    public PreviewTask previewTask = null;

    /**
     * All-or-nothing check. Restoring parses the keys one after another in a single try block, so
     * a failure partway leaves some fields set; this check then still reports no crop state.
     */
    public final boolean hasCropState() {
        return cropScrollRotation != null &&
                cropNinetyRotation != null &&
                cropRectLeft != null &&
                cropRectTop != null &&
                cropRectRight != null &&
                cropRectBottom != null &&
                cropRotation != null &&
                cropScale != null &&
                cropX != null &&
                cropY != null &&
                cropFlippedHorizontally != null &&
                cropFlippedVertically != null &&
                cropActualRotation != null &&
                cropActuallyFlippedHorizontally != null &&
                cropActuallyFlippedVertically != null;
    }

    /**
     * Same all-or-nothing rule for the four filter fields.
     */
    public final boolean hasFilterState() {
        return filterPosition != null &&
                filterType != null &&
                filterSubType != null &&
                filterIntensity != null;
    }

    /**
     * Used by the top bar buttons. onBackPressed builds the same intent inline.
     */
    private void finishWithResult(int resultCode) {
        Intent result = new Intent();
        result.putExtra("photo_position", photoPosition);
        setResult(resultCode, result);
        finish();
    }

    /**
     * Depends on PreviewTask having finished, because it hands out sourceBitmap and previewBitmap.
     * onClick ensures this by queuing the call until loading ends.
     */
    public final void openEditOption(View view) {
        if (view.getId() == R.id.crop_button) {
            cropFragment = new ImageEditor();
            cropFragment.callback = this;

            Bitmap sourceBitmap = this.sourceBitmap;
            String fileName = selectedPhotoPath;

            // Stays 0 when the EXIF reader throws. When the tag is simply absent, getAttributeInt
            // returns its default of 1.
            int exifOrientation = 0;
            try {
                ExifInterface exifReader = new ExifInterface(fileName);
                exifOrientation = exifReader.getAttributeInt("Orientation", 1);
            } catch (Exception e) {}

            cropFragment.bitmap = sourceBitmap;
            cropFragment.exifOrientation = exifOrientation;

            // Only the values that drive the editor's own controls are copied in. The rectangle
            // and the "actual" rotation and flips are not passed.
            if (hasCropState()) {
                ImageEditor fragment = cropFragment;
                float scrollRotation = cropScrollRotation;
                int ninetyRotation = cropNinetyRotation;
                float rotation = cropRotation;
                float scale = cropScale;
                float offsetX = cropX;
                float offsetY = cropY;
                boolean flippedHorizontally = cropFlippedHorizontally;
                boolean flippedVertically = cropFlippedVertically;
                fragment.scrollRotation = scrollRotation;
                fragment.ninetyRotation = ninetyRotation;
                fragment.rotation = rotation;
                fragment.scale = scale;
                fragment.offsetX = offsetX;
                fragment.offsetY = offsetY;
                fragment.flippedHorizontally = flippedHorizontally;
                fragment.flippedVertically = flippedVertically;
            }

            showOptionFragment(cropFragment);
        } else if (view.getId() == R.id.filter_button) {
            filterFragment = new EditFilterFragment();
            filterFragment.callback = this;

            Bitmap previewBitmap = this.previewBitmap;
            HashMap<Integer, Integer> hashMap = filterIntensities;
            // Starts at position 0 when no filter state was restored.
            int intValue = hasFilterState() ? filterPosition : 0;

            filterFragment.bitmap = previewBitmap;
            // createScaledBitmap to a fixed 150x150 ignores aspect ratio. For example, a 640x480
            // preview is squeezed to 150x150.
            filterFragment.thumbnailBitmap = Bitmap.createScaledBitmap(filterFragment.bitmap, 150, 150, true);
            filterFragment.filterMap = hashMap;
            filterFragment.position = intValue;

            showOptionFragment(filterFragment);
        }
    }

    /**
     * Blocks touches, slides the fragment's bottom bar down by its own height, moves the image
     * back and fades the holder out over 200 ms. Only in the fade's end action is the fragment
     * removed, both fragment fields and optionFragmentShown reset, and touches enabled again.
     */
    public final void hideOptionFragment() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        final EditPhotoFragment fragment = (EditPhotoFragment) getSupportFragmentManager().
                findFragmentById(optionFragmentHolder.getId());

        if (fragment != null) {
            View baseContainer = fragment.bottomBar;
            baseContainer.animate()
                    .y(baseContainer.getHeight())
                    .setDuration(250)
                    .start();

            animateFragmentTransition(false, fragment);

            // Alpha is reset to 1 so the fade always starts from fully visible.
            optionFragmentHolder.setAlpha(1.0f);
            optionFragmentHolder.animate()
                    .alpha(0.0f)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setDuration(200)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .withEndAction(new Runnable() {
                        // Clearing the fragment fields here, not earlier, keeps cropFragment set
                        // while animateFragmentTransition compares it during the hide.
                        public void run() {
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.remove(fragment);
                            ft.commit();

                            cropFragment = null;
                            filterFragment = null;
                            optionFragmentShown = false;

                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        }
                    }).start();
        }
    }

    /**
     * Moves a copy of the edited image between editedImageView's on-screen rectangle and the
     * fragment's previewContainer. For the crop fragment, the target shrinks to the crop rectangle
     * inside the container.
     */
    public final void animateFragmentTransition(final boolean show, final EditPhotoFragment fragment) {
        final View flash = fragment.previewContainer;
        @SuppressWarnings({"ConstantConditions"})
        Point p = AnalyticsHelper.getViewPosition(editedImageView, this);
        Rect editedRect = new Rect(p.x, p.y, p.x + editedImageView.getWidth(), p.y + editedImageView.getHeight());

        p = AnalyticsHelper.getViewPosition(flash, this);
        final Rect flashRect = new Rect(p.x, p.y, p.x + flash.getWidth(), p.y + flash.getHeight());
        Rect rect2 = flashRect;

        if (fragment == this.cropFragment) {
            final RectF cropRect = ((ImageEditor) fragment).cropImageView.getViewCropRect();

            // Converts the crop rectangle from container coordinates to screen coordinates. For
            // example, a container at (0,200) with a crop of (40,60) sized 1000x750 gives
            // (40,260,1040,1010).
            int x = (int) (flashRect.left + cropRect.left);
            int y = (int) (flashRect.top + cropRect.top);
            int right = (int) (x + cropRect.width());
            int bottom = (int) (y + cropRect.height());

            rect2 = new Rect(x, y, right, bottom);
        }

        // Showing goes from editedImageView to the fragment; hiding goes the other way.
        final Rect from = show ? editedRect : rect2;
        final Rect to = show ? rect2 : editedRect;

        long duration = 200;

        // Showing either option takes 150 ms. Hiding takes 200 ms, even though cropFragment still
        // equals the fragment at that point, because show is false.
        if ((this.cropFragment == fragment && show) || (this.filterFragment == fragment && show))
            duration = 150;

        // fragmentAnimationView takes editedImageView's drawable and is the view that moves.
        // previewView is hidden for the duration.
        previewView.setVisibility(View.INVISIBLE);
        this.fragmentAnimationView.setVisibility(View.VISIBLE);

        ImageLoaderFactory.with(getApplicationContext())
                .load(editedImageView.getDrawable())
                .into(fragmentAnimationView);

        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            // Interpolates position and size linearly each frame. At progress 0.5, a left edge
            // going from 0 to 40 sits at 20. Widths and heights are truncated to int before being
            // applied to the layout params.
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (Float) animation.getAnimatedValue();
                float left = AppUtils.lerp(from.left, to.left, progress);
                float top = AppUtils.lerp(from.top, to.top, progress);
                int width = (int) AppUtils.lerp(from.width(), to.width(), progress);
                int height = (int) AppUtils.lerp(from.height(), to.height(), progress);

                fragmentAnimationView.setX(left);
                fragmentAnimationView.setY(top);
                fragmentAnimationView.getLayoutParams().width = width;
                fragmentAnimationView.getLayoutParams().height = height;
                fragmentAnimationView.requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {

            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only a hide restores previewView. After a show, the animation view stays visible
                // and previewView stays hidden until the next hide ends.
                if (!show) {
                    previewView.setVisibility(View.VISIBLE);
                    fragmentAnimationView.setVisibility(View.INVISIBLE);
                }
            }
        });
        animator.start();
    }

    /**
     * Blocks touches and starts the holder at alpha 0. commit() schedules the transaction rather
     * than running it at once, so the measuring and animating are posted to run later through
     * FragmentShowRunnable, FadeInRunnable and ClearFlagRunnable.
     */
    public final void showOptionFragment(final EditPhotoFragment fragment) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        optionFragmentShown = true;
        optionFragmentHolder.setAlpha(0.0f);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(optionFragmentHolder.getId(), fragment);
        fragmentTransaction.commit();

        optionFragmentHolder.post(new FragmentShowRunnable(this, fragment));
    }

    /**
     * Overridden so that every path out of the screen plays the downward exit animation.
     */
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_animation_down1, R.anim.activity_animation_down);
    }

    /**
     * Back first closes an open option fragment. Only when none is shown does it cancel with the
     * photo position.
     */
    public void onBackPressed() {
        if (optionFragmentShown) {
            hideOptionFragment();
        } else {
            Intent result = new Intent();
            result.putExtra("photo_position", photoPosition);
            setResult(Activity.RESULT_CANCELED, result);
            finish();
        }
    }

    /**
     * A tap before PreviewTask finishes shows an indeterminate "Loading..." dialog. It then defers
     * openEditOption for the same view until onPostExecute.
     */
    public void onClick(final View view) {
        if (previewTask.loaded) {
            openEditOption(view);
        } else {
            previewTask.progressDialog = ProgressDialog.show(this, "", "Loading...", true);
            previewTask.onLoaded = new Runnable() {
                public void run() {
                    openEditOption(view);
                }
            };
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_photo);
        overridePendingTransition(R.anim.activity_animation_up, R.anim.activity_animation_up1);

        new Point();
        AnalyticsHelper.init(this);
        AnalyticsHelper.trackScreen(this);
        filterManager = new AppPreferences(this);
        imageProcessor = new BitmapUtils(this);

        Intent intent = getIntent();
        // Falls back to index 0 when the extra is missing. The index must be within
        // PhotoSelectionActivity.selectedPhotos.
        photoPosition = intent.getIntExtra("photo_position", 0);

        selectedPhoto = PhotoSelectionActivity.selectedPhotos.get(photoPosition);

        filterIntensities = new HashMap();
        new EffectBuilder(filterManager, FeatureType.FILTER);

        topBar = new TopBarView((ViewGroup)findViewById(R.id.top_bar));
        topBar.titleText.setText("Edit");
        topBar.rightIcon.setVisibility(View.GONE);
        topBar.cancelText.setVisibility(View.VISIBLE);
        topBar.cancelText.setText("Cancel");
        topBar.actionText.setText("Done");

        // The cancel button finishes at once, even while an option fragment is open, and writes
        // nothing.
        topBar.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finishWithResult(Activity.RESULT_CANCELED);
            }
        });
        // Done stores the transformed bitmap shown in editedImageView on selectedPhoto and saves
        // the state to info.txt. Failures in either step are swallowed, and the result is
        // RESULT_OK regardless.
        topBar.actionButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    Bitmap bitmap = ((BitmapDrawable) editedImageView.getDrawable()).getBitmap();
                    // The old bitmap is recycled only when rotateBitmap returned a different
                    // object. That keeps the bitmap now stored on selectedPhoto alive.
                    Bitmap rotate = BitmapUtils.rotateBitmap(bitmap, -1);
                    if (bitmap != rotate) {
                        bitmap.recycle();
                    }

                    selectedPhoto.bitmap = rotate;
                } catch (Exception ee) {
                }

                try {
                    // Keys and values are filled in matching order, so the i-th key pairs with the
                    // i-th value. Any key added must have its value added at the same position.
                    ArrayList keyList = new ArrayList();
                    ArrayList valueList = new ArrayList();
                    keyList.add("selected_photo_path");
                    valueList.add(selectedPhotoPath);

                    if (hasCropState()) {
                        keyList.add("crop_scroll_rotation");
                        keyList.add("crop_ninety_rotation");
                        keyList.add("crop_state_rect_left");
                        keyList.add("crop_state_rect_top");
                        keyList.add("crop_state_rect_right");
                        keyList.add("crop_state_rect_bottom");
                        keyList.add("crop_state_rotation");
                        keyList.add("crop_state_scale");
                        keyList.add("crop_state_x");
                        keyList.add("crop_state_y");
                        keyList.add("crop_state_flipped_horizontally");
                        keyList.add("crop_state_flipped_vertically");
                        keyList.add("crop_state_actual_rotation");
                        keyList.add("crop_state_actually_flipped_horizontally");
                        keyList.add("crop_state_actually_flipped_vertically");

                        // Every value is stored as a string from String.valueOf. The restore code
                        // reads them back with getString and parses them.
                        valueList.add(String.valueOf(cropScrollRotation));
                        valueList.add(String.valueOf(cropNinetyRotation));
                        valueList.add(String.valueOf(cropRectLeft));
                        valueList.add(String.valueOf(cropRectTop));
                        valueList.add(String.valueOf(cropRectRight));
                        valueList.add(String.valueOf(cropRectBottom));
                        valueList.add(String.valueOf(cropRotation));
                        valueList.add(String.valueOf(cropScale));
                        valueList.add(String.valueOf(cropX));
                        valueList.add(String.valueOf(cropY));
                        valueList.add(String.valueOf(cropFlippedHorizontally));
                        valueList.add(String.valueOf(cropFlippedVertically));
                        valueList.add(String.valueOf(cropActualRotation));
                        valueList.add(String.valueOf(cropActuallyFlippedHorizontally));
                        valueList.add(String.valueOf(cropActuallyFlippedVertically));
                    }
                    if(hasFilterState()) {
                        keyList.add("filter_state_position");
                        keyList.add("filter_state_type");
                        keyList.add("filter_state_sub_type");
                        keyList.add("filter_state_intensity");

                        valueList.add(String.valueOf(filterPosition));
                        valueList.add(String.valueOf(filterType));
                        valueList.add(String.valueOf(filterSubType));
                        valueList.add(String.valueOf(filterIntensity));
                    }
                    String[] keys = (String[]) keyList.toArray(new String[keyList.size()]);
                    String[] values = (String[]) valueList.toArray(new String[valueList.size()]);

                    File file = EditPhotoActivity.this.infoFile;
                    JSONObject info = new JSONObject();
                    for (int i = 0; i < keys.length; i++) {
                        info.put(keys[i], values[i]);
                    }
                    // Opening the stream replaces any existing info.txt. Bytes come from getBytes
                    // in the platform's default charset.
                    FileOutputStream outputStream = new FileOutputStream(file);
                    try {
                        outputStream.write(info.toString().getBytes());
                    } finally {
                        outputStream.close();
                    }

                } catch (Exception e) {
                }

                finishWithResult(Activity.RESULT_OK);
            }
        });

        previewView = findViewById(R.id.preview);
        mainCroppedImageView = (ImageView) findViewById(R.id.main_cropped_image_holder);
        editedImageView = (ImageView) findViewById(R.id.edited_image_holder);
        cropButton = findViewById(R.id.crop_button);
        filterButton = findViewById(R.id.filter_button);
        fragmentAnimationView = (ImageView) findViewById(R.id.image_view_for_fragment_animation);
        optionFragmentHolder = (FrameLayout) findViewById(R.id.each_edit_option_fragment_holder);

        cropButton.setOnTouchListener(new ButtonTouchListener());
        filterButton.setOnTouchListener(new ButtonTouchListener());

        cropButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);

        // info.txt lives in the photo's folder. info keeps its previous value when the file is
        // absent and becomes null when the text does not parse as JSON.
        try {
            selectedPhotoPath = selectedPhoto.path;
            String photoPath = selectedPhoto.folder;
            infoFile = new File(photoPath, "info.txt");
            if(infoFile.exists()) {
                JSONObject object = null;
                try {
                    object = new JSONObject(AppUtils.readFileToString(infoFile));
                } catch (Exception e1) {}
                info = object;
            }
        } catch (Exception e){}

        selectedPhotoFile = new File(selectedPhotoPath);

        // restore crop tool state
        try {
            // Each key is read and parsed in turn. A null info, a missing key or a bad number ends
            // the block, leaving only the earlier fields set. Boolean.parseBoolean yields false
            // for any text other than "true", ignoring case.
            this.cropScrollRotation = Float.parseFloat(this.info.getString("crop_scroll_rotation"));
            this.cropNinetyRotation = Integer.parseInt(this.info.getString("crop_ninety_rotation"));
            this.cropRectLeft = Integer.parseInt(this.info.getString("crop_state_rect_left"));
            this.cropRectTop = Integer.parseInt(this.info.getString("crop_state_rect_top"));
            this.cropRectRight = Integer.parseInt(this.info.getString("crop_state_rect_right"));
            this.cropRectBottom = Integer.parseInt(this.info.getString("crop_state_rect_bottom"));
            this.cropRotation = Float.parseFloat(this.info.getString("crop_state_rotation"));
            this.cropScale = Float.parseFloat(this.info.getString("crop_state_scale"));
            this.cropX = Float.parseFloat(this.info.getString("crop_state_x"));
            this.cropY = Float.parseFloat(this.info.getString("crop_state_y"));
            this.cropFlippedHorizontally = Boolean.parseBoolean(this.info.getString("crop_state_flipped_horizontally"));
            this.cropFlippedVertically = Boolean.parseBoolean(this.info.getString("crop_state_flipped_vertically"));
            this.cropActualRotation = Float.parseFloat(this.info.getString("crop_state_actual_rotation"));
            this.cropActuallyFlippedHorizontally = Boolean.parseBoolean(this.info.getString("crop_state_actually_flipped_horizontally"));
            this.cropActuallyFlippedVertically = Boolean.parseBoolean(this.info.getString("crop_state_actually_flipped_vertically"));
        } catch (Exception e) {}

        // restore filter state
        try {
            this.filterPosition = Integer.parseInt(this.info.getString("filter_state_position"));
            this.filterType = Integer.parseInt(this.info.getString("filter_state_type"));
            this.filterSubType = Integer.parseInt(this.info.getString("filter_state_sub_type"));
            this.filterIntensity = Integer.parseInt(this.info.getString("filter_state_intensity"));
            // The intensity map is updated only after all four filter values have parsed.
            this.filterIntensities.put(this.filterPosition, this.filterIntensity);
        } catch (Exception e) {}

        // Shows the in-memory bitmap right away while PreviewTask builds the preview.
        editedImageView.setImageBitmap(selectedPhoto.bitmap);

        // Must follow the restore blocks, because doInBackground reads the crop fields to decide
        // how to build the preview.
        previewTask = new PreviewTask();
        previewTask.execute(new String[0]);

        previewView.setOnTouchListener(new View.OnTouchListener() {

            // Once mainCroppedImageView has a drawable, pressing hides editedImageView and
            // releasing shows it again. Returning true consumes every touch on previewView.
            public boolean onTouch(View v, MotionEvent event) {
                Drawable drawable = mainCroppedImageView.getDrawable();

                if (drawable != null) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        editedImageView.setVisibility(View.INVISIBLE);
                    }

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        editedImageView.setVisibility(View.VISIBLE);
                    }
                }
                return true;
            }
        });
    }
}
