/*
 * Builds and runs the app's home screen: a title, a pulsing create button, a list of saved
 * memories and, when no memories exist, a sample slideshow preview in their place. onCreate sizes
 * and places every view from the screen size, wires the buttons and list, and builds the
 * animators. onResume rescans the memories folder on disk, refreshes the list, restarts the pulse
 * loop and builds the exit dialog once. onPause stops playback and the pulse loop. The memories
 * panel moves between a collapsed state under the create button and an expanded full-screen state,
 * tracked by one shared flag. Creating a video needs both storage permissions, so the create
 * button and the preview first ask for them if they are missing.
 */
package com.brireza.mvsocial.HomeActivity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.sdk.nativead.CustomNativeAdLayout;
import com.brireza.mvsocial.CustomView.CustomVideoView;
import com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionActivity;
import com.brireza.mvsocial.Settings.SettingsActivity;
import com.brireza.mvsocial.AppLaunchActivity;
import com.brireza.mvsocial.BottomSheetClickListener;
import com.brireza.mvsocial.ConfirmDialog;
import com.brireza.mvsocial.ButtonTouchListener;
import com.brireza.mvsocial.PointData;
import com.brireza.mvsocial.InterstitialAdHelper;
import com.brireza.mvsocial.BitmapUtils;
import com.brireza.mvsocial.NativeBigCoverAd;
import com.brireza.mvsocial.AdLoadCallback;
import com.brireza.mvsocial.AppUtils;
import com.brireza.mvsocial.NoClickListener;
import com.brireza.mvsocial.AppPreferences;
import com.brireza.mvsocial.VideoMemoriesAdapter;
import com.brireza.mvsocial.AdShell;
import com.brireza.mvsocial.subscription.ProVersionActivity;
import com.brireza.mvsocial.LocationHelper;
import com.brireza.mvsocial.LocationPermissionHelper;
import com.brireza.mvsocial.SlideshowVideoMaker;
import com.brireza.mvsocial.YesClickListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.bytedeco.javacv.FFmpegFrameFilter;
import org.bytedeco.javacv.FFmpegFrameGrabber;
import org.bytedeco.javacv.FFmpegFrameRecorder;
import org.bytedeco.javacv.FrameFilter;
import org.bytedeco.javacv.FrameGrabber;
import org.bytedeco.javacv.FrameRecorder;

/**
 * Positions and sizes are computed at runtime from the screen size rather than taken from the
 * layout, so most fields below hold pixel values derived in onCreate.
 */
public class HomeActivity extends AppLaunchActivity {

    // Request codes for permissions
    private static final int PERMISSION_REQUEST_EXTERNAL_STORAGE = 101;

    // Scale factors relative to a 360x640 screen
    public float verticalScale;
    /**
     * Horizontal factor used for sizes and text. For example, a 1080-pixel-wide screen gives 1080
     * / 360 = 3.0, so a 64-unit button becomes 192 px wide.
     */
    public float densityScale;

    // Main Views
    public ViewGroup rootView;
    public BottomSheetClickListener rootController;
    public ViewGroup appTitleHolder;
    public ImageView appTitleImage;
    public TextView appTitleText;

    public ViewGroup createButton;
    public ImageView createButtonSmall;
    public ImageView createButtonMid;
    public ImageView createButtonBig;
    public ImageView lightSmallRing;

    public TextView memoryText;
    public ImageView memorySwipeDownButton;
    public ViewGroup memoryTextHolder;
    public ViewGroup memoriesView;
    public View memoryBorder;
    public Button storeButton;
    public Button settingsButton;

    public ViewGroup videoMakerLayoutHolder;
    public SlideshowVideoMaker previewSlideshow;

    /**
     * Resting Y positions and heights in pixels, set once in onCreate. animateMemories
     * interpolates between these and its off-screen targets, so they must stay the collapsed
     * values.
     */
    public float appTitleTop;
    public float createButtonTop;
    public float memoryTextTop;
    public float memoriesTop;
    public float memoryItemHeight;
    public float screenHeight;
    public float memoriesHeight;

    // Memories Recyclerview components

    public RecyclerView memoriesRecyclerView;
    public LinearLayoutManager memoriesLayoutManager;
    public VideoMemoriesAdapter memoriesAdapter;

