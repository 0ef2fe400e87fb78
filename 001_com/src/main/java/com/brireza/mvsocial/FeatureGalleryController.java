/*
 * Drives the horizontal feature picker of the video maker screen. The constructor lists the
 * feature indices allowed for the source type and restores the saved one. It builds a RecyclerView
 * whose adapter position equals the list index plus one, because position 0 is the plus item. As
 * the user scrolls, the item under the middle of the view becomes snapPosition and its title turns
 * white. When scrolling stops, snapToPosition animates to that item. When the position changes,
 * snapToPosition also updates the host activity's current feature, its sub item adapter, the
 * feature view animation and the playback state, and saves the choice. selectionListener must be
 * set before the posted initial snap runs, because it is called without a null check.
 */
package com.brireza.mvsocial;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmerel.mvsocial.video.maker.R;

import java.util.ArrayList;
import java.util.List;

public class FeatureGalleryController {
    public Activity activity;
    public Context context;
    public AnalyticsHelper analyticsHelper;

    public ViewGroup container;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public int scrollState;
    public int totalScrollX = 0;
    public int snapScrollX = 0;
    public int snapPosition;
    public FeatureAdapter featureAdapter;

    public List<Integer> featurePositions;

    public AppPreferences appPreferences;
    public int selectedPosition;

    public int initialPosition;

    /**
     * The starting value of -10 matches no adapter position, so the first snap always runs the
     * selection branch.
     */
    public int lastSelectedIndex = -10;

    public boolean touchable = true;

    public interface SelectionListener {
        void onItemSelected(int index, SubItemAdapter adapter);
    }

    public SelectionListener selectionListener;

