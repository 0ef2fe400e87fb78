/*
 * Feeds the store's RecyclerView its list of packs. The constructor orders the pack ids and loads
 * every preview bitmap. Each view holder sets its pack's title, price text and an animated
 * slideshow preview. Because each position is its own view type, onCreateViewHolder receives the
 * position and picks the layout from packIds. The premium holder computes discountPercent, which
 * onBindViewHolder compares to set premiumEnabled. onClick reads premiumEnabled and
 * premiumPurchased to open the store listing, do nothing, or hand a StoreTask to billing. Every
 * preview is kept so pauseAll can pause them together.
 */
package com.brireza.mvsocial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brireza.mvsocial.Store.StoreActivity;
import com.melmerel.mvsocial.video.maker.R;

import java.util.ArrayList;
import java.util.List;

import org.bytedeco.ffmpeg.global.avutil;

public class StorePackAdapter extends RecyclerView.Adapter {
    /**
     * Pack id for each list position; its size is the item count.
     */
    public List<Integer> packIds;
    public Activity activity;
    public Context context;
    public AppPreferences preferences;
    public LayoutInflater inflater;
    public OnPackClickListener listener;
    public RecyclerView recyclerView;
    /**
     * Nineteen slots filled in the constructor; getBitmaps slices them by index for each preview.
     */
    public Bitmap[] previews;
    public BitmapUtils bitmapLoader;
    /**
     * Every preview a holder creates, so pauseAll can reach them all.
     */
    public List<SlideshowVideoMaker> previewPlayers;
    /**
     * Selected pack; it decides which entries are listed and their order.
     */
    public int packId;
    /**
     * Used to size and scale the premium card's content.
     */
    public float itemWidth;
    public float itemHeight;
    /**
     * Set in onBindViewHolder when discountPercent is under 10; when true, clicking the premium
     * pack opens the store listing.
     */
    public boolean premiumEnabled = false;
    /**
     * Number of feature types kept by the constructor loop, the selected one included; shortNames
     * uses it to place separators.
     */
    public int packCount = 0;
    public boolean premiumPurchased = false;
    /**
     * Written by the premium holder's constructor and read during binding.
     */
    public int discountPercent;

    public StorePackAdapter(Activity activity1, int packId1, RecyclerView recyclerView) {
        activity = activity1;
        context = activity1;
        packId = packId1;
        inflater = LayoutInflater.from(context);
        preferences = new AppPreferences(context);
        this.recyclerView = recyclerView;
        bitmapLoader = new BitmapUtils(context);
        packIds = new ArrayList<Integer>();
        previewPlayers = new ArrayList<SlideshowVideoMaker>();

        // Any packId other than -2000 puts 10649 first.
        if (packId != -2000)
            packIds.add(10649);

        // A packId of -3000 skips all feature packs and the -259 entry, leaving at most the 10649
        // entry.
        if (packId != -3000) {
            boolean isSelectedFeətureIncluded = false;
            // Feature types are added in enum order, minus four excluded types. The selected type
            // is held back so it can be placed second.
            for (int i = 0; i < FeatureType.values().length; i++) {
                if (FeatureType.values()[i] == FeatureType.MOTION ||
                    FeatureType.values()[i] == FeatureType.SPEED ||
                    FeatureType.values()[i] == FeatureType.MUSIC ||
                    FeatureType.values()[i] == FeatureType.PHOTO) {
                    continue;
                }
                if (FeatureType.values()[i].id != packId) {
                    packIds.add(FeatureType.values()[i].id);
                } else {
                    isSelectedFeətureIncluded = true;
                }
                // Counts every kept feature, whether it was added now or held back.
                packCount++;
            }
            // The -259 entry goes last unless it is the selected pack.
            if (-259 != packId) {
                packIds.add(-259);
            } else {
                isSelectedFeətureIncluded = true;
            }

            if (isSelectedFeətureIncluded) {
                // Inserting at index 1 puts the selected pack right after the first entry. For
                // example, packId equal to FILTER's id gives 10649, FILTER, the other features in
                // enum order, then -259.
                packIds.add(1, packId);
            }
        }

        // Slots 0-5 hold the store_preview images, 6-9 store_effect, 10 the particle background,
        // 11-14 store_filter and 15-18 store_frame. The getBitmaps calls in the holder rely on
        // these indices.
        previews = new Bitmap[19];
        previews[0] = bitmapLoader.loadBitmap(R.drawable.store_preview_1);
        previews[1] = bitmapLoader.loadBitmap(R.drawable.store_preview_2);
        previews[2] = bitmapLoader.loadBitmap(R.drawable.store_preview_3);
        previews[3] = bitmapLoader.loadBitmap(R.drawable.store_preview_4);
        previews[4] = bitmapLoader.loadBitmap(R.drawable.store_preview_5);
        previews[5] = bitmapLoader.loadBitmap(R.drawable.store_preview_6);
        previews[6] = bitmapLoader.loadBitmap(R.drawable.store_effect_1);
        previews[7] = bitmapLoader.loadBitmap(R.drawable.store_effect_2);
        previews[8] = bitmapLoader.loadBitmap(R.drawable.store_effect_3);
        previews[9] = bitmapLoader.loadBitmap(R.drawable.store_effect_4);
        previews[10] = bitmapLoader.loadBitmap(R.drawable.store_particle_bg);
        previews[11] = bitmapLoader.loadBitmap(R.drawable.store_filter_1);
        previews[12] = bitmapLoader.loadBitmap(R.drawable.store_filter_2);
        previews[13] = bitmapLoader.loadBitmap(R.drawable.store_filter_3);
        previews[14] = bitmapLoader.loadBitmap(R.drawable.store_filter_4);
        previews[15] =  bitmapLoader.loadBitmap(R.drawable.store_frame_1);
        previews[16] =  bitmapLoader.loadBitmap(R.drawable.store_frame_2);
        previews[17] =  bitmapLoader.loadBitmap(R.drawable.store_frame_3);
        previews[18] =  bitmapLoader.loadBitmap(R.drawable.store_frame_4);
    }

