/*
 * Feeds a RecyclerView with memory directories and shows each one as a muted, looping video over a
 * thumbnail. Native ad rows are inserted at adapter positions 2, 8, 14 and so on. getItemCount,
 * getItemViewType and toDataPosition must agree on that layout: the first two decide where the ads
 * go, and toDataPosition maps every other row back into memoryPaths. Each directory is read for
 * mvsocial_image.jpeg and mvsocial_video.mp4. Clicks and long presses act on the home screen
 * activity reached through itemListener.
 */
package com.brireza.mvsocial;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.sdk.nativead.CustomNativeAdLayout;
import com.brireza.mvsocial.CustomView.CustomVideoView;
import com.brireza.mvsocial.HomeActivity.HomeActivity;
import com.melmerel.mvsocial.video.maker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoMemoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One directory path per memory; adapter positions index it only through toDataPosition.
     */
    public List<String> memoryPaths;

    public Activity activity;
    public Context context;
    public RecyclerView recyclerView;
    public LayoutInflater inflater;

    public float itemHeight  = 210.0f;
    public float itemWidth = 200.0f;


    public interface ItemActionListener {
    }

    public ItemActionListener itemListener;

    public VideoMemoriesAdapter(Context context, RecyclerView recyclerView) {
        Log.e("TEST", "VideoViewsAdapter");
        activity = (Activity) context;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.recyclerView = recyclerView;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inScaled = false;
        options.inDither = false;
        memoryPaths = new ArrayList<String>();
    }

    // Maps an adapter position to an index in memoryPaths, skipping the ad slots at 2, 8, 14, ...
    public int toDataPosition(int pos) {
        // Only meaningful for video rows, since an ad position maps to the same index as the row
        // above it (8 gives 6, like 7). Example: 9 gives 9 - (7 / 6) - 1 = 7.
        if (pos < 2)
            return pos;
        else if (pos < 8)
            return pos - 1;
        else
            return pos - ((pos - 2) / 6) - 1;
    }

    /**
     * Walks adapter positions from first to last inclusive. Ad rows and positions with no bound
     * holder fail the instanceof check and are skipped.
     */
    public void startVisibleVideos(int first, int last) {

        for (int i = first; i <= last; i++) {
            if (recyclerView.findViewHolderForAdapterPosition(i) instanceof VideoViewHolder) {

                VideoMemoriesAdapter.VideoViewHolder viewHolder = (VideoViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolder != null) {
                    CustomVideoView videoView = viewHolder.videoView;
                    if (videoView != null) {
                        // The view is registered as its own surface texture listener before
                        // playback is requested.
                        videoView.setSurfaceTextureListener(videoView);

                        // While HomeActivity.userScrolling is set, the start is handed to a new
                        // VideoStartThread instead of calling startPlayback on this thread.
                        if (HomeActivity.userScrolling) {
                            VideoStartThread thr = new VideoStartThread(videoView);
                            thr.start();
                        } else
                            videoView.startPlayback();

                    }
                }
            }
        }

    }



    @Override
    public int getItemCount() {
        // One ad once there are more than 2 paths, plus one per 5 paths after the first 2. For
        // example, 7 paths give 7 + 1 + 1 = 9 rows, with ads at 2 and 8.
        int extraItems = 0;
        if (memoryPaths.size() > 2) {
            extraItems += 1;
            // Each further 5 paths add one ad. For example, 12 paths give 12 + 1 + 2 = 15 rows
            // with ads at 2, 8 and 14, matching getItemViewType.
            if (memoryPaths.size() > 6)
                extraItems += (memoryPaths.size() - 2) / 5;
        }
        return memoryPaths.size() + extraItems;
    }

    @Override
    public int getItemViewType(int pos) {
        // Type 2 marks ad rows at 2 and every sixth row after it; onCreateViewHolder picks the
        // layout from this value.
        if (pos >= 2)
            if ((pos - 2) % 6 == 0)
                return 2;
            else
                return 1;
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Ad rows bind nothing here; their ad is requested once, when the AdViewHolder is created.
        if (!(viewHolder instanceof VideoMemoriesAdapter.VideoViewHolder)) {
            return;
        }

        // Video view holder
        VideoViewHolder vh = (VideoViewHolder) viewHolder;

        int pos = toDataPosition(position);
        // The video view receives the index into memoryPaths, not the adapter position.
        vh.videoView.setPosition(pos);

        BaseResizeOptions<ResizeOptions> resizeOptions = new ResizeOptions();
        // The thumbnail is requested at 640 by 640, with isModelSet set alongside the directly
        // assigned model.
        resizeOptions.resize(640, 640);

        ImageRequestBuilder request = ImageLoader.with(context).newRequest();
        request.model = new File(memoryPaths.get(pos), "mvsocial_image.jpeg").getAbsolutePath();
        request.isModelSet = true;
        request.apply(resizeOptions).into(vh.thumbView);
        vh.videoView.setVideoPath(new File(memoryPaths.get(pos), "mvsocial_video.mp4").getAbsolutePath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;

        if (viewType == 2) {
            view = inflater.inflate(R.layout.middle_ad_container, viewGroup, false);
            return new AdViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.home_page_memories_recycler_item, viewGroup, false);
            return new VideoViewHolder(view);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {

        public CustomNativeAdLayout adContainer;

        public AdViewHolder(View convertView) {
            super(convertView);
            // An ad is requested only when the network is available and the
            // store_pack_purchased_10649 preference is false. Otherwise adContainer stays null.
            if (AppUtils.isNetworkAvailable(context)) {
                SharedPreferences prefs = context.getSharedPreferences("AppPreferences", 0);
                prefs.edit();
                if (!prefs.getBoolean("store_pack_purchased_" + Integer.toString(10649), false)) {
                    adContainer = (CustomNativeAdLayout) convertView.findViewById(R.id.ad_container);
                    new NativeBigCoverAd().loadBigCover(context, adContainer, new AdLoadCallback(this));
                }
            }
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public ViewGroup videoContainer;
        public ViewGroup itemLayout;
        public CustomVideoView videoView;
        public ImageView thumbView;

        public VideoViewHolder(View convertView) {
            super(convertView);

            itemLayout = (ViewGroup) convertView.findViewById(R.id.item);
            itemLayout.setOnClickListener(this);
            itemLayout.setOnLongClickListener(this);

            videoContainer = (ViewGroup) convertView.findViewById(R.id.video_view_container);
            videoView = (CustomVideoView) videoContainer.findViewById(R.id.video_view);
            thumbView = (ImageView) videoContainer.findViewById(R.id.video_thumb_image);

            // The item gets itemWidth by itemHeight, while the video container uses itemWidth on
            // both sides, which makes it square.
            AppUtils.setViewSize(itemLayout, itemWidth, itemHeight);
            AppUtils.setViewSize(videoContainer, itemWidth, itemWidth);

            videoView.setSoundOn(false);
            videoView.setLooping(true);
            videoView.setVideoListener(new VideoHolderListener(this, VideoMemoriesAdapter.this));
        }

        @Override
        public void onClick(final View v) {
            // itemListener must be a HomeActivity.HomeMemoryListener or the cast throws
            // ClassCastException. The activity is read from its this$0 field.
            if (itemListener != null) {
                int pos = getAdapterPosition();
                // The click is dropped while the holder has no current adapter position, for
                // example during removal.
                if (pos == RecyclerView.NO_POSITION)
                    return;
                // The listener is the home screen's; act on its activity directly
                HomeActivity home = ((HomeActivity.HomeMemoryListener) itemListener).this$0;
                int dataPos = home.memoriesAdapter.toDataPosition(pos);
                // Opens SaveAndShareActivity on the memory's directory, with as_like_activity
                // false.
                Intent intent = new Intent(home, SaveAndShareActivity.class);
                intent.putExtra("as_like_activity", false);
                intent.putExtra("source_dir_path", home.memoriesAdapter.memoryPaths.get(dataPos));
                home.startActivity(intent);
            }
        }


        @Override
        public boolean onLongClick(View v) {
            // The long press is always reported as handled, even without a listener or a position.
            if (itemListener != null) {
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION)
                    return true;
                HomeActivity home = ((HomeActivity.HomeMemoryListener) itemListener).this$0;
                int dataPos = home.memoriesAdapter.toDataPosition(pos);
                AppPreferences prefs = home.appPrefs;
                // Records that quick actions were used and commits at once before calling
                // showQuickActionsTag(false).
                prefs.editor.putBoolean("quick_actions_used", true);
                prefs.editor.commit();
                home.showQuickActionsTag(false);
                // Slide the quick actions panel in for the pressed memory
                BottomSheetClickListener panel = home.rootController;
                // The panel stores the pressed memory's data index and is marked open before it
                // appears.
                panel.position = dataPos;
                panel.isOpen = true;
                // Raised and made visible first so that it is drawn above its siblings while it
                // slides.
                panel.bottomSheetContainer.bringToFront();
                panel.bottomSheetContainer.setVisibility(View.VISIBLE);
                // Slides from translationDistance to 0 over 300 ms on a decelerating curve, with
                // QuickActionsShowListener observing the animation.
                ObjectAnimator animator = ObjectAnimator.ofFloat(panel.bottomSheetContainer, "translationY", new float[]{panel.translationDistance, 0.0f});
                animator.setDuration(300L);
                animator.setInterpolator(new DecelerateInterpolator(2.0f));
                animator.addListener(new QuickActionsShowListener(panel));
                animator.start();
            }
            return true;
        }
    }
}