    public FeatureGalleryController(Activity activity, ViewGroup container, EffectBuilder[] effectBuilders, int sourceType) {
        this.activity = activity;
        this.context = activity;

        analyticsHelper = new AnalyticsHelper(activity);

        appPreferences = new AppPreferences(context);

        this.container = container.findViewById(R.id.feature_gallery_container);

        featurePositions = new ArrayList<>();

        for (int i = 0; i < FeatureType.values().length; i++) {
            // For source type 1, feature indices 1 and 7 are left out, so list positions stop
            // matching feature indices after index 0.
            if (sourceType != 1 || !(i == 1 || i == 7)) {
                featurePositions.add(i);
            }
        }

        selectedPosition = 0;

        // The saved feature is used only once the fresh-start flag has been stored as false.
        if (!appPreferences.prefs.getBoolean("everything_fresh_start", true)) {
            selectedPosition = appPreferences.prefs.getInt("default_feature_position_", selectedPosition);
        }

        // Index 0 is never excluded, so the fallback is always found in the list.
        if (!featurePositions.contains(selectedPosition)) {
            selectedPosition = 0;
        }

        for (int i = 0; i < featurePositions.size(); i++) {
            if (featurePositions.get(i) == selectedPosition) {
                // Adds one for the plus item. For example, with source type 1 the list is [0, 2,
                // 3, ...], so feature 2 is at list index 1 and at adapter position 2.
                initialPosition = i + 1;

                break;
            }
        }

        snapPosition = initialPosition;

        recyclerView = new RecyclerView(context, null);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(analyticsHelper.screenSize.x, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.container.addView(recyclerView);

        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);

        featureAdapter = new FeatureAdapter(this.context, effectBuilders, featurePositions, recyclerView);
        recyclerView.setAdapter(featureAdapter);
        this.featureAdapter.listener = new FeatureAdapter.Listener() {
        };

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, which blocks user scrolling while touchable
                // is false.
                return !touchable;
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The accumulated scroll at rest becomes the base that snapToPosition
                    // subtracts from the target distance.
                    snapScrollX = totalScrollX;

                    snapToPosition(FeatureGalleryController.this, snapPosition, true);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                totalScrollX += dx;

                int[] location = new int[2];
                recyclerView.getLocationOnScreen(location);
                int middleX = location[0] + recyclerView.getLayoutParams().width / 2;
                // Skips the first and last adapter positions, so only the real feature items can
                // become the snap target.
                for (int i = 1; i < featureAdapter.itemCount - 1; i++) {
                    if (featureAdapter.itemViews[i] != null) {
                        location = new int[2];
                        featureAdapter.itemViews[i].getLocationOnScreen(location);

                        float leftX = location[0];

                        float rightX = leftX + featureAdapter.itemWidths[i];
                        // The item counts as centered only if the middle lies more than 10 px
                        // inside both of its edges.
                        if ((float) (middleX) > leftX + 10 && (float) (middleX) < rightX - 10) {
                            snapPosition = i;

                            int index = i - 1; // Skip plus item

                            for (int j = 0; j < featureAdapter.titleViews.length; j++) {
                                if (featureAdapter.titleViews[j] != null) {
                                    if (j == index) {
                                        featureAdapter.titleViews[j].setTextColor(Color.WHITE);
                                    } else {
                                        featureAdapter.titleViews[j].setTextColor(Color.rgb(126, 126, 126));
                                    }
                                }
                            }

                            break;
                        }
                    }
                }
            }
        });

        // Posting defers the first snap, which uses a zero duration, until after this constructor
        // returns.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                snapToPosition(FeatureGalleryController.this, initialPosition, false);
            }
        });
    }

    public static void snapToPosition(FeatureGalleryController object, int position, boolean animated) {
        object.activity.getWindow().setFlags(16, 16);

        object.scrollState = 0;

        // Distance from the last snap offset to the middle of the item at the position
        int[] valueAnim = new int[]{0, 0};

        // The target is the offset that puts the item's middle under the view's middle. For
        // position 1 this offset is 0. For later positions it sums half of item 1, the full width
        // of each item between, and half of the target item. For example, with widths of 100 and
        // position 3, the sum is 50 + 100 + 50 = 200, and with snapScrollX at 180 the animator
        // runs from 0 to 20.
        if (position == 1) {
            valueAnim[1] = -object.snapScrollX;
        } else {
            int distance = 0;
            for (int i = 1; i <= position; i++) {
                distance += i != 1 && i != position ? object.featureAdapter.itemWidths[i] : object.featureAdapter.itemWidths[i] / 2;
            }
            valueAnim[1] = distance - object.snapScrollX;
        }

        ValueAnimator valueAnimator = ValueAnimator.ofInt(valueAnim);

        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(animated ? 150L : 0L);
        valueAnimator.addUpdateListener(new ScrollAnimatorListener(object));
        valueAnimator.addListener(new SnapScrollAnimatorListener(object));
        valueAnimator.start();

        // A snap back to the same position only re-centers. Host and preference updates happen
        // only when the position changes.
        if (object.lastSelectedIndex != position) {
            int index = position - 1; // Skip plus item

            int feature = object.featurePositions.get(index);
            // The gallery is built by the video maker screen, which is its activity.
            VideoMakerActivity host = (VideoMakerActivity) object.activity;
            host.currentFeatureIndex = feature;
            host.currentAdapter = host.adapters[feature];
            host.selectedPack = FeatureType.values()[host.currentFeatureIndex];
            host.topBar.titleText.setText(host.selectedPack.title);
            host.featureViews[host.currentFeatureIndex].setVisibility(View.VISIBLE);

            SubItemAdapter itemAdapter = host.currentAdapter;
            if (itemAdapter != null) {
                float itemWidth = itemAdapter.context.getResources().getDimension(R.dimen.recycler_item_width);
                float subItemMargin = itemAdapter.context.getResources().getDimension(R.dimen.recycler_item_sub_item_margin);
                float subItemWidth = itemAdapter.context.getResources().getDimension(R.dimen.recycler_sub_item_width);
                int subItemPosition = itemAdapter.selectedSubItemPosition;
                // Offset of the selected sub item inside its item
                int offset = subItemPosition == 0 ? 0 : (int) ((subItemMargin + subItemWidth) * (subItemPosition - 1) + (itemWidth + subItemMargin));
                // The negative offset shifts the selected item left, so its selected sub item
                // starts at the left edge.
                itemAdapter.layoutManager.scrollToPositionWithOffset(itemAdapter.selectedItemPosition, -offset);
                int group = itemAdapter.toDataPosition(itemAdapter.selectedItemPosition);
                int oldItemPosition = itemAdapter.previousItemPosition;
                // The selected and new flags move only when the group has more than one item. The
                // old and new positions are still refreshed either way.
                if (itemAdapter.data.groups.get(group).items.size() > 1) {
                    itemAdapter.getItem(itemAdapter.previousItemPosition, 0).selected = false;
                    itemAdapter.getItem(itemAdapter.selectedItemPosition, 0).selected = true;
                    itemAdapter.getItem(itemAdapter.selectedItemPosition, 0).isNew = false;
                    itemAdapter.previousItemPosition = itemAdapter.selectedItemPosition;
                }
                itemAdapter.busy = true;
                itemAdapter.notifyItemChanged(oldItemPosition);
                itemAdapter.notifyItemChanged(itemAdapter.selectedItemPosition);
                itemAdapter.previousItemPosition = itemAdapter.selectedItemPosition;
                itemAdapter.previousSubItemPosition = itemAdapter.selectedSubItemPosition;
                // The positions are stored per feature type id, so each feature keeps its own
                // selection.
                itemAdapter.preferences.putInt(StringBuilders.of("default_item_position_").append(itemAdapter.type.id).toString(), itemAdapter.selectedItemPosition);
                itemAdapter.preferences.putInt(StringBuilders.of("default_sub_item_position_").append(itemAdapter.type.id).toString(), itemAdapter.selectedSubItemPosition);
            }

            if (host.animateFeatureChange) {
                // Slide the previous feature view out and fade the new one in
                View[] views = host.featureViews;
                // previousFeature is read here before it is overwritten below, so oldView is the
                // feature that was shown before this change.
                View oldView = views[host.previousFeature];
                View newView = views[host.currentFeatureIndex];
                host.previewController.touchable = false;
                newView.setAlpha(0.0F);
                float oldY = oldView.getY();
                ObjectAnimator slideOut = ObjectAnimator.ofFloat(oldView, "translationY", new float[]{0.0F, host.featureSlideDistance});
                ObjectAnimator fadeOut = ObjectAnimator.ofFloat(oldView, "alpha", new float[]{1.0F, 0.0F});
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(newView, "alpha", new float[]{0.0F, 1.0F});
                // Within the 250 ms set, the new view starts fading in 100 ms after the old one
                // starts sliding out and fading.
                fadeIn.setStartDelay(100L);
                AnimatorSet set = new AnimatorSet();
                set.setDuration(250L);
                set.playTogether(slideOut, fadeOut, fadeIn);
                set.addListener(new FeatureSwitchAnimatorListener(host, oldView, oldY, newView));
                newView.post(new AnimatorStarter(host, set));
            }

            // Updated after the animation is set up, so the next change animates out the feature
            // chosen here.
            host.previousFeature = host.currentFeatureIndex;
            object.selectionListener.onItemSelected(feature, host.adapters[feature]);
            host.findViewById(R.id.video_play_image).setVisibility(View.GONE);
            host.videoPlayer.pausePlayback();
            host.videoPaused = false;

            // Stores the feature index, not the adapter position, matching what the constructor
            // reads back.
            object.appPreferences.editor.putInt("default_feature_position_", object.featurePositions.get(index)).commit();
        }

        object.lastSelectedIndex = position;
    }
}
