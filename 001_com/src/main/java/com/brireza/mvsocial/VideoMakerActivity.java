/*
 * Runs the slideshow editing screen. It takes the photos chosen on the selection screen and builds
 * one panel per FeatureType: recycler lists for effect packs, and custom panels for motion, speed
 * and photos. Each pick flows from an adapter or panel through selectFeature or updateFeatures
 * into applyFeatureState, which copies the chosen type and sub type into fields and player
 * settings. A filter change instead re-renders every bitmap on a background task. Export either
 * starts the processing screen with those fields as extras or, while a locked item is chosen,
 * opens the pro screen. Ad and watermark dialogs, a purchase refresh on resume and a
 * location-permission check that closes the screen complete the flow.
 */
package com.brireza.mvsocial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionActivity;
import com.brireza.mvsocial.subscription.ProVersionActivity;
import com.melmerel.mvsocial.video.maker.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Implements SubItemAdapter.SelectionListener so each recycler adapter built in onCreate reports
 * picks back here. Every field is public, so helper classes and the static bridge methods near the
 * end can reach them directly.
 */
public class VideoMakerActivity extends AppLaunchActivity implements SubItemAdapter.SelectionListener {

    public ViewGroup rootLayout;
    public TopBarView topBar;
    public MotionFeatureController motionFeature;
    public SpeedFeatureController speedFeature;
    public PhotoFeatureController photoGrid;
    public SlideshowVideoMaker videoPlayer;
    public ViewGroup rootView;
    public ViewGroup featureRecyclerContainer;
    /**
     * Indexed by FeatureType ordinal, parallel to featureStates and adapters. After a gallery
     * selection exactly one entry is visible and the rest are GONE.
     */
    public View[] featureViews;
    public ViewGroup featureViewsContainer;
    public AppPreferences prefs;
    /**
     * One EffectBuilder per FeatureType ordinal, shared with that feature's adapter and with the
     * gallery controller. onResume clears the lock flags on its items after a pack purchase.
     */
    public EffectBuilder[] featureStates;

    public View loadingAds;
    public CardView buyProButton;
    public CardView removeWatermarkButton;
    public TextView noButton;
    public Activity activity;

    public int photoCount;
    /**
     * Starts as the selection screen's bitmaps, is replaced by filtered copies when a
     * BitmapLoaderTask succeeds, and is handed to the processing screen through a static field on
     * export.
     */
    public Bitmap[] bitmaps;


    public Dialog watermarkDialog;