    // Loaded memories to be populated into the Recyclerview and flags
    public List<String> memoryPaths;
    /**
     * True while the panel is expanded. It flips at the end of every animateMemories run,
     * whichever direction was requested.
     */
    public boolean memoriesExpanded = false;
    /**
     * Static, so it is shared by every instance. It is set true when the user starts dragging the
     * list and cleared in onPause.
     */
    public static boolean userScrolling;

    //Shared preferences
    public AppPreferences appPrefs;

    // Tag hinting at the quick actions of memory items
    public ImageView quickActionsTag;

    // Asset utils
    public BitmapUtils bitmapLoader;

    // Holds the screen size and checks the storage permissions
    public LocationPermissionHelper screenHelper;

    // Pause flag for pulsating animation
    public boolean paused2 = false;

    // Animators for pulsating create icon
    public AnimatorSet pulseAnimatorSet;

    // Exit Dialog
    public Dialog exitDialog;
    /**
     * Parts of the exit dialog, filled in by onResume the first time the dialog is built.
     */
    public TextView yesText;
    public CustomNativeAdLayout middleAdLayout;
    public View loadingAdsView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before any findViewById call below.
        super.onCreate(savedInstanceState);
        setContentView(com.melmerel.mvsocial.video.maker.R.layout.activity_home);

        // On a background thread, starts and then releases a frame recorder, grabber and filter
        // once each, with no frames. Each failure is only printed, so the screen keeps loading
        // whatever happens here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String outputPath = AppUtils.getAppFolder(HomeActivity.this) + "/temp_false_video.mp4";
                // Uses a 10x10 output frame size. Starting the recorder opens the output file at
                // this temporary path in the app folder.
                FFmpegFrameRecorder mMedia = new FFmpegFrameRecorder(outputPath,10,10);

                try {
                    mMedia.start();
                    mMedia.stop();
                    mMedia.release();
                } catch (FrameRecorder.Exception e) {
                    e.printStackTrace();
                }

                // Addresses a bundled raw resource through an android.resource URI, so it can be
                // opened as a content stream.
                Uri fileUri = Uri.parse("android.resource://" + getPackageName() + "/raw/song_ai_2");


