/*
 * A horizontal filter strip that shows one thumbnail per filter group, taking each group's first
 * item from an EffectBuilder. Each thumbnail starts as the plain source bitmap; a ThumbnailLoader
 * then renders the filtered version on a single-thread executor and posts it back through a
 * Handler. Binding also applies the stored purchase state and shows the lock, new and selected
 * markers. selectItem records the chosen position, clears the item's "new" flag in settings and
 * drives the EditFilterFragment listener. The executor is shut down when the RecyclerView detaches
 * and is recreated lazily on the next bind.
 */
package com.brireza.mvsocial;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.melmerel.mvsocial.video.maker.R;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FilterAdapter extends RecyclerView.Adapter {
    public Context context;
    public RecyclerView recyclerView;
    public LayoutInflater inflater;
    public AppPreferences settings;
    public EffectBuilder builder;
    public Executor executor;
    public Bitmap sourceBitmap;
    public int[] indices;
    public FilterSelectionListener listener;
    /**
     * -10 means nothing is selected yet; selectItem only clears a previous selection when this is
     * 0 or more.
     */
    public int selectedPosition = -10;
    public LinearLayoutManager layoutManager;

    public int itemCount;

    public FilterAdapter(Activity activity, RecyclerView recyclerView, AppPreferences settings, Bitmap sourceBitmap) {
        context = activity;
        this.recyclerView = recyclerView;
        inflater = LayoutInflater.from(activity);
        this.settings = settings;
        builder = new EffectBuilder(settings, FeatureType.FILTER);
        executor = Executors.newSingleThreadExecutor();
        this.sourceBitmap = sourceBitmap;

        // Read once here, so getItemCount keeps reporting the group count from construction time.
        itemCount = builder.groups.size();
        // values 1 to 13
        indices = new int[13];
        // Preset auto-size steps of 1 to 13 dip, topping out at the 13 dip size set during
        // binding.
        for (int i = 0; i < indices.length; i++) {
            indices[i] = i + 1;
        }

        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        this.recyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) this.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        this.recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Shutting down stops pending thumbnail renders; onBindViewHolder creates a new
                // executor if this is null.
                if (executor != null) {
                    ((ExecutorService) executor).shutdown();
                    executor = null;
                }
            }
        });
    }

    /**
     * Only ever unlocks: when the filter pack flag is set, the item is cleared, but nothing here
     * sets locked back to true.
     */
    public void applyPurchaseState(int position) {
        String key = "store_pack_purchased_" + FeatureType.FILTER.id;
        boolean purchased = settings.getBoolean(key, false);
        if (purchased) {
            EffectItem item = getItem(position);
            item.locked = false;
        }
    }

    public EffectItem getItem(int position) {
        // Each group is represented only by its first item.
        return builder.groups.get(position).items.get(0);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The view type equals the position, so every position gets its own holder type and holders
     * are never reused across positions. The holder relies on this for its position tag and its
     * coming-soon setup.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The position argument is really the view type, which getItemViewType makes equal to the
        // adapter position.
        View view = inflater.inflate(R.layout.fragment_edit_filter_recycler_item, parent, false);
        return new FilterViewHolder(view, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        FilterViewHolder holder = (FilterViewHolder) viewHolder;
        final EffectItem item = getItem(position);

        ImageView mainImage = holder.mainImage;
        ImageView newImage = holder.newImage;
        ImageView selectedImage = holder.selectedImage;
        ImageView lockedImage = holder.lockedImage;
        TextView nameText = holder.nameText;
        final View selectedCover = holder.selectedCover;

        // Position 0 keeps the layout's default selected icon; every other row shows the adjust
        // icon when selected.
        if (position != 0) {
            selectedImage.setImageResource(R.drawable.imgedit_adj_icon);
        }

        // The tag becomes TRUE only after a rendered thumbnail is posted, so a row whose thumbnail
        // is already done is not rendered again on rebind.
        if (mainImage.getTag() == null || (Boolean) mainImage.getTag() == false) {
            holder.loader = new ThumbnailLoader(mainImage, item.filterName, item.filterValue);
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }
            executor.execute(holder.loader);
        }

        if (item.label != null) {
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            nameText.setText(item.label);
            nameText.setMaxLines(1);
            // Setting the fixed size first and then the preset sizes lets long labels shrink down
            // to 1 dip on a single line.
            TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(nameText, indices, TypedValue.COMPLEX_UNIT_DIP);
        }

        applyPurchaseState(position);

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

        // A 250 ms decelerating 0 to 1 animation is handed to the two listeners together with the
        // cover view each time a selected row is bound.
        if (item.selected) {
            selectedImage.setVisibility(View.VISIBLE);
            selectedCover.setVisibility(View.VISIBLE);
            ValueAnimator va = ValueAnimator.ofFloat(0f, 1f);
            va.setInterpolator(new DecelerateInterpolator());
            va.setDuration(250);
            va.addUpdateListener(new AlphaUpdateListener(this, selectedCover));
            float maxAlpha = 1f;
            va.addListener(new FadeOutListener(this, maxAlpha, selectedCover));
            va.start();
        } else {
            selectedImage.setVisibility(View.GONE);
            selectedCover.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        FilterViewHolder holder = (FilterViewHolder) viewHolder;
        super.onViewRecycled(holder);
        ThumbnailLoader loader = holder.loader;
        if (loader != null) {
            // Both flags are checked by the loader: cancelled skips the render, and a null
            // imageView keeps a late result off a recycled view.
            loader.cancelled = true;
            loader.imageView = null;
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public void selectItem(int position) {
        int previous = selectedPosition;
        if (position != previous) {
            if (previous >= 0) {
                getItem(previous).selected = false;
                // selectedPosition still equals previous here, because it is updated only at the
                // end of this branch.
                this.notifyItemChanged(selectedPosition);
            }
            EffectItem item = getItem(position);
            item.selected = true;

            // The parts are concatenated with no separator, for example featureId 3, filterName 12
            // and filterValue 4 give the suffix "3124".
            String key = "feature_sub_item_is_new" + item.featureId + item.filterName + item.filterValue;
            settings.putBoolean(key, false);
            item.isNew = false;

            this.notifyItemChanged(position);

            FilterSelectionListener currentListener = listener;
            if (currentListener != null) {
                // The listener must be an EditFilterFragment or this cast throws.
                EditFilterFragment fragment = (EditFilterFragment) currentListener;
                fragment.selectedPosition = position;
                EffectItem selected = fragment.adapter.getItem(position);
                FilterRenderer filterRenderer = new FilterRenderer(fragment.getContext());
                // This preview is rendered on the calling thread, unlike the thumbnails, which use
                // the executor.
                Bitmap bitmap = filterRenderer.render(selected.filterName, selected.filterValue, fragment.sourceBitmap);
                filterRenderer.release();
                fragment.previewImage.setImageBitmap(bitmap);
                fragment.filterName = selected.filterName;
                fragment.filterValue = selected.filterValue;
                fragment.onItemSelected(position);
                fragment.locked = selected.locked;
                if (fragment.locked) {
                    fragment.doneButton.setText("Unlock");
                } else {
                    fragment.doneButton.setText("Done");
                }
            }
            selectedPosition = position;
        } else if (position != 0) {
            FilterSelectionListener currentListener = listener;
            if (currentListener != null) {
                // tapping the selected item again fades in the adjust panel
                EditFilterFragment fragment = (EditFilterFragment) currentListener;
                fragment.onItemSelected(position);
                fragment.adjustPanelShown = true;
                fragment.adjustPanel.setAlpha(0.0F);
                fragment.adjustPanel.setVisibility(View.VISIBLE);
                // The panel starts fully transparent and is made visible first, so the 150 ms
                // animation shows a fade-in rather than a jump.
                fragment.adjustPanel.animate().alpha(1.0F).setDuration(150L).withEndAction(new AdjustPanelEndAction(fragment)).start();
                fragment.doneButton.setText("Done");
            }
        }
    }

    public interface FilterSelectionListener {
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ThumbnailLoader loader;
        public ImageView mainImage;
        public ImageView newImage;
        public ImageView selectedImage;
        public ImageView lockedImage;
        public TextView nameText;
        public RelativeLayout selectedCover;

        public FilterViewHolder(View view, int position) {
            super(view);
            view.setOnClickListener(this);
            // onClick reads this tag to find the row; it stays correct because each holder serves
            // a single position.
            view.setTag(position);

            mainImage = (ImageView) view.findViewById(R.id.main_image);
            newImage = (ImageView) view.findViewById(R.id.new_image);
            selectedImage = (ImageView) view.findViewById(R.id.selected_image);
            lockedImage = (ImageView) view.findViewById(R.id.locked_image);
            nameText = (TextView) view.findViewById(R.id.name_text);
            selectedCover = (RelativeLayout) view.findViewById(R.id.selected_cover);

            // A group with id -100 has its normal content hidden and shows the coming-soon text in
            // its place.
            if (builder.groups.get(position).groupId == -100) {
                ((ViewGroup)view.findViewById(R.id.upper_and_lower_part_container)).setVisibility(View.GONE);
                TextView comingSoonText = (TextView) view.findViewById(R.id.coming_soon_text);
                comingSoonText.setVisibility(View.VISIBLE);
                String label = "More\n" + FeatureType.FILTER.shortName + "\nComing\nSoon !";
                comingSoonText.setText(label);
            }
        }

        @Override
        public void onClick(View view) {
            int position = (Integer) view.getTag();
            // Items whose filterName is -100 ignore taps.
            if (getItem(position).filterName != -100) {
                selectItem(position);
            }
        }
    }

    public class ThumbnailLoader implements Runnable {
        public boolean cancelled = false;
        public ImageView imageView;
        public Handler handler;
        public int filterName;
        public int filterValue;

        public ThumbnailLoader(ImageView imageView, int filterName, int filterValue) {
            this.imageView = imageView;
            this.filterName = filterName;
            this.filterValue = filterValue;
            // new Handler() binds to the constructing thread's Looper, which is the UI thread
            // during onBindViewHolder, so results are posted back there.
            handler = new Handler();
            // Shows the unfiltered source as a placeholder until the filtered bitmap arrives.
            imageView.setImageBitmap(sourceBitmap);
        }

        @Override
        public void run() {
            // Skips the work if the row was recycled before the executor reached this task.
            if (cancelled) {
                return;
            }
            FilterRenderer filterRenderer = new FilterRenderer(FilterAdapter.this.context);
            final Bitmap bitmap = filterRenderer.render(filterName, filterValue, sourceBitmap);
            filterRenderer.release();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the row can be recycled while the render is still
                    // running.
                    if (cancelled) {
                        return;
                    }
                    if (imageView != null) {
                        imageView.setImageBitmap(bitmap);
                        imageView.setTag(Boolean.TRUE);
                    }
                }
            });
        }
    }
}
