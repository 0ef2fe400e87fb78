/*
 * Lets the user pick up to 20 photos from device albums or from the camera, shows them in a strip,
 * and runs an import action once every selected photo has loaded. onCreate wipes the work and temp
 * directories and wires the top bar, album list, photo grid and strip. Each resume rebuilds the
 * strip from the static selectedPhotos list and restarts album and photo loading, and each pause
 * cancels those loads. Camera shots need the permission request with code 101, then come back
 * through onActivityResult with code 201. cleanup empties and nulls the static list when the
 * activity finishes or is destroyed.
 */
package com.brireza.mvsocial.PhotoSelectionAndEditing;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.prilatec.sdk.nativead.CustomNativeAdLayout;
import com.brireza.mvsocial.Camera.CameraActivity;
import com.brireza.mvsocial.AdConfig2;
import com.brireza.mvsocial.AlbumListController;
import com.brireza.mvsocial.AppLaunchActivity;
import com.brireza.mvsocial.AppPreferences;
import com.brireza.mvsocial.AppUtils;
import com.brireza.mvsocial.BitmapUtils;
import com.brireza.mvsocial.ButtonTouchListener;
import com.brireza.mvsocial.ConfirmDialog;
import com.brireza.mvsocial.ImportAction;
import com.brireza.mvsocial.LocationPermissionHelper;
import com.brireza.mvsocial.MusicTrack;
import com.brireza.mvsocial.NativeAdHolder;
import com.brireza.mvsocial.NativeAdLoadListener;
import com.brireza.mvsocial.NativeAdView;
import com.brireza.mvsocial.PhotoGalleryLoader;
import com.brireza.mvsocial.PhotoItem;
import com.brireza.mvsocial.SelectedPhotosStrip;
import com.brireza.mvsocial.TemplateBuilder;
import com.brireza.mvsocial.TopBarView;
import com.melmerel.mvsocial.video.maker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PhotoSelectionActivity extends AppLaunchActivity
        implements View.OnClickListener, AlbumListController.AlbumSelectionListener,
        PhotoGalleryLoader.SelectionCallback, SelectedPhotosStrip.PhotoStripListener {

    /**
     * Guards cleanup so its deletions and resets run at most once, even though both finish and
     * onDestroy call it.
     */
    public boolean cleanedUp = false;

    public AppPreferences preferencesHelper;

    /**
     * Millisecond timestamp taken in onCreate, kept as a string.
     */
    public String sessionId;

    public Context appContext;
    public TopBarView topBar;

    public GridView photoGrid;
    public PhotoGalleryLoader photoGridController;
    /**
     * Grid column count; onCreate divides the screen width by it, so a 1080-pixel-wide screen
     * gives 270-pixel columns.
     */
    public int columnCount = 4;

    public ListView albumList;
    public View albumButton;
    public AlbumListController albumPicker;
    public TextView albumNameView;
    public TextView noPhotosMessage;
    public SelectedPhotosStrip photoStrip;
    public ViewGroup rootView;
    /**
     * Static, so it outlives a single instance; onCreate replaces it with an empty list and
     * cleanup sets it to null.
     */
    public static List<PhotoItem> selectedPhotos;
    /**
     * Static thumbnail edge in pixels, the same 200 that camera shots are scaled to in
     * onActivityResult.
     */
    public static int thumbnailSize = 200;

    public Button cameraButton;
    public CustomNativeAdLayout adContainer;
    public Executor backgroundExecutor;

    /**
     * Base title; updateTitleWithCount appends the selection count to it.
     */
    public String titleText = "Add Photos";

    /**
     * Together with a non-empty selection, decides whether leaving asks for confirmation first.
     */
    public boolean hasChanges = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_selection);
        overridePendingTransition(R.anim.activity_animation_enter, R.anim.activity_animation_leave);
        appContext = this;

        preferencesHelper = new AppPreferences(this);
        backgroundExecutor = Executors.newSingleThreadExecutor();

        // commit writes the flag synchronously, so it is stored before the rest of setup runs.
        preferencesHelper.editor.putBoolean("everything_fresh_start", true);
        preferencesHelper.editor.commit();

        // The work and temp directories are deleted at start so files from an earlier session are
        // not carried into this one.
        sessionId = "" + System.currentTimeMillis();
        File sharedDirectory = new File(AppUtils.getWorkDirectoryPath(this));
        AppUtils.deleteRecursive(sharedDirectory);

        sharedDirectory = new File(AppUtils.getTempDirectoryPath(this));
        AppUtils.deleteRecursive(sharedDirectory);

        rootView = (ViewGroup) findViewById(R.id.photo_selection_activity_root);

        topBar = new TopBarView((ViewGroup) findViewById(R.id.top_bar));
        topBar.titleText.setText(titleText);
        topBar.actionText.setText("Import");
        topBar.actionButton.setOnClickListener(this);
        topBar.backButton.setOnClickListener(this);

        noPhotosMessage = (TextView) findViewById(R.id.no_photos_message);

        albumNameView = (TextView) findViewById(R.id.album_name);
        albumButton = findViewById(R.id.album_button);

        albumButton.setOnTouchListener(new ButtonTouchListener());
        albumButton.setOnClickListener(this);

        cameraButton = (Button) findViewById(R.id.camera_button);

        cameraButton.setOnTouchListener(new ButtonTouchListener());
        cameraButton.setOnClickListener(this);


        albumList = (ListView) findViewById(R.id.photo_album_list);
        photoGrid = (GridView) findViewById(R.id.photos_grid_view);

        // The grid shows columnCount photos per row.
        photoGrid.setNumColumns(columnCount);
        Point windowSize = LocationPermissionHelper.getScreenSize(appContext);
        int screenWidth = windowSize.x;
        int columnWidth = screenWidth / columnCount;

        // Each new activity starts with an empty selection, replacing any list left in the static
        // field by a previous instance.
        selectedPhotos = new ArrayList<>();

        initPhotoStrip();

        albumPicker = new AlbumListController(appContext, albumList, this);
        photoGridController = new PhotoGalleryLoader(appContext, photoGrid, this);

        adContainer = (CustomNativeAdLayout) findViewById(R.id.native_ad_container);
        // Needs adContainer from the line above, since the ad view is added into it.
        initAds();

    }

    /**
     * Handles only request code 101, the camera permission request sent from onClick; any other
     * code goes to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 101: {
                // Android delivers empty result arrays when the request was interrupted, so
                // nothing is done then.
                if (grantResults.length == 0)
                    return;
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {

                    // Permission granted: starts the camera with code 201, which onActivityResult
                    // matches.
                    Intent intent = new Intent(this, CameraActivity.class);
                    startActivityForResult(intent, 201);

                }
                else {

                    // On Android M and later, a denial with no rationale to show means the user
                    // chose not to be asked again, so a dialog points to the app settings instead
                    // of a toast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(permissions[0])) {
                        String message = "You must allow MVsocial to take pictures and record video from Settings";

                        AppUtils.showConfirmDialog(this, null, message, "Settings", "Cancel", new ConfirmDialog() {
                            @Override
                            public void onConfirm(int whichButton) {
                                // whichButton 1 opens the app settings; any other value only
                                // closes the dialog.
                                if (whichButton == 1) {
                                    AppUtils.openAppSettings(PhotoSelectionActivity.this);
                                }
                            }
                        });
                        return;
                    }

                    Toast.makeText(this, "You must allow MVsocial to take pictures and record video", Toast.LENGTH_SHORT).show();

                }
                return;
            }

            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }

    }



    @Override
    public void finish() {
        // cleanup runs before the superclass finish, so the selection and temp files are cleared
        // as the activity leaves; the exit transition differs from the one in onCreate.
        cleanup();
        super.finish();
        overridePendingTransition(R.anim.activity_animation_enter1, R.anim.activity_animation_leave1);
    }

    /**
     * Acts only on request 201 with RESULT_OK, treating the path of the returned data URI as a
     * file path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        String url;

        if (requestCode == 201) {

            if (resultCode == RESULT_OK) {
                url = intent.getData().getPath();
                BitmapDrawable image = null;
                try {
                    Context context = appContext;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    options.inScaled = false;
                    options.inDither = false;
                    options.inJustDecodeBounds = false;
                    // Bounds-only pass: decodeFile fills outWidth and outHeight without allocating
                    // pixels.
                    options.inJustDecodeBounds = true;
                    if (url == null) {
                        context.getResources();
                        throw new NullPointerException();
                    }
                    BitmapFactory.decodeFile(url, options);
                    int outWidth = options.outWidth;
                    int outHeight = options.outHeight;
                    options.inJustDecodeBounds = false;
                    // The sample size comes from the real size and a 200x200 target, so a large
                    // shot is decoded at reduced resolution before any further work.
                    options.inSampleSize = BitmapUtils.calculateInSampleSize(outWidth, outHeight, 200, 200);
                    Bitmap decoded = BitmapFactory.decodeFile(url, options);
                    options.inSampleSize = 1;
                    // free each intermediate bitmap once a new one has been produced
                    Bitmap rotated = BitmapUtils.applyOrientation(url, decoded);
                    // Each transform may return its input unchanged, so the old bitmap is recycled
                    // only when a different object came back.
                    if (decoded != rotated) {
                        decoded.recycle();
                    }
                    // The square crop comes before scaling, so the fixed 200x200 output that
                    // follows is not stretched.
                    Bitmap cropped = BitmapUtils.cropCenterSquare(rotated);
                    if (rotated != cropped) {
                        rotated.recycle();
                    }
                    // createScaledBitmap forces exactly 200x200 pixels; the true flag enables
                    // filtering while scaling.
                    Bitmap scaled = Bitmap.createScaledBitmap(cropped, 200, 200, true);
                    // createScaledBitmap returns its source when the size already matches, hence
                    // the identity check before recycling.
                    if (cropped != scaled) {
                        cropped.recycle();
                    }
                    image = new BitmapDrawable(getResources(), scaled);
                } catch (Exception e) {
                    Toast.makeText(this, "Could not load the captured photo", Toast.LENGTH_SHORT).show();
                }
                // Any decode or transform failure shows a message, and the camera shot is then
                // not added.
                if (image != null)
                    photoStrip.addPhoto(url, image);
            }

        }

    }

    @Override
    public void onBackPressed() {
        // Back goes through the same discard check as the top bar back button.
        confirmDiscard();
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id among the back, import, album and camera buttons.
        int id = view.getId();
        if (id == topBar.backButton.getId())
            confirmDiscard();
        else if (id == topBar.actionButton.getId()) {
            // Import needs at least one selected photo; otherwise a message dialog explains the
            // rule.
            if (selectedPhotos.size() > 0) {
                // wait for the selected photos to finish loading before importing
                PhotoLoadWaiter waiter = new PhotoLoadWaiter(new ImportAction(this));
                // When every photo is already loaded, the import runs at once on the UI thread;
                // otherwise a spinner is shown and the waiter thread polls.
                if (!waiter.allPhotosLoaded()) {
                    waiter.progressDialog = ProgressDialog.show(appContext, null, null);
                    waiter.progressDialog.setContentView(new ProgressBar(appContext));
                    // Cancelling the dialog stops the waiter's loop and also skips the import,
                    // since its UI step runs the action only while the dialog is showing.
                    waiter.progressDialog.setCancelable(true);
                    // A transparent window background leaves only the spinner visible.
                    waiter.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    waiter.start();
                }
                else {
                    // pendingAction is the ImportAction handed to the waiter's constructor.
                    Runnable pendingAction = waiter.pendingAction;
                    if (pendingAction != null)
                        pendingAction.run();
                }
            }
            else {
                String body = "You have to select at least 1 photo";
                AppUtils.showMessageDialog(this, "No Photo Selected", body, "OK");
            }
        }
        else if (id == albumButton.getId()) {
            AlbumListController picker = albumPicker;
            // When hidden, slides the list to y 0 over 200 ms and rotates the toggle icon to 180
            // degrees; otherwise hideAlbumList puts it away.
            if (picker.hidden) {
                picker.hidden = false;
                picker.listView.animate().y(0.0F).setDuration(200L).setInterpolator(new DecelerateInterpolator()).start();
                ((Activity) picker.context).findViewById(R.id.album_toggle).animate().rotation(180.0F).setDuration(200L)
                        .start();
            }
            else
                picker.hideAlbumList();
        }
        else if (id == cameraButton.getId()) {
            // At 20 photos the camera is not opened; reachedPhotoLimit has already shown the
            // dialog.
            if (reachedPhotoLimit()) return;

            boolean hasPermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);

            if (hasPermission) {

                Intent intent = new Intent(this, CameraActivity.class);
                startActivityForResult(intent, 201);

            }else {

                // Request code 101 routes the answer to onRequestPermissionsResult, which starts
                // the camera if granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 101);


            }

        }


    }

    @Override
    public void onResume() {
        super.onResume();

        // Without the permission LocationPermissionHelper checks, the activity finishes, and
        // finish runs cleanup.
        if (!LocationPermissionHelper.hasPermission(this))
            finish();
        else {
            // Re-adds the thumbnails from the static list so the strip matches the selection after
            // a pause.
            refreshSelectedPhotos();

            // reload the album list
            AlbumListController picker = albumPicker;
            picker.albumSelected = false;
            // Any album load still running is cancelled before a new LoadAlbumsTask starts, so two
            // loads never overlap; the list view state is saved into listState first.
            AsyncTask loadTask = picker.loadTask;
            if (loadTask != null)
                loadTask.cancel(true);
            picker.loading = false;
            picker.listState = picker.listView.onSaveInstanceState();
            (picker.loadTask = picker.new LoadAlbumsTask()).execute(new String[0]);
            picker.loading = true;

            // reload photos of current bucket
            photoGridController.loadBucket(albumPicker.selectedAlbumName);
            albumNameView.setText(albumPicker.selectedAlbumName);
        }

    }

    @Override
    public void onPause() {
        // Cancels the album and photo load tasks and clears their loading flags, undoing what
        // onResume starts.
        AlbumListController picker = albumPicker;
        AsyncTask albumLoadTask = picker.loadTask;
        if (albumLoadTask != null)
            albumLoadTask.cancel(true);
        picker.loading = false;

        PhotoGalleryLoader gridController = photoGridController;
        AsyncTask photoLoadTask = gridController.loadTask;
        if (photoLoadTask != null)
            photoLoadTask.cancel(true);
        gridController.isLoading = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        ((ExecutorService) backgroundExecutor).shutdown();
        cleanup();
        super.onDestroy();
    }

    private void initPhotoStrip() {
        photoStrip = new SelectedPhotosStrip(this, rootView, this);
    }

    /**
     * The null check covers the state after cleanup; the layout is emptied, then each PhotoItem's
     * thumbnail view is added back in selection order.
     */
    private void refreshSelectedPhotos() {
        if (selectedPhotos != null) {
            LinearLayout photosLayout = photoStrip.photosLayout;
            photosLayout.removeAllViews();
            for (int i = 0; i < selectedPhotos.size(); i++) {
                photosLayout.addView(selectedPhotos.get(i).thumbnailView);
            }
        }
    }

    /**
     * Reports true only when the count is exactly 20, showing the limit dialog as a side effect;
     * callers check it before adding a photo.
     */
    public final boolean reachedPhotoLimit() {

        if (selectedPhotos.size() == 20) {
            String body = "You can select up to 20 photos";
            AppUtils.showMessageDialog(this, "Maximum Photos", body, "OK");
            return true;
        }
        else
            return false;
    }

    /**
     * For example, three selected photos give "Add Photos (3)"; an empty selection shows the plain
     * title.
     */
    public final void updateTitleWithCount() {
        if (selectedPhotos.size() > 0)
            topBar.titleText.setText(titleText + " (" + selectedPhotos.size() + ")");
        else
            topBar.titleText.setText(titleText);
    }

    /**
     * Asks for confirmation only when there are changes or selected photos; whichButton 1 is
     * DISCARD and finishes the activity, other answers keep it open.
     */
    public final void confirmDiscard() {
        if (hasChanges || selectedPhotos.size() > 0) {
            String title = "Discard Changes";
            String body = "Are you sure you want to discard your current changes?";
            AppUtils.showConfirmDialog(this, title, body, "DISCARD", "NO", new ConfirmDialog() {
                @Override
                public void onConfirm(int whichButton) {
                    if (whichButton == 1) {
                        PhotoSelectionActivity.this.finish();
                    }
                }
            });
        }
        else
            finish();
    }

    /**
     * Reads a purchase flag from the "AppPreferences" shared preferences under a key built from a
     * fixed pack number; the native ad loads only when it is not purchased and AppUtils.canShowAds
     * allows ads.
     */
    private void initAds() {

        Boolean _isPurchaseFacebookNative;
        SharedPreferences sp = appContext.getSharedPreferences("AppPreferences", MODE_PRIVATE);
        sp.edit();
        _isPurchaseFacebookNative = sp.getBoolean("store_pack_purchased_" + Integer.toString(10649), false);

        if (!_isPurchaseFacebookNative && AppUtils.canShowAds(this)) {

            NativeAdHolder nativeAd = new NativeAdHolder();
            // A static flag records that a native ad was requested.
            AdConfig2.nativeAdRequested = true;

            nativeAd.adView = new NativeAdView(this);
            nativeAd.adView.setAdInfo(getResources().getString(R.string.adop_native));
            nativeAd.adView.initNativeAdView(adContainer, R.layout.adop_native_bottom);

            // Maps the layout's view ids onto the ad view's media, icon, text, call-to-action and
            // privacy slots.
            nativeAd.adView.bindViews(
                    R.id.mediaView_common,
                    R.id.mediaView,

                    R.id.img_icon_common,
                    R.id.img_icon,

                    R.id.txt_body,
                    R.id.txt_title,

                    R.id.adCallToActionButton,
                    R.id.adChoicesContainer,
                    R.id.img_icon_privacy
            );

            // Texts and images passed to the ad view's house-ad setters.
            nativeAd.adView.setHouseTitleText("세상의 의미있는 변화에 기여하는 기업, ADOP");
            nativeAd.adView.setHouseBodyText("광고 수익 최적화, 이제 ADOP와 함께 하세요.");
            nativeAd.adView.setHouseIconImage(R.drawable.adop_logo_65);
            nativeAd.adView.setHouseMainImage(R.drawable.house_300x250);
            nativeAd.adView.setHouseAdCallToActionText("보기");


            adContainer.addView(nativeAd.adView);
            // The listener is attached before the load call, and it receives the ad container as
            // well as the holder.
            nativeAd.adView.setNativeAdListener(new NativeAdLoadListener(nativeAd, adContainer));
            // ADOP NATIVE
            nativeAd.adView.fetchAdIdAndLoad();
        }

    }

    /**
     * Polls the static selection every 50 ms until every photo reports loaded or the progress
     * dialog is no longer showing, then, on the UI thread, dismisses the dialog and runs the
     * pending action only if the dialog was still up.
     */
    public class PhotoLoadWaiter extends Thread {

        public ProgressDialog progressDialog;
        public Runnable pendingAction = null;

        public PhotoLoadWaiter(Runnable pendingAction) {
            this.pendingAction = pendingAction;
        }

        /**
         * True for an empty list; reads the static list from the waiter thread as well as from the
         * UI thread.
         */
        public final boolean allPhotosLoaded() {
            for (int i = 0; i < selectedPhotos.size(); i++) {
                if (!selectedPhotos.get(i).loaded)
                    return false;
            }
            return true;
        }

        @Override
        public void run() {

            while (!allPhotosLoaded()) {
                // Leaving the loop once the dialog is gone lets a cancel by the user stop the
                // polling.
                if (progressDialog == null || !progressDialog.isShowing())
                    break;
                try {
                    // Any interrupt is swallowed, so the loop simply checks again.
                    Thread.sleep(50);
                }
                catch (Exception ignore) {
                }
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Checked again on the UI thread because the dialog may have been cancelled
                    // between the loop ending and this step.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        if (pendingAction != null)
                            pendingAction.run();
                    }

                }
            });
        }

    }

    /**
     * Deletes the work and temp directories, marks each selected PhotoItem disposed, clears and
     * nulls the static list, clears TemplateBuilder.cache and resets MusicTrack.current; the flag
     * turns later calls into no-ops.
     */
    public final void cleanup() {
        if (!cleanedUp) {

            File sharedDirectory = new File(AppUtils.getWorkDirectoryPath(this));
            AppUtils.deleteRecursive(sharedDirectory);

            sharedDirectory = new File(AppUtils.getTempDirectoryPath(this));
            AppUtils.deleteRecursive(sharedDirectory);

            if (selectedPhotos != null) {
                for (int i = 0; i < selectedPhotos.size(); i++) {
                    PhotoItem photo = selectedPhotos.get(i);
                    // Items are marked before the list is cleared, so any other reference to them
                    // sees the disposed mark.
                    photo.disposed = true;
                }

                selectedPhotos.clear();
                selectedPhotos = null;
            }

            TemplateBuilder.cache.clear();

            MusicTrack.current = null;

            cleanedUp = true;
        }
    }

}