                try {
                    FFmpegFrameGrabber grabber = new FFmpegFrameGrabber(getContentResolver().openInputStream(fileUri));
                    try {
                        grabber.start();
                        grabber.stop();
                        grabber.release();
                    } catch (FrameGrabber.Exception e) {
                        e.printStackTrace();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }


                // An audio filter graph for two channels. It is started and released immediately,
                // the same as the recorder and grabber above.
                FFmpegFrameFilter filter = new FFmpegFrameFilter("asetpts=N,afade=t=out:st=1:d=2", 2);

                try {
                    filter.start();
                    filter.stop();
                    filter.release();
                } catch (FrameFilter.Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();

        // Requests hardware acceleration for this window, which the animated scaling and rotation
        // below rely on for smooth drawing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        appPrefs = new AppPreferences(this);
        screenHelper = new LocationPermissionHelper(this);
        bitmapLoader = new BitmapUtils(this);
        memoryPaths = new ArrayList<>();

        // screenSize comes from the helper, so the helper must be built before this line.
        Point screenSize = screenHelper.screenSize;

        // A 1080x1920 screen gives 3.0 for both factors. On a 1080x1800 screen, verticalScale is
        // 2.8125, so vertical positions shrink while widths stay the same.
        densityScale = screenSize.x / 360f;
        verticalScale = ((float)screenSize.y / 640f);

        rootView = findViewById(com.melmerel.mvsocial.video.maker.R.id.root);
        rootController = new BottomSheetClickListener(rootView);

        appTitleHolder = findViewById(com.melmerel.mvsocial.video.maker.R.id.app_title_holder);
        appTitleImage = findViewById(com.melmerel.mvsocial.video.maker.R.id.app_title);
        appTitleText = findViewById(com.melmerel.mvsocial.video.maker.R.id.app_title_text);

        createButton = findViewById(com.melmerel.mvsocial.video.maker.R.id.create_button);
        createButtonBig = findViewById(com.melmerel.mvsocial.video.maker.R.id.create_button_big);
        createButtonMid = findViewById(com.melmerel.mvsocial.video.maker.R.id.create_button_mid);
        createButtonSmall = findViewById(com.melmerel.mvsocial.video.maker.R.id.create_button_small);
        lightSmallRing = findViewById(com.melmerel.mvsocial.video.maker.R.id.light_small_ring);

        memoryTextHolder = findViewById(com.melmerel.mvsocial.video.maker.R.id.memory_text_holder);
        memoryText = findViewById(com.melmerel.mvsocial.video.maker.R.id.memory_text);
        memoryBorder = findViewById(com.melmerel.mvsocial.video.maker.R.id.memory_border);
        memorySwipeDownButton = findViewById(com.melmerel.mvsocial.video.maker.R.id.memory_swipe_down_button);

        memoriesView = findViewById(com.melmerel.mvsocial.video.maker.R.id.memories_view);
        memoriesRecyclerView = findViewById(com.melmerel.mvsocial.video.maker.R.id.memories_recycler_view);

        videoMakerLayoutHolder = (ViewGroup) findViewById(com.melmerel.mvsocial.video.maker.R.id.video_maker_layout_holder);
        // The layout is inflated with no parent and then added to the holder, so the holder's own
        // layout rules place it.
        videoMakerLayoutHolder.addView(getLayoutInflater().inflate(com.melmerel.mvsocial.video.maker.R.layout.video_maker_layout, null));

        ViewGroup videoMakerLayout = (ViewGroup) videoMakerLayoutHolder.findViewById(com.melmerel.mvsocial.video.maker.R.id.video_maker_layout);

        storeButton = findViewById(com.melmerel.mvsocial.video.maker.R.id.store_button);
        settingsButton = findViewById(com.melmerel.mvsocial.video.maker.R.id.settings_button);

        quickActionsTag = findViewById(com.melmerel.mvsocial.video.maker.R.id.quick_actions_tag);

        //Store
        AppUtils.setViewSize(storeButton, 64f * densityScale, 49f * densityScale);

        storeButton.setOnTouchListener(new ButtonTouchListener());

        storeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iSubscription = new Intent(HomeActivity.this, ProVersionActivity.class);
                // Tells the subscription screen which entry point opened it.
                iSubscription.putExtra("selected_pack", "btn_store");
                startActivity(iSubscription);

            }
        });

        //Settings
        AppUtils.setViewSize(settingsButton, 64f * densityScale, 49f * densityScale);

        settingsButton.setOnTouchListener(new ButtonTouchListener());

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.this.startActivity(new Intent(HomeActivity.this, SettingsActivity.class));
            }
        });

        // Initialize UI elements
        appTitleTop = 8f * verticalScale;
        // 8 units from the top, for example 24 px when verticalScale is 3.0.
        appTitleHolder.setY(appTitleTop);
        AppUtils.setViewSize(appTitleImage, 159f * densityScale, 53f * densityScale);
        // The text size is given in raw pixels so that it scales with densityScale, not with the
        // system font setting.
        appTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15f * densityScale);
        appTitleText.setText("Create status for Facebook & Instagram");

        // The create button is a square of 118 units. On a 1080x1920 screen it is 354 px wide and
        // placed 396 px down.
        createButtonTop = 132f * verticalScale;
        createButton.setY(createButtonTop);
        AppUtils.setViewSize(createButton, 118f * densityScale, 118f * densityScale);

        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to photo selection only when the storage permission is already held.
                // Otherwise the request's result is handled in onRequestPermissionsResult.
                if (LocationPermissionHelper.hasPermission(HomeActivity.this)) {
                    openPhotoSelection(HomeActivity.this);
                } else requestStoragePermission(HomeActivity.this);
            }
        });

        memoryTextTop = 300f * verticalScale;
        memoryTextHolder.setY(memoryTextTop);
        memoryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 17f * densityScale);
        memoryText.setText("Histories");

        // The swipe-down button is visible only while the panel is expanded. Tapping it asks
        // animateMemories to collapse the panel.
        memorySwipeDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleMemories(HomeActivity.this, false,  true);
            }
        });

        // Collapsed top of the memories panel. On a 1080x1920 screen this is 347 × 3 = 1041 px,
        // leaving memoriesHeight = 879 px below it.
        memoriesTop = 347f * verticalScale;
        memoriesView.setY(memoriesTop);

        // The memories view initially has fixed height, then scrolls up on expanding
        memoryItemHeight = 224 * densityScale;
        int screenHeightLimits = screenHelper.screenSize.y;
        memoriesHeight = screenHeightLimits - memoriesTop;
        screenHeight = screenHeightLimits;
        float itemMargin = 0.08f * memoryItemHeight;

        // Checks whether one item plus its margin, with 15% extra, fits the collapsed panel. On
        // 1080x1920 the item is 672 px with a margin of 53.76 px, and 725.76 × 1.15 = 834.6 is
        // less than 879, so the item is kept. On 1080x1800 the panel is 824.06 px, which is less
        // than 834.6, so the item shrinks to 824.06 × 0.85 − 53.76 ≈ 646.7 px. The margin still
        // comes from the original 672 px.
        if (((memoryItemHeight + itemMargin) * 0.15f + (memoryItemHeight + itemMargin)) > memoriesHeight)
            // If item exceeds memory view limited area, then init item height so that only
            // height - 15% items are visible
            memoryItemHeight = memoriesHeight - memoriesHeight * 0.15f - itemMargin;

        // The panel is as wide as one item, so items come out square.
        AppUtils.setViewSize(memoriesView, memoryItemHeight, memoriesHeight);

        memoriesLayoutManager = new LinearLayoutManager(HomeActivity.this, RecyclerView.VERTICAL, false);
        // Returns child views to the recycled pool when the list is detached from the window,
        // instead of keeping them attached.
        memoriesLayoutManager.setRecycleChildrenOnDetach(true);
        memoriesRecyclerView.setLayoutManager(memoriesLayoutManager);
        memoriesAdapter = new VideoMemoriesAdapter(this, memoriesRecyclerView);
        // The adapter gets a square item size, while its row height adds the 8% margin used in the
        // fit check above.
        memoriesAdapter.itemWidth = memoryItemHeight;
        memoriesAdapter.itemHeight = itemMargin + memoryItemHeight;
        memoriesRecyclerView.setAdapter(memoriesAdapter);


        // Row actions are routed back to this screen through the listener below.
        memoriesAdapter.itemListener = new HomeMemoryListener(this);

        // When the list comes to rest, the adapter is given the range of visible positions so it
        // can start those videos. Dragging hides the quick actions tag.
        memoriesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        // When scrolling stopped, pass the visible item range to the adapter
                        memoriesAdapter.startVisibleVideos(memoriesLayoutManager.findFirstVisibleItemPosition(),
                                memoriesLayoutManager.findLastVisibleItemPosition());

                        break;
                    }
                    case RecyclerView.SCROLL_STATE_DRAGGING: {

                        // While dragging, mark the scroll as user-driven and hide the tag
                        userScrolling = true;
                        showQuickActionsTag(false);
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_SETTLING: {
                        // Do nothing here
                        break;
                    }
                }
            }
        });

        // Returning false leaves flings to the list's default handling.
        memoriesRecyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                return false;
            }
        });

        // The sample preview uses the same square size as a memory item, so switching between the
        // two keeps the layout steady.
        AppUtils.setViewSize(videoMakerLayout, memoryItemHeight, memoryItemHeight);

        // The sample preview is built from five bundled images. It is started and paused by
        // updateMemoriesView depending on whether any memories exist.
        previewSlideshow = new SlideshowVideoMaker(this, videoMakerLayout,
                new Bitmap[] {
                        bitmapLoader.loadBitmap(com.melmerel.mvsocial.video.maker.R.drawable.default_home_preview_image_1),
                        bitmapLoader.loadBitmap(com.melmerel.mvsocial.video.maker.R.drawable.default_home_preview_image_2),
                        bitmapLoader.loadBitmap(com.melmerel.mvsocial.video.maker.R.drawable.default_home_preview_image_3),
                        bitmapLoader.loadBitmap(com.melmerel.mvsocial.video.maker.R.drawable.default_home_preview_image_4),
                        bitmapLoader.loadBitmap(com.melmerel.mvsocial.video.maker.R.drawable.default_home_preview_image_5)
                }, false);

        // The preview gets a single transition point at the origin.
        ArrayList<PointData> points = new ArrayList<>();
        points.add(new PointData(0f, 0f));
        // A single transition point at the origin, with playbackSpeed 1.0, for the sample preview.
        previewSlideshow.setTransitionPoints(points);
        previewSlideshow.selectParticleEffect(1, 0);
        previewSlideshow.panZoomController.enabled = true;
        previewSlideshow.playbackSpeed = 1.0f;

        // The sample preview acts as a second create button and follows the same permission check.
        videoMakerLayoutHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LocationPermissionHelper.hasPermission(HomeActivity.this)) {
                    openPhotoSelection(HomeActivity.this);
                } else requestStoragePermission(HomeActivity.this);
            }
        });

        // Button presses on the root's bottom sheet are routed to the memory menu listener.
        rootController.listener = new MemoryMenuListener(this);

        // Init create button component animators
        pulseAnimatorSet = new AnimatorSet();

        // The three layered images pulse by decreasing amounts (1.3, 1.2 and 1.1) with start
        // delays of 0, 70 and 140 ms. This makes a ripple that runs outward from the smallest
        // image.
        PropertyValuesHolder smallScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f);
        PropertyValuesHolder smallScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f);
        ObjectAnimator pulseAnimator1 = ObjectAnimator.ofPropertyValuesHolder(createButtonSmall, smallScaleX, smallScaleY);
        pulseAnimator1.setStartDelay(0);


        PropertyValuesHolder midScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f, 1f);
        PropertyValuesHolder midScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f, 1f);
        ObjectAnimator pulseAnimator2 = ObjectAnimator.ofPropertyValuesHolder(createButtonMid, midScaleX, midScaleY);
        pulseAnimator2.setStartDelay(70);


        PropertyValuesHolder bigScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 1f);
        PropertyValuesHolder bigScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f, 1f);
        ObjectAnimator pulseAnimator3 = ObjectAnimator.ofPropertyValuesHolder(createButtonBig, bigScaleX, bigScaleY);
        pulseAnimator3.setStartDelay(140);

        // Rocks the ring image between +20 and −20 degrees. Each cycle takes 1000 ms and it
        // repeats 1000 times, independently of the pulse set and of onPause.
        ObjectAnimator lightRingAnimator = ObjectAnimator.ofFloat(lightSmallRing, "rotation", 0, 20, 0, -20, 0);
        lightRingAnimator.setRepeatCount(1000);
        lightRingAnimator.setDuration(1000);  // Set the duration of the animation in milliseconds
        lightRingAnimator.start();  // Start the animation

        // The set's 500 ms duration overrides each child's own duration. Its 2000 ms start delay
        // applies again on every restart, so a pulse happens about every 2.5 s.
        pulseAnimatorSet.playTogether(pulseAnimator1, pulseAnimator2, pulseAnimator3);
        pulseAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        pulseAnimatorSet.setStartDelay(2000);
        pulseAnimatorSet.setDuration(500);
        // The loop restarts itself from its end callback. onPause sets paused2 before calling
        // end(), so this callback sees the flag and does not restart the loop.
        pulseAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!paused2) {
                    pulseAnimatorSet.start();
                }
            }
        });

        // Ads are shown only when the device is online. Each kind is gated by its own purchase
        // flag in the same preferences file.
        if(AppUtils.isOnline(HomeActivity.this)) {

            if (!isStorePackPurchased()) {
                InterstitialAdHelper.show(HomeActivity.this);
            }


            SharedPreferences prefs = this.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // The key combines a fixed prefix with a numeric suffix. Its suffix differs from the
            // one in isStorePackPurchased, so the two flags are checked separately.
            boolean openAdPurchased = prefs.getBoolean("store_pack_purchased_" + Integer.toString(-259), false);
            if(!openAdPurchased) {
                AdShell.show(this);
            }
        }
    }

    // Find memory folders, newest first, and return their paths
    public static List<String> findMemoryFolders(Context context) {
        // Lists the subfolders of the memories root, newest first. A folder counts only if it
        // directly contains a plain file named exactly mvsocial_video.mp4 or mvsocial_image.jpeg.
        List<String> foundPaths = new ArrayList<>();
        File home = new File(AppUtils.getMemoriesRoot(context));
        File[] files = home.listFiles();
        // Sorts oldest first by last-modified time.
        Arrays.sort(files, new Comparator<File>(){
            public int compare(File f1, File f2)
            {
                return Long.compare(f1.lastModified(), f2.lastModified());
            } });

        // Arrays.asList is backed by the array, so reversing the list also reverses files. The
        // loop below therefore walks newest first.
        List<File> files2 = Arrays.asList(files);
        Collections.reverse(files2);
        for (int i = 0; i < files.length; i++) {
            // A directory holding the output video or picture file is a valid memory
            if (files[i].isDirectory()) {
                File[] subFiles = files[i].listFiles();
                for (int j = 0; j < subFiles.length; j++) {
                    if (!subFiles[j].isDirectory()) {
                        if (subFiles[j].getName().equals("mvsocial_video.mp4") ||
                                subFiles[j].getName().equals("mvsocial_image.jpeg")) {
                            foundPaths.add(files[i].getAbsolutePath());
                            // Stops at the first match, so a folder holding both a video and an
                            // image is added only once.
                            break;
                        }
                    }
                }
            }
        }
        return foundPaths;
    }

    /**
     * Reads the store-pack flag from the app's private preferences. It returns false when the key
     * has never been written.
     */
    public final boolean isStorePackPurchased() {
        SharedPreferences prefs = this.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        return prefs.getBoolean("store_pack_purchased_" + Integer.toString(10649), false);
    }
    /**
     * Shows the tag only when asked to, when at least one memory exists and when quick actions
     * have not been used yet. In every other case it hides the tag.
     */
    public final void showQuickActionsTag(boolean show) {
        float tagWidth = this.getResources().getDimension(com.melmerel.mvsocial.video.maker.R.dimen.quick_action_tag_width);
        float tagHeight = this.getResources().getDimension(com.melmerel.mvsocial.video.maker.R.dimen.quick_action_tag_height);
        if (show && memoriesAdapter.memoryPaths.size() > 0 && !appPrefs.prefs.getBoolean("quick_actions_used", false)) {
            if (memoriesExpanded)
                // If expanded, the quick actions tag sits at half the screen height
                quickActionsTag.setY(screenHeight/2f);
            else
                quickActionsTag.setY(memoriesTop + 0.2f * memoryItemHeight);

            // The pivot is placed at the bottom centre, so the tag grows upward from its base when
            // it scales from 0 to 1.
            quickActionsTag.setPivotX(tagWidth/2f);
            quickActionsTag.setPivotY(tagHeight);
            quickActionsTag.setScaleX(0f);
            quickActionsTag.setScaleY(0f);
            quickActionsTag.setVisibility(View.VISIBLE);
            // The handler posts on the current thread's looper. After 150 ms the tag scales in
            // over 400 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    quickActionsTag.animate().scaleX(1f).
                            scaleY(1f).
                            setDuration(400).
                            start();
                }
            }, 150);
        } else {
            quickActionsTag.setVisibility(View.GONE);
        }
    }

    /**
     * animate between 2 states: Memories are expanded or collapsed
     */
    public final void animateMemories(boolean expand, boolean animate) {
        // Moves the panel between the collapsed and expanded layouts by interpolating four views'
        // Y positions over a 0 to 1 progress value. With animate set to false the duration is 0,
        // and the end callback still runs.
        showQuickActionsTag(false);
        if (expand) {
            // Become expanded -> Set the memory view to full screen
            AppUtils.setViewSize(memoriesView, memoryItemHeight, screenHeight);
            memoryBorder.setVisibility(View.GONE);
            memorySwipeDownButton.setVisibility(View.VISIBLE);
        } else {
            // Shrink to original size -> Leave as collapsed
            memoryBorder.setVisibility(View.VISIBLE);
            memorySwipeDownButton.setVisibility(View.GONE);
        }
        // Moves the title fully off the top. For example, a 120 px holder goes to −180 px. The
        // division is integer division.
        float appTitleSmall = -appTitleHolder.getHeight() - appTitleHolder.getHeight()/2;
        // Places the create button just above the screen edge, 3 px further than its own height.
        float createButtonSmall = -createButton.getHeight() - 3;

        ValueAnimator animator = ValueAnimator.ofFloat(0f,1f);
        animator.setDuration(animate ? 250 : 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float progress = (float) valueAnimator.getAnimatedValue();
                if (expand) {
                    appTitleHolder.setY(AppUtils.lerp(appTitleTop, appTitleSmall, progress));
                    createButton.setY(AppUtils.lerp(createButtonTop, createButtonSmall, progress));
                    memoryTextHolder.setY(AppUtils.lerp(memoryTextTop, 0f, progress));
                    memoriesView.setY(AppUtils.lerp(memoriesTop, 0f, progress));
                } else {
                    appTitleHolder.setY(AppUtils.lerp(appTitleSmall, appTitleTop, progress));
                    createButton.setY(AppUtils.lerp(createButtonSmall, createButtonTop, progress));
                    memoryTextHolder.setY(AppUtils.lerp(0f, memoryTextTop, progress));
                    memoriesView.setY(AppUtils.lerp(0f, memoriesTop, progress));
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // After a collapse, the full-screen height is kept until the slide finishes. Only
                // then does the panel return to its collapsed height.
                if (!expand) {
                    // We collapsed -> set memory view size back to original
                    AppUtils.setViewSize(memoriesView, memoryItemHeight, memoriesHeight);
                }
                //Toggle Expansion state
                memoriesExpanded = !memoriesExpanded;
            }
        });
        animator.start();
    }

    /**
     * Static entry point that forwards to animateMemories on the given screen.
     */
    public static void toggleMemories(HomeActivity activity, boolean expand, boolean animate) {
        activity.animateMemories(expand, animate);
    }

    /**
     * Update UI elements related to memories (called from onResume)
     */
    public final void updateMemoriesView() {
        // Populate memories scroll view based on detected memories local files
        VideoMemoriesAdapter adapter = this.memoriesAdapter;
        // The adapter is handed the same list object, and notifyDataSetChanged rebinds every row.
        adapter.memoryPaths = memoryPaths;
        adapter.notifyDataSetChanged();
        // With no memories, the heading and list are hidden and the preview plays in their place.
        // Otherwise the preview is paused and hidden.
        if (memoryPaths.size() < 1) {
            // Only display the sample preview when there are no memories
            memoryTextHolder.setVisibility(View.GONE);
            memoriesRecyclerView.setVisibility(View.GONE);
            videoMakerLayoutHolder.setVisibility(View.VISIBLE);
            previewSlideshow.begin();
        } else  {
            // Display normal text and memories if there are any memories
            memoryTextHolder.setVisibility(View.VISIBLE);
            memoriesRecyclerView.setVisibility(View.VISIBLE);
            videoMakerLayoutHolder.setVisibility(View.GONE);
            previewSlideshow.pausePlayback();
        }
    }

    /**
     * Opens photo selection, then calls the location helper with false and null.
     */
    public static void openPhotoSelection(HomeActivity that) {
        that.startActivity(new Intent(that, PhotoSelectionActivity.class));
        LocationHelper.fetchAddress(that, false, null);
    }

    /**
     * Asks for read and write storage together. The result arrives in onRequestPermissionsResult
     * under this request code.
     */
    public static void requestStoragePermission(HomeActivity that) {
        String[] requests = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE};

        ActivityCompat.requestPermissions(that, requests,
                PERMISSION_REQUEST_EXTERNAL_STORAGE);
    }

    @Override
    public void onResume() {
        // The list is rebuilt on every resume, so memories created elsewhere appear on return.
        super.onResume();

        // Reload memory folders and refresh memories view
        memoryPaths.clear();
        // clear() empties the old list, which the adapter still references until
        // updateMemoriesView assigns the new one.
        memoryPaths = findMemoryFolders(this);
        Log.e("TEST","onResume");
        updateMemoriesView();
        // When the flag is set, the list scrolls to the top so the newest item, placed first by
        // findMemoryFolders, is in view. The flag is then reset and committed synchronously.
        if (appPrefs.prefs.getBoolean("new_item_created", false)) {
            memoriesRecyclerView.scrollToPosition(0);
            AppPreferences preferences = this.appPrefs;
            preferences.editor.putBoolean("new_item_created", false);
            preferences.editor.commit();
        }

        // An expanded panel with fewer than two memories is collapsed at once. Because
        // memoriesExpanded is true here, the toggle leaves it false.
        if (memoriesExpanded && memoriesAdapter.memoryPaths.size() < 2) {
            // If memories are expanded but have fewer than two items, collapse them
            animateMemories(false, false);
        }

        // After updating the memories view, pass the visible range of memories to the adapter
        memoriesRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                memoriesAdapter.startVisibleVideos(memoriesLayoutManager.findFirstVisibleItemPosition(),
                        memoriesLayoutManager.findLastVisibleItemPosition());
            }
        });

        // Show the quick actions tag
        showQuickActionsTag(true);

        // The flag must be cleared before start() so that the end callback keeps the loop going.
        paused2 = false;
        // First pulse create button animation after resume
        pulseAnimatorSet.start();

        // The dialog is built once per activity instance, and only when the store pack is not
        // purchased and the device is online. On later resumes the existing dialog is reused.
        if (exitDialog==null){
                if(!isStorePackPurchased()) {
                    if (AppUtils.isOnline(HomeActivity.this)) {
                        exitDialog = new Dialog(this, com.melmerel.mvsocial.video.maker.R.style.CustomDialog);
                        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        exitDialog.setCancelable(false);
                        exitDialog.setContentView(com.melmerel.mvsocial.video.maker.R.layout.exit_dialog);

                        TextView noText = (TextView) exitDialog.findViewById(com.melmerel.mvsocial.video.maker.R.id.no_txt);
                        noText.setOnClickListener(new NoClickListener(HomeActivity.this));

                        yesText = (TextView) exitDialog.findViewById(com.melmerel.mvsocial.video.maker.R.id.yes_txt);
                        yesText.setOnClickListener(new YesClickListener(HomeActivity.this));

                        middleAdLayout = exitDialog.findViewById(com.melmerel.mvsocial.video.maker.R.id.middle_ad_layout);

                        loadingAdsView = exitDialog.findViewById(com.melmerel.mvsocial.video.maker.R.id.loading_ads);

                        // The native ad loads into the dialog's middle slot. The callback receives
                        // this screen.
                        new NativeBigCoverAd().loadBigCover(HomeActivity.this, middleAdLayout, new AdLoadCallback(HomeActivity.this));
                    }
                }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the screen resets the drag flag.
        userScrolling = false;

        previewSlideshow.pausePlayback();

        // Pause opened video views when leaving the screen
        VideoMemoriesAdapter adapter = this.memoriesAdapter;
        // Pauses the media player of each visible video row. With an empty list both positions are
        // −1, and the lookup for −1 returns null, so the instanceof test skips it.
        int first = memoriesLayoutManager.findFirstVisibleItemPosition();
        int last = memoriesLayoutManager.findLastVisibleItemPosition();
        for (; first <= last; first++) {
            if (adapter.recyclerView.findViewHolderForAdapterPosition(first) instanceof VideoMemoriesAdapter.VideoViewHolder) {
                VideoMemoriesAdapter.VideoViewHolder holder =
                        (VideoMemoriesAdapter.VideoViewHolder) adapter.recyclerView.findViewHolderForAdapterPosition(first);
                if (holder != null) {
                    CustomVideoView videoView = holder.videoView;
                    if (videoView != null) {
                        MediaPlayer player = videoView.mediaPlayer;
                        if (player != null) {
                            player.pause();
                        }
                    }
                }
            }
        }

        showQuickActionsTag(false);

        // The flag is set before end() so the end callback does not restart the pulse loop.
        paused2 = true;
        pulseAnimatorSet.end();
    }

    @Override
    public void onBackPressed() {
        Dialog dialog = this.exitDialog;
        // The exit dialog appears only if it was built and the purchase and online checks still
        // pass. Otherwise back closes the screen as usual.
        if(!isStorePackPurchased() && AppUtils.isOnline(HomeActivity.this) && dialog!=null) {
            dialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The preview is released before the superclass teardown. The dialog is dismissed
        // afterwards and the reference cleared.
        previewSlideshow.release();
        super.onDestroy();
        Dialog dialog = this.exitDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.exitDialog = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSION_REQUEST_EXTERNAL_STORAGE: {
                try{
                    // Storage permissions granted, open the photo selection
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                            grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        // Go to photo selection activity only in the event that user
                        // agrees to all permissions
                        startActivity(new Intent(this, PhotoSelectionActivity.class));
                        LocationHelper.fetchAddress(this, false, null);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            && !shouldShowRequestPermissionRationale(permissions[0])
                            && !shouldShowRequestPermissionRationale(permissions[1])) {
                        // Storage permissions denied permanently, point the user to the settings
                        String bodyText = "You must allow MVsocial to access photos, media and files on your device from Settings";
                        AppUtils.showConfirmDialog(this, null, bodyText, "Settings", "Cancel", new ConfirmDialog() {
                            @Override
                            public void onConfirm(int which) {
                                if (which == 1) {
                                    AppUtils.openAppSettings(HomeActivity.this);
                                }
                            }
                        });
                    } else {
                        // A plain denial only shows a short toast, so the user can tap create
                        // again to ask once more.
                        Toast.makeText(this, "You must allow MVsocial to access photos, media and files on your device", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored){}

                break;
            }
        }
    }

    /** The memories list's row listener: rows act on this screen. */
    public static class HomeMemoryListener implements VideoMemoriesAdapter.ItemActionListener {
        /**
         * Back-reference to the owning screen, set once in the constructor.
         */
        public final HomeActivity this$0;

        public HomeMemoryListener(HomeActivity activity) {
            this$0 = activity;
        }
    }

    /** The quick actions sheet's listener: its buttons act on this screen's memories. */
    public static class MemoryMenuListener implements BottomSheetClickListener.BottomSheetListener {
        /**
         * Back-reference to the owning screen, set once in the constructor.
         */
        public final HomeActivity this$0;

        public MemoryMenuListener(HomeActivity activity) {
            this$0 = activity;
        }
    }
}
