package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The feature gallery's tabs: one title per feature in featurePositions, between a leading and a
 * trailing spacer half a screen wide, so that every title can scroll to the centre. itemWidths
 * holds each adapter position's width; titleViews is indexed like featurePositions.
 */
public class FeatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final EffectBuilder[] effectBuilders;
    public final List<Integer> featurePositions;
    public final RecyclerView recyclerView;
    public final int itemCount;
    public final View[] itemViews;
    public final int[] itemWidths;
    public final TextView[] titleViews;
    public Listener listener;

    public interface Listener {
    }

    public FeatureAdapter(Context context, EffectBuilder[] effectBuilders, List<Integer> featurePositions, RecyclerView recyclerView) {
        this.context = context;
        this.effectBuilders = effectBuilders;
        this.featurePositions = featurePositions;
        this.recyclerView = recyclerView;
        itemCount = featurePositions.size() + 2;
        itemViews = new View[itemCount];
        itemWidths = new int[itemCount];
        titleViews = new TextView[featurePositions.size()];
        int titleWidth = DisplayUtils.dpToPx(90, context);
        int spacerWidth = recyclerView.getLayoutParams().width / 2 - titleWidth / 2;
        for (int i = 0; i < itemCount; i++) {
            itemWidths[i] = (i == 0 || i == itemCount - 1) ? spacerWidth : titleWidth;
        }
    }

    /** Lights the title of the given feature. */
    public void select(int feature) {
        for (int i = 0; i < titleViews.length; i++) {
            if (titleViews[i] != null) {
                titleViews[i].setTextColor(featurePositions.get(i) == feature ? Color.WHITE : Color.rgb(126, 126, 126));
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        TextView view = new TextView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(itemWidths[position], ViewGroup.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(14);
        view.setTextColor(Color.rgb(126, 126, 126));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        itemViews[position] = holder.itemView;
        if (position > 0 && position < itemCount - 1) {
            TextView title = (TextView) holder.itemView;
            title.setText(FeatureType.values()[featurePositions.get(position - 1)].title);
            titleViews[position - 1] = title;
        }
    }
}
