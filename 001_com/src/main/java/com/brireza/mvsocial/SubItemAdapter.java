/*
 * Drives a horizontal RecyclerView of effect groups in which each row's item 0 is a header that,
 * when clicked, expands or collapses a strip of sub items, while toDataPosition skips the ad rows
 * when mapping rows to data.groups. Clicks reach onClick, which turns the tagged data position
 * back into an adapter position and calls selectItem. That method moves the selected flag,
 * refreshes both rows and saves the choice in AppPreferences per feature type. For FILTER,
 * thumbnails are rendered on one background thread and posted back unless the view was recycled
 * meanwhile.
 */
package com.brireza.mvsocial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.prilatec.sdk.nativead.CustomNativeAdLayout;
import com.melmerel.mvsocial.video.maker.R;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SubItemAdapter extends RecyclerView.Adapter
        implements View.OnClickListener {


    public Activity activity;

    public interface SelectionListener {

    }

    public SelectionListener listener;
    public EffectBuilder data;
    public FeatureType type;
    public AppPreferences preferences;


    /**
     * Kept in step with selectedItemPosition and selectedSubItemPosition, which are adapter
     * positions (ad rows counted) and pass through toDataPosition before indexing data.groups.
     */
    public EffectItem selectedItem;
    public int selectedItemPosition;
    public int selectedSubItemPosition;

    public Bitmap placeholderBitmap;


    public RecyclerView recyclerView;

    /**
     * Set by selectItem: true when an item was selected, false when a header only toggled its
     * group; onClick passes it to updateFeatures.
     */
    public boolean busy;

    /**
     * Preset text sizes 1 through 13, filled in the constructor and handed to TextViewCompat
     * auto-sizing for every name label.
     */
    public int[] positions;

    public int groupCount;



    public Context context;
    public LayoutInflater inflater;

    public SubItemAdapter(
            Activity activity,
            RecyclerView recyclerView,
            FeatureType type, EffectBuilder data, int initPo) {


        this.activity = activity;
        context = activity;

        this.recyclerView = recyclerView;
        this.preferences = new AppPreferences(activity);

        this.type = type;
        inflater = LayoutInflater.from(this.context);
        this.data = data;
        // Only FILTER rows render thumbnails, so only that type gets an executor; the others leave
        // it null.
        if (this.type == FeatureType.FILTER) {
            executor = Executors.newSingleThreadExecutor();
        }
        // Read once here, so getItemCount does not follow later changes to data.groups.
        groupCount = data.groups.size();
        positions = new int[13];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = i + 1;
        }
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        layoutManager.setAutoMeasureEnabled(true);

        this.recyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) this.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        Interpolator animationInterpolator = new LinearInterpolator();
        Interpolator decelerator = new DecelerateInterpolator();

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        selectedItemPosition = 0;
        selectedSubItemPosition = 0;


        // Saved positions are read only after everything_fresh_start has been set false (absent
        // counts as true); on a fresh start both stay 0.
        if (!preferences.sharedPreferences.getBoolean("everything_fresh_start", true)) {

            selectedItemPosition = preferences.getInt(("default_item_position_" + type.id), selectedItemPosition);
            selectedSubItemPosition = preferences.getInt( ("default_sub_item_position_" + type.id), selectedSubItemPosition);

        }

        // initPo 1 forces ANIMATION back to its first item even when a saved position exists.
        if (initPo == 1) {
            if (type == FeatureType.ANIMATION) {
                selectedItemPosition = 0;
                selectedSubItemPosition = 0;
            }
        }

        // Written back at once, so the preferences hold the position in use, including a forced
        // reset.
        preferences.putInt( ("default_item_position_" + type.id), selectedItemPosition);
        preferences.putInt( ("default_sub_item_position_" + type.id), selectedSubItemPosition);
        selectedItem = getItem(selectedItemPosition, selectedSubItemPosition);



    }


    /**
     * Recomputed from the two stored positions rather than returned from the selectedItem field.
     */
    public EffectItem getSelectedItem() {
        int price = toDataPosition(selectedItemPosition);
        return data.groups.get(price).items.get(selectedSubItemPosition);
    }


    public EffectItem getItem(int position, int subPotistion) {
        int price = toDataPosition(position);
        return data.groups.get(price).items.get(subPotistion);
    }


    /**
     * Returns null when the row is not currently laid out, as findViewHolderForAdapterPosition
     * does.
     */
    public FeatureViewHolder getViewHolder(int position) {
        return (FeatureViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
    }


    /**
     * Starts at 1 because item 0 is the header; a group with only a header gives false.
     */
    public final boolean hasSelectedSubItem(int position) {
        int length = getSubItemCount(position);
        for (int i = 1; i < length; i++) {
            if (getItem(position, i).selected) {
                return true;
            }
        }
        return false;
    }


    /**
     * Reads the lock from the stored selection positions, not from the selectedItem field.
     */
    public boolean isSelectedLocked() {

        return getItem(selectedItemPosition, selectedSubItemPosition).locked;
    }


    /**
     * Shows the view and animates its alpha over 250 ms; at the end a fade to 0 hides it with
     * GONE, and alpha is reset to 1 so a later VISIBLE shows it fully opaque.
     */
    public final void fadeView(final View view, float from, final float to) {

        view.setVisibility(View.VISIBLE);
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(from, to);
        alphaAnimator.setInterpolator(new DecelerateInterpolator());
        alphaAnimator.setDuration(250);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setAlpha((float) animation.getAnimatedValue());
            }
        });

        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (to == 0.0F) {
                    view.setVisibility(View.GONE);
                }
                view.setAlpha(1.f);
                super.onAnimationEnd(animation);
            }
        });
        alphaAnimator.start();
    }

    @Override
    public int getItemCount() {
        // one extra slot for an ad after 5 groups, another after 14
        int k = 0;
        // Example: 7 groups give 8 rows and 16 groups give 18 rows.
        if (groupCount > 5) {
            k += 1;
            if (groupCount > 14) {
                k += 1;
            }
        }
        return (groupCount + k);
    }


    /**
     * The count includes the header at index 0, so 1 means a group with no sub items.
     */
    public final int getSubItemCount(int position) {

        int price = toDataPosition(position);

        return data.groups.get(price).items.size();
    }



    /**
     * Binds one group row: derives the header's new badge, builds or drops the sub item views
     * according to the header's expanded flag, then fills the header and each present sub item
     * view with image, name and badges.
     */
    public void onBindViewHolder(FeatureViewHolder holder, int position) {

        // positions 5 and 15 hold ads
        if (position >= 5 && position <= 15 && (position - 5) % 10 == 0) {

                // Ad rows have nothing to bind here; their content is requested when the holder is
                // constructed.
                return;

        }

            int dataPositon = toDataPosition(position);
            int subItemCount = data.groups.get(dataPositon).items.size();

            // The header is marked new if any sub item is new; with no sub items the loop does not
            // run and the header keeps its flag.
            for (int i = 1; i < subItemCount; i++) {
                if (data.groups.get(dataPositon).items.get(i).isNew) {
                    data.groups.get(dataPositon).items.get(0).isNew = true;
                    break;
                } else {
                    data.groups.get(dataPositon).items.get(0).isNew = false;
                }
            }

            if (data.groups.get(dataPositon).items.get(0).expanded) {
                // Views are inflated only into an empty container, so rebinding an expanded row
                // adds no duplicates.
                if (holder.subItemsContainer.getChildCount() < 1) {
                    for (int subItemPosition = 1; subItemPosition < subItemCount; subItemPosition++) {

                        View mainSubItemView = inflater.inflate(R.layout.feature_sub_item_view, holder.subItemsContainer, false);

                        // These tags carry the data position and sub index that onClick reads
                        // back.
                        mainSubItemView.setTag(R.id.feature_item_position_tag, dataPositon);
                        mainSubItemView.setTag(R.id.feature_sub_item_position_tag, subItemPosition);

                        // The id equals the sub index so the bind loop below can find each view
                        // with findViewById(subItemPosition).
                        mainSubItemView.setId(subItemPosition);
                        mainSubItemView.setOnClickListener(this);
                        holder.subItemsContainer.addView(mainSubItemView);

                    }
                }

            }

            if (!data.groups.get(dataPositon).items.get(0).expanded) {
                holder.subItemsContainer.removeAllViews();
                holder.subItemsContainer.getLayoutParams().width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                holder.subItemsContainer.requestLayout();

            }

            for (int subItemPosition = 0; subItemPosition < subItemCount; subItemPosition++) {
                EffectItem item = data.groups.get(dataPositon).items.get(subItemPosition);
                ImageView mainImage;
                ImageView newImage;
                ImageView selectedImage;
                ImageView lockedImage;
                TextView nameText;
                RelativeLayout selectedCover;
                TextView dlPercentText;
                if (subItemPosition == 0) {
                    mainImage = holder.mainImage;
                    newImage = holder.newImage;
                    selectedImage = holder.selectedImage;
                    lockedImage = holder.lockedImage;
                    nameText = holder.nameText;
                    selectedCover = holder.selectedCover;

                } else {

                    View view = holder.subItemsContainer.findViewById(subItemPosition);
                    if (view == null) {
                        // A collapsed group has no sub item views, so only the header at index 0
                        // is bound.
                        continue;
                    }

                    mainImage = view.findViewById(R.id.main_image);
                    newImage = view.findViewById(R.id.new_image);
                    selectedImage = view.findViewById(R.id.selected_image);
                    lockedImage = view.findViewById(R.id.locked_image);
                    nameText = view.findViewById(R.id.name_text);
                    selectedCover = view.findViewById(R.id.selected_cover);
                    dlPercentText = view.findViewById(R.id.dl_percent_text);


                }


                if (item.effectType == -50) {
                    selectedImage.setImageResource(R.drawable.tik_icon_reload);
                }

                if (type == FeatureType.FILTER) {

                    boolean shouldLoadBitmap = true;
                    // The image is tagged TRUE once a rendered thumbnail is set, so a rebind skips
                    // rendering it again.
                    if (mainImage.getTag() != null) {
                        shouldLoadBitmap = !((boolean) mainImage.getTag());
                    }

                    if (shouldLoadBitmap) {
                        // The task is kept on the holder so onViewRecycled can cancel it.
                        holder.thumbnailTask = new ThumbnailTask(mainImage, item.effectType, item.effectIndex);
                        executor.execute(holder.thumbnailTask);
                    }
                } else if (item.iconRes != -1) {
                    ImageRequestManager requestManager = ImageLoaderFactory.with(context);
                    ImageRequestBuilder requestBuilder = new ImageRequestBuilder(requestManager.loader, requestManager, Drawable.class, requestManager.context);
                    requestBuilder.model = item.iconRes;
                    requestBuilder.isModelSet = true;
                    CacheKey signature = SignatureFactory.obtain(requestBuilder.context);
                    requestBuilder.apply((ResizeOptions) new ResizeOptions().signature(signature)).into(mainImage);
                }

                if (item.name != null) {

                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP: the label starts at 13 dp, and
                    // auto-sizing may shrink it to any preset from 1 to 13.
                    nameText.setTextSize(1, 13.0F);
                    nameText.setText(item.name);
                    nameText.setMaxLines(1);
                    TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(nameText, positions, 1);
                }


                if (item.locked) {
                    lockedImage.setVisibility(View.VISIBLE);
                } else {
                    lockedImage.setVisibility(View.GONE);
                }

                if (item.isNew) {
                    newImage.setVisibility(View.VISIBLE);
                } else {
                    newImage.setVisibility(View.GONE);
                }

                if (item.selected) {
                    lastSelectedImage = selectedImage;
                    lastSelectedNameText = nameText;
                    selectedImage.setVisibility(View.VISIBLE);
                    // The cover fades in from 0 on every bind of a selected item, including
                    // rebinds from notifyItemChanged.
                    fadeView(selectedCover, 0, 1);
                } else {
                    selectedImage.setVisibility(View.GONE);
                    selectedCover.setVisibility(View.GONE);
                }

            }





    }


    public LinearLayoutManager layoutManager;

    /**
     * Handles a click on an adapter row and sub index. A sub item, or the header of a group
     * without sub items, becomes the selection; the header of a group with sub items instead
     * toggles its strip with a 250 ms width animation.
     */
    public void selectItem(int position, int subItemPosition) {

        if (getSubItemCount(position) == 1 || subItemPosition > 0) {
            busy = true;

            selectedItemPosition = position;
            selectedSubItemPosition = subItemPosition;

            // previousItemPosition and previousSubItemPosition start at 0 by field default, so the
            // first selection clears the flags at row 0.
            previousItem = getItem(previousItemPosition, previousSubItemPosition);

            selectedItem = getItem(position, subItemPosition);
            previousItem.selected = false;
            // The previous group's header is unselected too, since collapsing a group marks its
            // header selected when it holds the selection.
            getItem(previousItemPosition, 0).selected = false;
            selectedItem.selected = true;
            if (selectedItem.isNew) {

                // The key combines category, effect type and index, so the new badge stays cleared
                // for that one item across runs.
                preferences.putBoolean(("feature_sub_item_is_new" + selectedItem.category + selectedItem.effectType + selectedItem.effectIndex), false);
                selectedItem.isNew = false;
            }


            // Both rows are rebound so the old row drops its selection marks and the new row shows
            // them.
            notifyItemChanged(previousItemPosition);
            notifyItemChanged(position);


            previousItemPosition = position;
            previousSubItemPosition = subItemPosition;


            preferences.putInt( ("default_item_position_" + type.id), position);
            preferences.putInt( ("default_sub_item_position_" + type.id), subItemPosition);

        } else {
            busy = false;

            // the group header toggles its sub item row
            if (getItem(position, 0).expanded) {

                // 16 is WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE; it is set on the window as
                // the width animation begins.
                activity.getWindow().setFlags(16, 16);

                EffectItem item = getItem(position, 0);
                item.expanded = false;

                // A collapsed group that holds the selection shows it on its header instead.
                if (hasSelectedSubItem(position)) {
                    if (!item.selected) {
                        item.selected = true;
                        fadeView(((FeatureViewHolder) recyclerView.findViewHolderForAdapterPosition(position)).selectedImage, 0, 1);
                        fadeView(((FeatureViewHolder) recyclerView.findViewHolderForAdapterPosition(position)).selectedCover, 0, 1);
                    }
                }

                final View view = ((FeatureViewHolder) recyclerView.findViewHolderForAdapterPosition(position)).subItemsContainer;
                // Animates the strip's width from its current value to 0 over 250 ms;
                // CollapseEndListener receives the row position.
                ValueAnimator expandAnim = ValueAnimator.ofInt(view.getWidth(), 0);
                expandAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                expandAnim.setDuration(250);
                expandAnim.addUpdateListener(new CollapseUpdateListener(this, view));
                expandAnim.addListener(new CollapseEndListener(this, position));
                expandAnim.start();


            } else {
                activity.getWindow().setFlags(16, 16);
                EffectItem item = getItem(position, 0);
                item.expanded = true;
                // Rebinding now inflates the sub item views, so the container's child count is
                // known before the target width is measured.
                onBindViewHolder(((FeatureViewHolder) recyclerView.findViewHolderForAdapterPosition(position)), position);

                LinearLayout subItemsContainer = ((FeatureViewHolder) recyclerView.findViewHolderForAdapterPosition(position)).subItemsContainer;

                // While the sub items are visible, the selection mark moves off the header.
                if (item.selected) {
                    item.selected = false;
                    fadeView(((FeatureViewHolder) recyclerView.findViewHolderForAdapterPosition(position)).selectedImage, 1, 0);
                    fadeView(((FeatureViewHolder) recyclerView.findViewHolderForAdapterPosition(position)).selectedCover, 1, 0);
                }
                float margin = activity.getResources().getDimension(R.dimen.recycler_item_sub_item_margin);
                float subitemWidth = activity.getResources().getDimension(R.dimen.recycler_sub_item_width);
                int targetWidth = 0;

                // Example: 4 sub items with an 8 px margin and a 60 px width give a target of 272
                // px; each step converts back to int, dropping any fraction.
                for (int i = 0; i < subItemsContainer.getChildCount(); i++) {
                    targetWidth += margin + subitemWidth;
                }


                ValueAnimator expandAnim = ValueAnimator.ofInt(0, (int) targetWidth);
                expandAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                expandAnim.setDuration(250);
                expandAnim.addUpdateListener(new ExpandUpdateListener(this, subItemsContainer));
                expandAnim.start();
                expandAnim.addListener(new ScrollBackAnimatorListener(this, position));


            }

        }

    }


    public int pendingPosition;
    public int extraPosition;
    /** The expanded group, and how far ScrollBackAnimatorListener has scrolled the list so far. */
    public int selectedPosition;
    public int scrolledOffset;
    /**
     * Adapter position and sub index of the item selected last, used by selectItem to clear its
     * flags.
     */
    public int previousItemPosition;
    public int previousSubItemPosition;
    public EffectItem previousItem;


    public ImageView lastSelectedImage;


    public TextView lastSelectedNameText;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Every holder this adapter creates is a FeatureViewHolder, so the cast always holds.
        onBindViewHolder((FeatureViewHolder) holder, position);
    }

    @Override
    public void onClick(View view) {

        if (listener != null) {
            // map the data position back to the adapter position, skipping the ad slots
            int position1 = (int) view.getTag(R.id.feature_item_position_tag);
            // Example: data 3 stays 3, data 5 becomes row 6, data 13 becomes row 14 and data 14
            // becomes row 16.
            if (position1 >= 5 && position1 < 14) {
                position1 += 1;
            } else if (position1 >= 5) {
                position1 += 2;
            }
            int subItemPosition = (int) view.getTag(R.id.feature_sub_item_position_tag);
            // Items with effect type -100 ignore clicks.
            if (getItem(position1, subItemPosition).effectType == -100) {
                return;
            }
            VideoMakerActivity videoActivity = (VideoMakerActivity) listener;
            // For the MUSIC pack, row 1 opens the system audio picker with request code 101
            // instead of selecting an item. Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, and a
            // failure shows a short toast.
            if (videoActivity.selectedPack == FeatureType.MUSIC) {
                if (position1 == 1) {
                    try {
                        Intent intent = new Intent();
                        intent.setType("audio/*");
                        intent.setAction("android.intent.action.GET_CONTENT");
                        intent.addFlags(1);
                        videoActivity.startActivityForResult(intent, 101);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(videoActivity.context, "Problem occurred while selecting music", 0).show();
                        return;
                    }
                }
            }
            // Selection goes through the activity's current adapter, whose busy flag tells
            // updateFeatures whether an item was chosen or a group only toggled.
            videoActivity.currentAdapter.selectItem(position1, subItemPosition);
            videoActivity.updateFeatures(videoActivity.currentAdapter.busy, false);
        }
    }

    // adapter position to data position, skipping the ad slots at 5 and 15
    public int toDataPosition(int position) {
        // Example: row 3 maps to 3, row 10 to 9 and row 20 to 18.
        if (position < 5) {
            return position;
        }
        if (position < 15) {
            return position - 1;
        }
        return position - 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {


        // Because getItemViewType returns the position, the viewType received here is the row's
        // adapter position, and the holder is built for that one row.
        if (position >= 5 && position <= 15 && (position - 5) % 10 == 0) {
            return new FeatureViewHolder(inflater.inflate(R.layout.icon_ad_container, viewGroup, false), position);
        } else {
            return new FeatureViewHolder(inflater.inflate(R.layout.feature_item_view, viewGroup, false), position);
        }


    }


    public class FeatureViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemContainer;
        public ImageView mainImage;
        public ImageView newImage;
        public ImageView selectedImage;
        public ImageView lockedImage;
        public TextView nameText;
        public RelativeLayout selectedCover;

        public LinearLayout subItemsContainer;

        public ThumbnailTask thumbnailTask;
        public TextView downloadPercentText;

        public FeatureViewHolder(View itemView, int position) {
            super(itemView);
            if (position >= 5 && position <= 15 && (position - 5) % 10 == 0) {
                // The ad is requested only when AppUtils.canShowAds allows it and the pack
                // purchase flag in AppPreferences is unset; otherwise the slot stays empty.
                if (AppUtils.canShowAds(SubItemAdapter.this.context)) {

                    SharedPreferences sharedPref = context.getSharedPreferences("AppPreferences", 0);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    if (!sharedPref.getBoolean("store_pack_purchased_" + Integer.toString(10649), false)) {
                        CustomNativeAdLayout custom_ad_layout = itemView.findViewById(R.id.ad_container);
                        NativeAdHolder nativeAdView = new NativeAdHolder();
                        Context adContext = SubItemAdapter.this.context;
                        AdState.nativeAdStarted = true;
                        (nativeAdView.adView = new NativeAdView(adContext)).setAdInfo(adContext.getResources().getString(R.string.adop_native));
                        nativeAdView.adView.initNativeAdView(custom_ad_layout, R.layout.adop_native_icon);
                        nativeAdView.adView.bindViews(R.id.mediaView_common, R.id.mediaView, R.id.img_icon_common, R.id.img_icon, R.id.txt_body,
                                R.id.txt_title, R.id.adCallToActionButton, R.id.adChoicesContainer,
                                R.id.img_icon_privacy);
                        // Title, body, icon, image and call-to-action text are set as the ad
                        // view's house content.
                        nativeAdView.adView.setHouseTitleText("\uc138\uc0c1\uc758 \uc758\ubbf8\uc788\ub294 \ubcc0\ud654\uc5d0 \uae30\uc5ec\ud558\ub294 \uae30\uc5c5, ADOP");
                        nativeAdView.adView.setHouseBodyText("\uad11\uace0 \uc218\uc775 \ucd5c\uc801\ud654, \uc774\uc81c ADOP\uc640 \ud568\uaed8 \ud558\uc138\uc694.");
                        nativeAdView.adView.setHouseIconImage(R.drawable.adop_logo_65);
                        nativeAdView.adView.setHouseMainImage(R.drawable.house_300x250);
                        nativeAdView.adView.setHouseAdCallToActionText("\ubcf4\uae30");
                        custom_ad_layout.addView(nativeAdView.adView);
                        nativeAdView.adView.setNativeAdListener(new NativeAdLoadListener(nativeAdView, custom_ad_layout));
                        nativeAdView.adView.fetchAdIdAndLoad();
                    }
                }
                // Ad holders return here, leaving every field below null.
                return;
            }
            int adapterPosition = toDataPosition(position);
            itemContainer = (RelativeLayout) itemView.findViewById(R.id.item_as_sub_item);
            // Header tags: the data position plus sub index 0, read back by onClick.
            itemContainer.setTag(R.id.feature_item_position_tag, adapterPosition);
            itemContainer.setTag(R.id.feature_sub_item_position_tag, 0);
            itemContainer.setOnClickListener(SubItemAdapter.this);
            lockedImage = itemContainer.findViewById(R.id.locked_image);
            mainImage = itemContainer.findViewById(R.id.main_image);
            nameText = itemContainer.findViewById(R.id.name_text);
            downloadPercentText = (TextView) itemView.findViewById(R.id.dl_percent_text);
            newImage = itemContainer.findViewById(R.id.new_image);
            selectedCover = itemContainer.findViewById(R.id.selected_cover);
            selectedImage = itemContainer.findViewById(R.id.selected_image);
            subItemsContainer = (LinearLayout) itemView.findViewById(R.id.sub_items_container);
            // A group whose groupId is -100 hides the normal contents and shows a coming-soon
            // label built from the type's shortName.
            if (data.groups.get(adapterPosition).groupId == -100) {
                ((ViewGroup) itemView.findViewById(R.id.upper_and_lower_part_container)).setVisibility(View.GONE);
                TextView comingSoonText = (TextView) itemView.findViewById(R.id.coming_soon_text);
                comingSoonText.setVisibility(View.VISIBLE);
                comingSoonText.setText("More\n" + type.shortName + "\nComing\nSoon !");
            }
        }
    }


    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // With one view type per position, holders are never shared between rows, so the holder
        // constructor can fix each row's tags and ad content once.
        return position;
    }


    public Executor executor;

    /**
     * Renders one filter thumbnail on the executor and posts the result through a Handler bound to
     * the creating thread's looper; tasks are created while binding, on the main thread.
     */
    public class ThumbnailTask implements Runnable {


        public ImageView imageView;
        public int itemType;
        public int itemIndex;
        public boolean cancelled;
        public Handler handler;

        public ThumbnailTask(ImageView imageView, int itemType, int itemIndex) {
            this.cancelled = false;
            this.imageView = imageView;
            this.itemType = itemType;
            this.itemIndex = itemIndex;
            this.handler = new Handler();
            // The placeholder shows until the rendered bitmap arrives.
            imageView.setImageBitmap(placeholderBitmap);
        }

        @Override
        public void run() {
            // A task cancelled before it starts skips rendering altogether.
            if (!cancelled) {
                FilterRenderer filterRenderer = new FilterRenderer(context);
                final Bitmap bitmap = filterRenderer.render(itemType, itemIndex, placeholderBitmap);
                filterRenderer.release();
                handler.post(new Runnable() {


                    @Override
                    public void run() {

                        // Checked again on the handler's thread because the view may have been
                        // recycled while the bitmap was rendering.
                        if (!ThumbnailTask.this.cancelled && ThumbnailTask.this.imageView != null) {
                            imageView.setImageBitmap(bitmap);
                            imageView.setTag(Boolean.TRUE);
                        }
                    }
                });
            }
        }
    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

        RecyclerView.ViewHolder viewHolder = ((FeatureViewHolder) holder);

        super.onViewRecycled((FeatureViewHolder) viewHolder);
        // Cancelling the task and dropping its image view keeps a late thumbnail from landing on a
        // view now bound to another row.
        if (((FeatureViewHolder) viewHolder).thumbnailTask != null) {
            ((FeatureViewHolder) viewHolder).thumbnailTask.cancelled = true;
            ((FeatureViewHolder) viewHolder).thumbnailTask.imageView = null;

        }
    }

}