    public ProgressOverlay adBanner;
    /**
     * Built fresh by each ANIMATION pass of applyFeatureState, then given both to the player and
     * to the export intent.
     */
    public List<PointData> animations;
    public FeatureType selectedPack;
    public int animationType = 0, animationParam = 0;
    public int featureCount;
    public int featureViewsContainerHeight;
    public Context context;
    public int filterSubType = 0, filterType = 0;
    public boolean initialized = false, motionEnabled;
    public int particleSubType = 0, particleType = 0;
    public int frameSubType = 0, frameType = 0;
    public int musicSubType = 0, musicType = 0;
    public SubItemAdapter currentAdapter;
    /**
     * Index into FeatureType.values() and into the parallel arrays. It starts at 0 and is changed
     * only by the gallery selection listener.
     */
    public int currentFeatureIndex;
    /**
     * Entries for MOTION, SPEED and PHOTO stay null because those features use custom panels, so
     * any loop over this array must check for null, as onResume and onDestroy do.
     */
    public SubItemAdapter[] adapters;
    public MessageHelper messenger;
    public FeatureGalleryController previewController;
    public PremiumBar premiumBar;
    /**
     * reshuffleCount counts consecutive rendered picks of the random item, and any other pick
     * resets it to 0.
     */
    public int pendingCount = 0, reshuffleCount = 0;
    public TextView durationText;
    /**
     * Set to true while the selected item is locked. In that state the top bar's action button
     * opens the pro screen instead of exporting.
     */
    public boolean premiumUnlocked = false;
    public boolean videoPaused = false;
    public float speed;
    public int previousFeature;
    public boolean animateFeatureChange = true;
    public float featureSlideDistance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_maker);
        overridePendingTransition(R.anim.activity_animation_enter, R.anim.activity_animation_leave);
        // Touch stays off until the nested post at the end of onCreate has laid out the views and
        // rendered the first selection.
        touchEnabled = false;
        context = this;
        activity = this;
        // photoCount is fixed here, and the speed panel, photo panel, adapters and gallery are all
        // sized from it. An empty selection gives zero-length arrays.
        bitmaps = getSelectedBitmaps();
        photoCount = bitmaps.length;
        LayoutInflater inflater = LayoutInflater.from(context);
        prefs = new AppPreferences(context);
        AnalyticsHelper.init(context);
        AnalyticsHelper.trackScreen(context);
        rootView = findViewById(R.id.activity_root_view);
        durationText = findViewById(R.id.video_animation_duration_process_text);
        featureCount = FeatureType.values().length;
        // Removing the purchase marker means onResume's unlock pass is skipped unless the key is
        // written again after this point.
        prefs.editor.remove("purchase_from_store_occurred").commit();

        // The reshuffle hint is re-enabled only on a fresh start. finish() clears that key, so
        // later visits keep whatever updateFeatures stored.
        if (prefs.sharedPreferences.getBoolean("everything_fresh_start", true)) {
            prefs.editor.putBoolean("reshuffle_showing_enabled", true).commit();
        }

        topBar = new TopBarView(findViewById(R.id.top_bar));
        topBar.titleText.setText(" ");
        topBar.actionText.setText("Export");
        topBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        topBar.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A locked item is chosen, so instead of exporting, the pro screen opens for the
                // current pack.
                if (premiumUnlocked) {
                    Intent intent = new Intent(VideoMakerActivity.this, ProVersionActivity.class);
                    intent.putExtra("selected_pack", selectedPack.title);
                    startActivity(intent);
                    touchEnabled = false;
                } else {
                    File dir = AppUtils.getStorageDir(activity);
                    File outputDir = AppUtils.getOutputFolder(dir, getIntent().getStringExtra("video_creation_folder_name"));
                    Intent intent = new Intent(VideoMakerActivity.this, VideoProcessingDialogActivity.class);
                    // The bitmap array is passed through a static field while every other setting
                    // travels as an intent extra. The array passed is the current one, which may
                    // already be filtered.
                    VideoProcessingDialogActivity.sourceBitmaps = bitmaps;
                    intent.putExtra("file_dir", outputDir.getAbsolutePath());
                    // The list is cast to Serializable for putExtra, so every PointData in it must
                    // be serializable for the extra to be written.
                    intent.putExtra("animations_list", (Serializable) animations);
                    intent.putExtra("particle_type", particleType);
                    intent.putExtra("particle_sub_type", particleSubType);
                    intent.putExtra("frame_type", frameType);
                    intent.putExtra("frame_sub_type", frameSubType);
                    intent.putExtra("music_type", musicType);
                    intent.putExtra("music_sub_type", musicSubType);
                    intent.putExtra("motion", motionEnabled);
                    intent.putExtra("speed", speed);
                    startActivity(intent);
                    touchEnabled = false;
                }
            }
        });
        rootLayout = (ViewGroup) findViewById(R.id.video_maker_layout);
        // The empty listener makes the preview area clickable, so taps on it are consumed here.
        rootLayout.setOnClickListener(new EmptyClickListener() {
        });
        videoPlayer = new SlideshowVideoMaker(activity, rootLayout, bitmaps, false);
        videoPlayer.previewProgressListener = new VideoMakerActivityListener() {

            public void updateProgress(int frameIndex, final int totalFrames, int percentage) {
            }

            public void onStart() {
                // onStart hides the progress bar entirely rather than showing it.
                progressBar.setIndeterminate(true);
                progressBar.setVisibility(View.GONE);
            }

            public void onEnd(boolean success) {
                // totalDuration is scaled by 1000 into milliseconds and 1 is added. For example,
                // 12.5 becomes 12500 + 1 = 12501 ms before formatting.
                String duration = AppUtils.formatDuration((long) (videoPlayer.totalDuration * 1000) + 1);
                durationText.setText(": " + duration);
            }
        };
        watermarkDialog = new Dialog(this, R.style.CustomDialog);
        watermarkDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled, so it closes only through the No button.
        watermarkDialog.setCancelable(false);
        watermarkDialog.setContentView(R.layout.no_watermark_dialog);

        noButton = (TextView) watermarkDialog.findViewById(R.id.no_txt);
        noButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                watermarkDialog.dismiss();
            }
        });

        loadingAds = watermarkDialog.findViewById(R.id.loading_ads);

        buyProButton = watermarkDialog.findViewById(R.id.watermark_buy_pro_btn);
        buyProButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VideoMakerActivity.this, ProVersionActivity.class);
                intent.putExtra("selected_pack", "watermark");
                startActivity(intent);
            }
        });

        removeWatermarkButton = watermarkDialog.findViewById(R.id.watermark_free_remove_btn);
        removeWatermarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides all three buttons and shows the loading view until the ad flow below
                // restores them.
                removeWatermarkButton.setVisibility(View.INVISIBLE);
                buyProButton.setVisibility(View.INVISIBLE);
                noButton.setVisibility(View.INVISIBLE);
                loadingAds.setVisibility(View.VISIBLE);
                AdShell adShell = AdShell.forActivity(VideoMakerActivity.this);

                class RewardDialogAdapter implements AdShell.AdShellHolder {
                    public void onAdComplete() {
                        loadingAds.setVisibility(View.INVISIBLE);
                        removeWatermarkButton.setVisibility(View.VISIBLE);
                        buyProButton.setVisibility(View.VISIBLE);
                        noButton.setVisibility(View.VISIBLE);
                    }
                }

                // The holder's onAdComplete puts the buttons back once a shown ad finishes.
                adShell.holder = new RewardDialogAdapter();
                boolean adShown;
                if (AdShell.rewardedAd.isLoaded()) {
                    AdShell.rewardedAd.show();
                    adShown = true;
                } else {
                    adShown = false;
                }
                // When a reward is already recorded, the buttons are restored, the flag is cleared
                // and another ad is loaded. adShown is then false, so the branch below also runs.
                if (adShell.rewarded) {
                    adShell.holder.onAdComplete();
                    adShell.rewarded = false;
                    AdShell.rewardedAd.load();
                    adShown = false;
                }
                // With no loaded ad, a toast reports the problem and the buttons return at once.
                if (!adShown) {
                    Toast.makeText(VideoMakerActivity.this, "Problem occurred while loading ads", Toast.LENGTH_SHORT).show();
                    loadingAds.setVisibility(View.INVISIBLE);
                    removeWatermarkButton.setVisibility(View.VISIBLE);
                    buyProButton.setVisibility(View.VISIBLE);
                    noButton.setVisibility(View.VISIBLE);
                }
            }
        });

        adBanner = new ProgressOverlay(context, rootLayout);
        adBanner.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing while the network is unavailable.
                if (!AppUtils.isNetworkAvailable(VideoMakerActivity.this)) {
                    return;
                }
                AdShell.forActivity(VideoMakerActivity.this);

                // With a rewarded ad ready, the watermark dialog offers the free route. Otherwise
                // the pro screen opens with the "watermark_noads" pack name.
                if (AdShell.rewardedAd.isLoaded()) {
                    watermarkDialog.show();
                } else {
                    Intent intent = new Intent(VideoMakerActivity.this, ProVersionActivity.class);
                    intent.putExtra("selected_pack", "watermark_noads");
                    startActivity(intent);
                }
            }
        });
        motionFeature = new MotionFeatureController(context, rootView);
        motionFeature.onOffController.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the panel's flag first, so applyFeatureState reads the new motionOn
                // value when selectFeature reapplies the state and restarts the preview.
                motionFeature.toggleMotion();
                selectFeature(FeatureType.MOTION.id, currentFeatureIndex);
            }
        });
        speedFeature = new SpeedFeatureController(context, rootView, photoCount);
        speedFeature.listener = new SpeedFeatureController.SpeedListener() {
            @Override
            public void onSpeedSelected(float speed) {
                selectFeature(FeatureType.SPEED.id, currentFeatureIndex);
            }
        };
        photoGrid = new PhotoFeatureController(context, rootView, photoCount);
        // Expects the reorder layout to hold at least one child per bitmap, since the child at
        // each index is read without a check.
        for (int i = 0; i < bitmaps.length; i++) {
            Bitmap bitmap = bitmaps[i];
            View item = photoGrid.reorderLayout.getChildAt(i);
            ImageView imageView = item.findViewById(R.id.image);
            imageView.setImageBitmap(bitmap);
        }
        photoGrid.listener = new FeatureCallback() {
        };
        premiumBar = new PremiumBar(this, rootView);
        premiumBar.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VideoMakerActivity.this, ProVersionActivity.class);
                intent.putExtra("selected_pack", selectedPack.title);
                startActivity(intent);
            }
        });
        messenger = new MessageHelper(rootView);
        featureStates = new EffectBuilder[featureCount];
        featureViewsContainer = (ViewGroup) findViewById(R.id.feature_views_container);
        // getDimension returns pixels as a float, which is truncated here. The same value is the
        // slide distance below.
        featureViewsContainerHeight = (int) getResources().getDimension(R.dimen.feature_views_container_height);
        featureSlideDistance = featureViewsContainerHeight;
        featureViews = new View[featureCount];
        featureRecyclerContainer = (ViewGroup) findViewById(R.id.feature_recycler_views_container);
        adapters = new SubItemAdapter[featureCount];
        // Every feature gets an EffectBuilder. MOTION, SPEED and PHOTO reuse their custom panel
        // views, and every other feature gets its own hidden RecyclerView and adapter inside the
        // recycler container.
        for (int i = 0; i < featureCount; i++) {
            featureStates[i] = new EffectBuilder(prefs, FeatureType.values()[i]);
            FeatureType featureType = FeatureType.values()[i];
            View view;
            if (featureType == FeatureType.MOTION) {
                view = motionFeature.featureView;
            } else if (featureType == FeatureType.SPEED) {
                view = speedFeature.view;
            } else if (featureType == FeatureType.PHOTO) {
                view = photoGrid.featureView;
            } else {
                RecyclerView recyclerView = new RecyclerView(this, null);
                // -1 is MATCH_PARENT for both width and height.
                recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                featureRecyclerContainer.addView(recyclerView);
                recyclerView.setVisibility(View.GONE);
                view = recyclerView;
                adapters[i] = new SubItemAdapter(this, recyclerView, featureType, featureStates[i], photoCount);
                adapters[i].listener = this;
                if (featureType == FeatureType.FILTER) {
                    // The filter placeholder is decoded at full ARGB_8888 precision, without
                    // density scaling or dithering, so its pixels match the drawable.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    options.inScaled = false;
                    options.inDither = false;
                    options.inJustDecodeBounds = false;
                    adapters[i].placeholderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.filter_common_icon_new, options);
                }
                recyclerView.setAdapter(adapters[i]);
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                        // The hint arrow is placed over the selected item's on-screen position, so
                        // it is hidden while the list is dragged and shown again once the list
                        // settles.
                        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                            updateReshuffleHint(VideoMakerActivity.this, false);
                        }
                        if (state == RecyclerView.SCROLL_STATE_IDLE) {
                            updateReshuffleHint(VideoMakerActivity.this, true);
                        }
                    }
                });
            }
            featureViews[i] = view;
        }
        previewController = new FeatureGalleryController(this, rootView, featureStates, photoCount);
        previewController.selectionListener = new FeatureGalleryController.SelectionListener() {
            @Override
            public void onItemSelected(int index, SubItemAdapter adapter) {
                // Shows only the chosen panel. For custom-panel features currentAdapter becomes
                // null, and updateFeatures(false, false) then changes nothing.
                currentFeatureIndex = index;
                for (int i = 0; i < featureCount; i++) {
                    if (i == index) {
                        currentAdapter = adapters[index];
                        featureViews[i].setVisibility(View.VISIBLE);
                    } else {
                        featureViews[i].setVisibility(View.GONE);
                    }
                }
                // render is false, so this only refreshes the hint, the premium bar and the
                // gallery highlight; the preview is not re-rendered.
                updateFeatures(false, false);
            }
        };
        // The first post waits for layout so widths and heights are non-zero. The inner post waits
        // for the current feature view, then applies every feature with refreshFeatures(true,
        // true) and starts the first filter render.
        rootLayout.post(new Runnable() {
            @Override
            public void run() {
                AppUtils.layoutViews(rootLayout, rootLayout.getWidth(), rootLayout.getHeight());
                videoPlayer.initComponents(rootLayout);
                adBanner.attach(rootLayout);
                featureViews[currentFeatureIndex].post(new Runnable() {
                    @Override
                    public void run() {
                        touchEnabled = true;
                        refreshFeatures(VideoMakerActivity.this, true, true);
                        initialized = true;
                    }
                });
            }
        });
    }

    /**
     * Copies the bitmap references from the static selection list, not the pixels. Each call
     * therefore reflects the list's current contents, and BitmapLoaderTask relies on this to
     * filter from the unfiltered photos.
     */
    public static Bitmap[] getSelectedBitmaps() {
        Bitmap[] bitmaps = new Bitmap[PhotoSelectionActivity.selectedPhotos.size()];
        for (int i = 0; i < PhotoSelectionActivity.selectedPhotos.size(); i++) {
            PhotoItem image = PhotoSelectionActivity.selectedPhotos.get(i);
            bitmaps[i] = image.bitmap;
        }
        return bitmaps;
    }

    /**
     * With render false, only the UI is refreshed. With render and selected both true, every
     * feature is reapplied and the bitmaps are reloaded with filters. With render true and
     * selected false, only the current feature is reapplied and the preview restarts.
     */
    public final void updateFeatures(final boolean render, boolean selected) {
        if (currentAdapter != null) {
            // -50 marks the random (reshuffle) item
            if (currentAdapter.getSelectedItem().type == -50 && render) {
                reshuffleCount++;
            } else {
                reshuffleCount = 0;
            }
            // For example, picking the random item with render true once gives a count of 1 and no
            // message. Picking it again gives 2, which turns the hint off for good and shows the
            // "reshuffled" message.
            if (reshuffleCount > 1) {
                prefs.editor.putBoolean("reshuffle_showing_enabled", false).commit();
                messenger.showMessage(selectedPack.shortName + " reshuffled");
            }
            showReshuffleHint(true);
            updatePremiumState();
            // Keeps the gallery's highlighted entry in step with currentFeatureIndex.
            previewController.featureAdapter.select(currentFeatureIndex);
        }
        if (!render) {
            return;
        }
        // Each feature id is paired with its own index here, because applyFeatureState uses the
        // second argument to choose the adapter and builder.
        if (selected) {
            for (int i = 0; i < featureCount; i++) {
                applyFeatureState(FeatureType.values()[i].id, i);
            }
            new BitmapLoaderTask(false).execute();
        } else {
            int i = FeatureType.values()[currentFeatureIndex].id;
            selectFeature(i, currentFeatureIndex);
        }
    }

    /**
     * Requires a non-null currentAdapter. The bar changes only when locked and expanded are both
     * true or both false; any other combination leaves the label, the flag and the bar untouched.
     */
    public final void updatePremiumState() {
        if ((currentAdapter.isSelectedLocked() && premiumBar.expanded) || (!currentAdapter.isSelectedLocked() && !premiumBar.expanded)) {
            if (currentAdapter.isSelectedLocked()) {
                topBar.actionText.setText("Premium");
                premiumUnlocked = true;
            } else {
                topBar.actionText.setText("Export");
                premiumUnlocked = false;
            }
            PremiumBar bar = premiumBar;
            FeatureType pack = selectedPack;
            String packName = pack.title;
            String packDescription = pack.shortName;
            // The window is made non-touchable before the 250 ms slide starts.
            bar.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            bar.titleText.setText(packName.toUpperCase() + " PACK");
            bar.subtitleText.setText("Unlock all " + packDescription);
            float height = bar.rootView.getResources().getDimension(R.dimen.feature_gallery_height);
            Animation animation;
            // When expanded, the bar slides from the gallery height down to its place at offset 0.
            // Otherwise it slides from 0 to the gallery height.
            if (bar.expanded) {
                animation = new TranslateAnimation(0f, 0f, height, 0f);
            } else {
                animation = new TranslateAnimation(0f, 0f, 0f, height);
            }
            animation.setDuration(250);
            animation.setAnimationListener(new PremiumBarAnimationListener(bar));
            bar.container.setVisibility(View.VISIBLE);
            bar.container.startAnimation(animation);
        }
    }

    /**
     * Shows the arrow only for a random-item pick while the preference allows it; otherwise the
     * arrow is hidden. If the selected item has no view holder, for example because it is scrolled
     * off-screen, the arrow is left as it was.
     */
    public final void showReshuffleHint(boolean b) {
        View reshuffleArrow = findViewById(R.id.reshuffle_pop_image);
        if (b && currentAdapter != null && currentAdapter.getSelectedItem().type == -50 && prefs.sharedPreferences.getBoolean("reshuffle_showing_enabled", true)) {
            // The pivot sits at 77.5% and 79.7% of the arrow's size, so it scales out from that
            // point.
            float x = reshuffleArrow.getWidth() * 0.775f;
            float y = reshuffleArrow.getHeight() * 0.797f;
            if (!(currentAdapter.getViewHolder(currentAdapter.selectedItemPosition) == null)) {
                View selectedView = currentAdapter.getViewHolder(currentAdapter.selectedItemPosition).itemView;
                int[] arr = new int[2];
                selectedView.getLocationOnScreen(arr);
                // Places the pivot over the horizontal centre of the selected item. For example,
                // with an arrow 200 px wide, x is 155; an item at screen x 300 and 120 px wide
                // gives 300 + 60 - 155 = 205.
                float startX = arr[0] + (selectedView.getWidth() / 2) - x;
                int startY = arr[1];
                AnalyticsHelper.trackScreen(context);
                reshuffleArrow.setX(startX);
                reshuffleArrow.setPivotX(x);
                reshuffleArrow.setPivotY(y);
                reshuffleArrow.setScaleX(0);
                reshuffleArrow.setScaleY(0);
                reshuffleArrow.setVisibility(View.VISIBLE);
                reshuffleArrow.animate().scaleX(1).scaleY(1).setDuration(300).start();
            }
        } else {
            reshuffleArrow.setVisibility(View.GONE);
        }
    }

    /**
     * feature is a FeatureType id and type is the index into the parallel arrays. A filter change
     * reloads the bitmaps asynchronously and starts playback when that finishes; every other
     * feature restarts playback at once and flashes the indicator.
     */
    public void selectFeature(int feature, int type) {
        videoPlayer.pausePlayback();
        applyFeatureState(feature, type);
        if (feature == FeatureType.FILTER.id) {
            new BitmapLoaderTask(true).execute();
        } else {
            videoPlayer.begin();
            playIndicatorAnimation();
        }
    }

    /**
     * The feature id chooses the branch, and index chooses the adapter and builder. For MOTION and
     * SPEED the adapter is null but is never read.
     */
    public final void applyFeatureState(int feature, int index) {
        SubItemAdapter adapter = adapters[index];
        if (feature == FeatureType.ANIMATION.id) {
            EffectItem item = adapter.selectedItem;
            animationType = item.type;
            animationParam = item.subType;
            if (animations != null) {
                animations.clear();
            }
            animations = new ArrayList<PointData>();
            // A single photo always gets one fixed transition of (-200, 0), whatever item is
            // chosen.
            if (photoCount == 1) {
                animations.add(new PointData(-200, 0));
            } else {
                if (animationType == -50) {
                    EffectBuilder builder = featureStates[index];
                    ArrayList<PointData> transitions = new ArrayList<PointData>();
                    // Random mode builds one transition per group except the last two groups,
                    // skipping single-item groups whose item is locked. For a group with several
                    // items, only items 1 through group.layout are candidates and item 0 is never
                    // picked, so such a group needs at least group.layout + 1 items.
                    for (int i = 0; i < builder.groups.size() - 2; i++) {
                        EffectGroup group = (EffectGroup) builder.groups.get(i);
                        int subTypeCount = group.layout;
                        if (group.items.size() == 1) {
                            EffectItem animation = group.items.get(0);
                            if (animation.locked) {
                                continue;
                            }
                            int type = animation.type;
                            int value = animation.subType;
                            // -150 asks for a random sub type
                            if (value == -150) {
                                value = AppUtils.randomInt(1, subTypeCount);
                            }
                            transitions.add(new PointData(type, value));
                        } else {
                            ArrayList<Integer> unlockedSubTypes = new ArrayList<Integer>();
                            // For example, with layout 3 and items 1 and 3 unlocked, the
                            // candidates are [1, 3], and one of them is picked.
                            for (int j = 1; j <= subTypeCount; j++) {
                                if (!group.items.get(j).locked) {
                                    unlockedSubTypes.add(j);
                                }
                            }
                            // Picks one unlocked item index from this group at random; the group
                            // is expected to have at least one unlocked item among 1..group.layout.
                            int selectedIndex = unlockedSubTypes.get(AppUtils.randomInt(0, unlockedSubTypes.size() - 1));
                            int type = group.items.get(selectedIndex).type;
                            int value = group.items.get(selectedIndex).subType;
                            transitions.add(new PointData(type, value));
                        }
                    }
                    // Shuffling randomizes the order in which the collected transitions play.
                    Collections.shuffle(transitions);
                    animations = transitions;
                } else {
                    // A non-random pick yields a one-element list holding the chosen type and sub
                    // type.
                    animations.add(new PointData(animationType, animationParam));
                }
            }
            videoPlayer.setTransitionPoints(animations);
        } else {
            if (feature == FeatureType.PARTICLE.id) {
                EffectItem item = adapter.selectedItem;
                particleType = item.type;
                particleSubType = item.subType;
                videoPlayer.selectParticleEffect(particleType, particleSubType);
            } else {
                if (feature == FeatureType.FRAME.id) {
                    EffectItem item = adapter.selectedItem;
                    frameType = item.type;
                    frameSubType = item.subType;
                    videoPlayer.backgroundEffect.loadTemplate(frameType, frameSubType);
                } else {
                    if (feature == FeatureType.FILTER.id) {
                        EffectItem item = adapter.selectedItem;
                        // Only the filter values are stored here. The bitmaps are re-rendered by
                        // the BitmapLoaderTask that selectFeature starts for this feature.
                        filterType = item.type;
                        filterSubType = item.subType;
                    } else {
                        if (feature == FeatureType.MUSIC.id) {
                            EffectItem item = adapter.selectedItem;
                            musicType = item.type;
                            musicSubType = item.subType;
                            videoPlayer.selectMusic(musicType, musicSubType, this);
                        } else {
                            if (feature == FeatureType.MOTION.id) {
                                motionEnabled = motionFeature.motionOn;
                                videoPlayer.panZoomController.enabled = motionEnabled;
                            } else {
                                if (feature == FeatureType.SPEED.id) {
                                    // For example, 2 steps give a speed of 0.5. Zero steps give
                                    // Infinity under float division.
                                    speed = 1f / speedFeature.steps;
                                    videoPlayer.playbackSpeed = speed;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets scale and alpha first so a repeated call restarts from full size. The indicator then
     * grows by 10% and fades out over 500 ms before being hidden.
     */
    public final void playIndicatorAnimation() {
        final View transitionIndicatorView = findViewById(R.id.animation_start_indicator);
        transitionIndicatorView.setVisibility(View.VISIBLE);
        transitionIndicatorView.setScaleX(1);
        transitionIndicatorView.setScaleY(1);
        transitionIndicatorView.setAlpha(1f);
        transitionIndicatorView.animate().scaleX(1.1f).scaleY(1.1f).alpha(0f).setDuration(500).withEndAction(new Runnable() {
            @Override
            public void run() {
                transitionIndicatorView.setVisibility(View.GONE);
            }
        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 101 returns a picked audio file. Its uri is stored statically, the adapter
        // selects an item with selectItem(1, 0), and updateFeatures uses the adapter's busy flag
        // as the render argument.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getData();
                    MusicTrack.customUri = uri;
                    currentAdapter.selectItem(1, 0);
                    updateFeatures(currentAdapter.busy, false);
                }
            }
        } else {
            // Request 102 returns an edited photo's position, which defaults to 0 when missing.
            // The bounds check skips positions outside the array.
            if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
                int position = data.getIntExtra("photo_position", 0);
                if (bitmaps != null && bitmaps.length > position) {
                    Bitmap bitmap = PhotoSelectionActivity.selectedPhotos.get(position).bitmap;
                    FilterRenderer renderer = new FilterRenderer(context);
                    // The photo from the selection list is filtered with the current filter and
                    // sub type, then stored in that slot of the preview array.
                    Bitmap result = renderer.applyFilter(filterType, filterSubType, bitmap);
                    bitmaps[position] = result;
                    renderer.release();
                    if (videoPlayer != null) {
                        videoPlayer.setBitmaps(bitmaps);
                    }
                    if (photoGrid != null) {
                        View photoGridItem = photoGrid.reorderLayout.getChildAt(position);
                        ImageView imageView = photoGridItem.findViewById(R.id.image);
                        imageView.setImageBitmap(bitmap);
                        photoGrid.scrollToItem(position);
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        // Clearing the fresh-start key means the next visit keeps the stored reshuffle-hint
        // setting instead of re-enabling it.
        prefs.editor.putBoolean("everything_fresh_start", false).commit();
        super.finish();
        overridePendingTransition(R.anim.activity_animation_enter1, R.anim.activity_animation_leave1);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        videoPlayer.release();
        // Shuts down each adapter's executor. Entries for custom-panel features are null and are
        // skipped.
        for (SubItemAdapter adapter : adapters) {
            if (adapter != null && adapter.executor != null) ((ExecutorService) adapter.executor).shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Preview playback and the banner are stopped here, and onResume restarts both.
        videoPlayer.pausePlayback();
        adBanner.detach();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs only when one result comes back per location permission. It fetches the address and
        // records that the user has been asked about location.
        if ((requestCode == 101) && (grantResults.length == LocationHelper.locationPermissions.length)) {
            boolean allPermitted = true;
            for (int permCheck : grantResults) {
                if (permCheck != PackageManager.PERMISSION_GRANTED) {
                    allPermitted = false;
                    break;
                }
            }
            LocationHelper.fetchAddress(this, true, new AddressFetchCallback() {
                public void onResolve(Address addressModel) {
                }
            });
            prefs.editor.putBoolean("user_already_know_about_location", true).commit();
        }
    }

    @Override
    public void onResume() {
        // Without the location permission, the screen finishes immediately after super.onResume.
        if (LocationPermissionHelper.hasPermission(this)) {
            if (prefs.sharedPreferences.getBoolean("purchase_from_store_occurred", false)) {
                // For each feature whose pack purchase flag is set, every item in every group is
                // unlocked. The lists are then redrawn and the premium bar re-evaluated.
                for (int i = 0; i < featureCount; i++) {
                    if (featureStates[i] != null && prefs.getBoolean("store_pack_purchased_" + (FeatureType.values()[i].id), false)) {
                        for (int j = 0; j < featureStates[i].groups.size(); j++) {
                            if (featureStates[i].groups.get(j) != null) {
                                for (int k = 0; k < featureStates[i].groups.get(j).items.size(); k++) {
                                    if (featureStates[i].groups.get(j).items.get(k) != null) {
                                        featureStates[i].groups.get(j).items.get(k).locked = false;
                                    }
                                }
                            }
                        }
                    }
                }
                for (int i = 0; i < featureStates.length; i++) {
                    if (adapters[i] != null) {
                        adapters[i].notifyDataSetChanged();
                    }
                }
                updatePremiumState();
            }
            adBanner.detach();
            if (adBanner.isAdReady()) {
                adBanner.button.setVisibility(View.GONE);
            } else {
                adBanner.button.setVisibility(View.VISIBLE);
                // listening is off while shown and pending are set and refresh runs, then turned
                // on again.
                adBanner.listening = false;
                adBanner.shown = true;
                adBanner.pending = true;
                adBanner.refresh();
                adBanner.listening = true;
            }
            // Playback resumes only if the user did not pause it with showPlayButton.
            if (!videoPaused) {
                videoPlayer.resumeIfReady();
            }
            // Touch is re-enabled only after onCreate's deferred setup has finished.
            if (initialized) {
                touchEnabled = true;
            }
            super.onResume();
        } else {
            super.onResume();
            finish();
        }
    }

    /**
     * These static helpers let listeners and other classes drive the screen through a
     * VideoMakerActivity reference.
     */
    public static void refreshFeatures(VideoMakerActivity activity, boolean render, boolean selected) {
        activity.updateFeatures(render, selected);
    }

    /**
     * Hides the play overlay, resumes playback and clears videoPaused, which onResume and
     * onFeatureTouched read.
     */
    public static void hidePlayButton(VideoMakerActivity activity) {
        activity.findViewById(R.id.video_play_image).setVisibility(View.GONE);
        activity.videoPlayer.resumeIfReady();
        activity.videoPaused = false;
    }

    /**
     * Shows the play overlay, pauses playback and sets videoPaused, so onResume will not restart
     * playback.
     */
    public static void showPlayButton(VideoMakerActivity activity) {
        activity.findViewById(R.id.video_play_image).setVisibility(View.VISIBLE);
        activity.videoPlayer.pausePlayback();
        activity.videoPaused = true;
    }

    public static void updateReshuffleHint(VideoMakerActivity activity, boolean b) {
        activity.showReshuffleHint(b);
    }

    /** Asks for the address; once one is saved, LocationHelper reselects the frame feature here. */
    public class AddressFetchCallback implements LocationHelper.AddressCallback {
        /**
         * Holds the enclosing screen for the address callback to use.
         */
        public final VideoMakerActivity outer = VideoMakerActivity.this;
    }

    /** The preview's progress listener: this screen and its progress bar. */
    public class VideoMakerActivityListener implements SlideshowVideoMaker.PreviewProgressListener {
        /**
         * Looked up when the listener is created in onCreate, after setContentView, so the view
         * already exists.
         */
        public ProgressBar progressBar = (ProgressBar) findViewById(R.id.video_animation_progress_bar);

        public VideoMakerActivity getActivity() {
            return VideoMakerActivity.this;
        }
    }

    /** The photo strip's listener: this screen. */
    public class FeatureCallback implements PhotoFeatureController.FeatureListener {
        public final VideoMakerActivity activity = VideoMakerActivity.this;
    }

    /**
     * A touch on the photo strip pauses the preview, so the photo scrolled to stays shown.
     */
    public static void onFeatureTouched(VideoMakerActivity activity) {
        if (!activity.videoPaused) {
            showPlayButton(activity);
        }
    }

    /**
     * Receives progress results on the given handler and shows them on the current adapter's last
     * selected item. It expects currentAdapter to be non-null whenever result 8344 arrives.
     */
    public static class DownloadReceiver extends ResultReceiver {

        public VideoMakerActivity activity;

        public DownloadReceiver(VideoMakerActivity activity, Handler handler) {
            super(handler);
            this.activity = activity;
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            // 8344: download progress update
            if (resultCode == 8344) {
                // Bundle.getInt returns 0 when the key is missing.
                int progress = resultData.getInt("progress");

                // While a download runs, the item's icon is replaced by the progress number.
                activity.currentAdapter.lastSelectedImage.setVisibility(View.GONE);
                activity.currentAdapter.lastSelectedNameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                activity.currentAdapter.lastSelectedNameText.setText(String.valueOf(progress));
                activity.currentAdapter.lastSelectedNameText.setMaxLines(1);

                // At 100 the current feature is reapplied so the finished item plays, and the icon
                // returns with the label cleared.
                if (progress == 100) {
                    activity.selectFeature(FeatureType.values()[activity.currentFeatureIndex].id, activity.currentFeatureIndex);

                    activity.currentAdapter.lastSelectedImage.setVisibility(View.VISIBLE);
                    activity.currentAdapter.lastSelectedNameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    activity.currentAdapter.lastSelectedNameText.setText("");
                    activity.currentAdapter.lastSelectedNameText.setMaxLines(1);
                }
            }
        }
    }

    /**
     * Re-renders every photo with the current filter off the UI thread, then restarts the preview
     * with the result.
     */
    public class BitmapLoaderTask extends AsyncTask<String, Integer, String> {

        public Bitmap[] bitmaps;

        public boolean showOnFinish;

        /**
         * The constructor runs on the calling thread, stopping the player, disabling touch and
         * showing the loading bar before any work starts. showOnFinish is true from selectFeature
         * and false from the full refresh in updateFeatures.
         */
        public BitmapLoaderTask(boolean b) {
            showOnFinish = b;
            videoPlayer.started = false;
            touchEnabled = false;
            findViewById(R.id.loading_bar).setVisibility(View.VISIBLE);
        }

        @Override
        public String doInBackground(String... params) {
            try {
                FilterRenderer renderer = new FilterRenderer(context);
                // Filters fresh copies from getSelectedBitmaps so filters do not stack on the
                // previous result. Only filterType is passed to the renderer.
                bitmaps = renderer.renderFilters(filterType, getSelectedBitmaps());
                renderer.release();
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        public void onPostExecute(String string) {
            if (bitmaps != null) {
                VideoMakerActivity.this.bitmaps = bitmaps;
            }
            // The player receives the bitmaps and rebuilds its timeline and state before started
            // is set again.
            videoPlayer.setBitmaps(VideoMakerActivity.this.bitmaps);
            videoPlayer.computeTimeline();
            videoPlayer.resetState();
            videoPlayer.started = true;
            // paused is inherited; playback starts only when the screen is not paused.
            if (!paused) {
                videoPlayer.begin();
            }
            if (showOnFinish) {
                playIndicatorAnimation();
            }
            findViewById(R.id.loading_bar).setVisibility(View.GONE);
            touchEnabled = true;
        }
    }
}