    /**
     * Copies n consecutive previews starting at start; for example, getBitmaps(4, 11) returns
     * slots 11 to 14. start plus n must not exceed 19, or the array access throws.
     */
    public final Bitmap[] getBitmaps(int n, int start) {
        Bitmap[] bitmaps = new Bitmap[n];
        for (int i = 0; i < n; i++) {
            bitmaps[i] = previews[start++];
        }
        return bitmaps;
    }

    public void pauseAll() {
        for (int i = 0; i < previewPlayers.size(); i++) {
            previewPlayers.get(i).pausePlayback();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the position (see getItemViewType), so it indexes packIds directly and gives
        // 10649 its own layout.
        View view = (packIds.get(viewType) == 10649) ? inflater.inflate(R.layout.store_premium_pack_item, parent, false) : inflater.inflate(R.layout.store_general_pack_item, parent, false);
        return new PackViewHolder(this, view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PackViewHolder vh = (PackViewHolder) holder;
        int key = packIds.get(position);

        if (key == 10649) {
            // The purchase flag is stored under store_pack_purchased_ plus the id. Nothing here
            // sets premiumPurchased back to false.
            boolean purchased = preferences.getBoolean("store_pack_purchased_" + Integer.toString(key), false);
            if (purchased) {
                premiumPurchased = true;
            }
            // discountPercent was set by the premium holder's constructor, which runs before this
            // bind.
            if (discountPercent < 10)
                premiumEnabled = true;
        } else {
            boolean purchased = preferences.getBoolean("store_pack_purchased_" + Integer.toString(key), false);
        }

        // Starts this row's preview.
        vh.preview.begin();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct type per position means a holder is only reused at the same position. That
        // keeps its one-time setup tied to its pack.
        return position;
    }

    @Override
    public int getItemCount() {
        return packIds.size();
    }

    public interface OnPackClickListener {
    }

    /**
     * Does all per-pack setup once, in the constructor: layout size, title, price text and the
     * animated preview.
     */
    public class PackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public float dimension;
        public SlideshowVideoMaker preview;
        public TextView titleView;
        public ViewGroup holderLayout;
        public ViewGroup contentLayout;
        public StorePackAdapter adapter;

        public PackViewHolder(StorePackAdapter adapter, View view, int position) {
            super(view);

            this.adapter = adapter;
            view.setOnClickListener(this);
            dimension = adapter.context.getResources().getDimension(R.dimen.store_general_pack_item_height);
            int key = adapter.packIds.get(position);

            holderLayout = view.findViewById(R.id.video_maker_layout_holder);
            // Inflates the preview layout into the row's holder container, then makes it a square
            // of the resource dimension.
            View contentView = adapter.inflater.inflate(R.layout.video_maker_layout, null);
            holderLayout.addView(contentView);
            contentLayout = holderLayout.findViewById(R.id.video_maker_layout);
            AppUtils.setViewSize(contentLayout, dimension, dimension);

            titleView = view.findViewById(R.id.pack_title);

            // Writes the display price each time a holder is built, "$ 6.99" for 10649 and "$
            // 1.99" otherwise. It uses these fixed amounts rather than the stored price.
            adapter.preferences.putString("store_pack_price_with_currency_" + Integer.toString(key), "$ " + (key == 10649 ? 6.99 : 1.99));

            String title = "";
            String shortNames = "";

            if (key == 10649) {
                AppUtils.setViewSize(view, adapter.itemHeight, adapter.itemWidth);
                AppUtils.setViewSize(contentLayout, adapter.itemWidth, adapter.itemWidth);

                // The premium content is laid out at itemWidth square, then scaled by the
                // height-to-width ratio.
                float c = adapter.itemHeight / adapter.itemWidth;
                contentLayout.setScaleX(c);
                contentLayout.setScaleY(c);

                // Sum the single-pack prices to work out the premium pack's discount
                double normalPrice = avutil.INFINITY;
                double discountedPrice = normalPrice;
                int listedPacks = 0;

                // Walks every pack. The 10649 price becomes discountedPrice and every other price,
                // -259 included, is added to normalPrice. Prices are read as raw double bits from
                // a long preference, with 6.99 or 1.99 as the default.
                for (int i = 0; i < adapter.packIds.size(); i++) {
                    int k1 = adapter.packIds.get(i);
                    double p = Double.longBitsToDouble(adapter.preferences.sharedPreferences.getLong("store_pack_price_" + Integer.toString(k1), Double.doubleToLongBits(k1 == 10649 ? 6.99 : 1.99)));

                    if (k1 == 10649) {
                        discountedPrice = p;
                    } else {
                        normalPrice += p;
                    }

                    // Only feature packs add a short name.
                    if (k1 == 10649 || k1 == -259) {
                        continue;
                    }

                    for (int j = 0; j < FeatureType.values().length; j++) {
                        if (FeatureType.values()[j].id == k1) {
                            listedPacks++;
                            // With packCount 3 and names A, B, C, the parts are " A,", " B " and
                            // "& C", giving " A, B & C". Every kept feature is in packIds, so
                            // listedPacks reaches packCount.
                            shortNames += (listedPacks == adapter.packCount - 1 ? " " + FeatureType.values()[j].shortName + " " :
                                           (listedPacks == adapter.packCount ? "& " + FeatureType.values()[j].shortName :
                                            " " + FeatureType.values()[j].shortName + ","));
                            break;
                        }
                    }
                }

                double discount = (normalPrice - discountedPrice) / normalPrice;
                discount *= 100;
                // Rounds down to a multiple of 5, then adds 5. For example, 41.46 becomes 41, 41 /
                // 5 = 8, and the result is 45.
                adapter.discountPercent = (((int) discount) / 5) * 5 + 5;
                Log.d("lokaaaaaaaaaa", "ViewHolder: " + discount + " " + adapter.discountPercent);
            } else if (key != -259) {
                boolean found = false;
                for (int i = 0; i < FeatureType.values().length; i++) {
                    if (FeatureType.values()[i].id == key) {
                        found = true;
                        title = FeatureType.values()[i].title + " PACK";
                        shortNames += FeatureType.values()[i].shortName;
                        break;
                    }
                }
                if (!found) {
                    title = "not found";
                }
            } else {
                title = "WATERMARK";
            }
            titleView.setText(title);

            //creating animated preview
            ViewGroup previewLayout = (ViewGroup) holderLayout.findViewById(R.id.video_maker_layout);
            ArrayList<PointData> points = new ArrayList<PointData>();
            SlideshowVideoMaker p = null;

            if (key == 10649) {
                // Bitmaps and transition points are chosen by key. The 10649 and ANIMATION
                // previews get one point per image, while the others get a single point.
                p = new SlideshowVideoMaker(adapter.activity, previewLayout, adapter.getBitmaps(6, 0), false);
                points.add(new PointData(11f, 0f));
                points.add(new PointData(8f, 0f));
                points.add(new PointData(12f, 3f));
                points.add(new PointData(13f, 0f));
                points.add(new PointData(10f, 0f));
                points.add(new PointData(17f, 0f));
            } else if (key == FeatureType.ANIMATION.id) {
                p = new SlideshowVideoMaker(adapter.activity, previewLayout, adapter.getBitmaps(4, 6), false);
                points.add(new PointData(11f, 0f));
                points.add(new PointData(7f, 0f));
                points.add(new PointData(8f, 0f));
                points.add(new PointData(17f, 0f));
            } else if (key == FeatureType.PARTICLE.id) {
                p = new SlideshowVideoMaker(adapter.activity, previewLayout, adapter.getBitmaps(1, 10), false);
                points.add(new PointData(0f, 0f));
            } else if (key == FeatureType.FRAME.id) {
                p = new SlideshowVideoMaker(adapter.activity, previewLayout, adapter.getBitmaps(4, 15), false);
                points.add(new PointData(201f, 1f));
            } else if (key == FeatureType.FILTER.id) {
                p = new SlideshowVideoMaker(adapter.activity, previewLayout, adapter.getBitmaps(4, 11), false);
                points.add(new PointData(201f, 2f));
            } else if (key == -259) {
                // The -259 preview reuses slots 6 to 9, like ANIMATION.
                p = new SlideshowVideoMaker(adapter.activity, previewLayout, adapter.getBitmaps(4, 6), false);
                points.add(new PointData(202f, 0f));
            }

            p.setTransitionPoints(points);
            int particleEffect = 0;
            float speed = 0.7f;
            // 10649, ANIMATION and PARTICLE play at speed 1 and the rest at 0.7. Only PARTICLE
            // selects effect 201; every other key uses 0.
            if (key == 10649 || key == FeatureType.ANIMATION.id || key == FeatureType.PARTICLE.id) {
                particleEffect = key == FeatureType.PARTICLE.id ? 201 : 0;
                speed = 1f;
            }
            p.selectParticleEffect(particleEffect, 0);

            // Pan and zoom are turned off for the preview.
            p.panZoomController.enabled = false;
            p.playbackSpeed = speed;

            preview = p;
            // Registered so pauseAll can pause it.
            adapter.previewPlayers.add(p);
        }

        @Override
        public void onClick(View v) {
            // Only acts when a listener is set, and the listener must be a StoreActivity, since it
            // is cast to one.
            if (adapter.listener != null) {
                int packId = adapter.packIds.get(getAdapterPosition());
                StoreActivity storeActivity = (StoreActivity) adapter.listener;
                // Without a network connection, it only shows the no-network notice.
                if (AppUtils.isNetworkAvailable(storeActivity)) {
                    if (packId == 10649) {
                        StorePackAdapter packAdapter = storeActivity.adapter;
                        // It tries a market: URI first and falls back to a web URL if starting
                        // that activity throws. In both cases it returns without billing.
                        if (packAdapter.premiumEnabled) {
                            Uri uri;
                            String showAppURL = storeActivity.getPackageName();
                            final String appPackageName = showAppURL;
                            try {
                                uri = Uri.parse("market://details?id=" + appPackageName);
                                Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
                                storeActivity.startActivity(marketIntent);
                            } catch (Exception e) {
                                uri = Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName);
                                storeActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            }
                            return;
                        }

                        // An already purchased premium pack needs no further action.
                        if (packAdapter.premiumPurchased) {
                            return;
                        }
                    }

                    if (packId != 10649 && packId != FeatureType.ANIMATION.id && packId != FeatureType.PARTICLE.id) {
                        int frameId = FeatureType.FRAME.id;
                    }

                    // Every other case passes a StoreTask to the activity's billing helper through
                    // runWhenConnected.
                    StoreBillingHelper helper = storeActivity.billingManager2;
                    helper.runWhenConnected(new StoreTask(helper));
                } else {
                    AppUtils.showNoNetwork(storeActivity);
                }
            }
        }
    }
}
