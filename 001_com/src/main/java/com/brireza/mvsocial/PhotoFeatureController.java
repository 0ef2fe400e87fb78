/*
 * Builds and drives a horizontal strip of photo cards that the user can tap, scroll and drag to
 * reorder. The constructor inflates one card per photo into a ReorderLinearLayout. It pads the
 * strip so any card can reach the screen centre and places clip icons between neighbours in a
 * separate frame. While dragging, a rounded snapshot of the card floats over the parent, and each
 * move is mirrored into the shared selected-photo list and the activity's bitmap array. On release
 * the strip snaps to the centre card, and scrolling to a card also moves the activity's video
 * player to that photo when a player exists.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.brireza.mvsocial.CustomView.ReorderLinearLayout;
import com.brireza.mvsocial.CustomView.ResponsiveHorizontalScrollView;
import com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoEditing.EditPhotoActivity;
import com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionActivity;
import com.melmerel.mvsocial.video.maker.R;

import java.util.ArrayList;
import java.util.Arrays;

public class PhotoFeatureController implements ReorderLinearLayout.DragStateListener, ReorderLinearLayout.MoveListener {

    /**
     * Every use casts this to VideoMakerActivity.FeatureCallback to reach the activity, so any
     * non-null value must be of that type.
     */
    public FeatureListener listener;

    public Context context;
    public LayoutInflater inflater;

    public ViewGroup parent;
    public View featureView;
    public ReorderLinearLayout reorderLayout;
    public FrameLayout clipHolder;
    public ViewGroup itemHolderParent;
    public ResponsiveHorizontalScrollView scrollView;
    public View currentIndicator;

    /**
     * Distance between the starts of neighbouring cards: card size plus both side margins. For
     * example, size 160 and margin 20 give 200.
     */
    public int itemSpan;

    public ImageView dragImage;

    public PhotoFeatureController(Context context, ViewGroup parent, int itemCount ){
        this.context = context;
        inflater = LayoutInflater.from(context);

        this.parent = parent;
        featureView = parent.findViewById(R.id.photo_feature_view);
        reorderLayout = featureView.findViewById(R.id.item_holder);
        clipHolder = featureView.findViewById(R.id.item_clip_holder);
        itemHolderParent = featureView.findViewById(R.id.item_holder_parent);
        scrollView = featureView.findViewById(R.id.item_scroll_view);
        currentIndicator = featureView.findViewById(R.id.current_image_indicator);

        reorderLayout.setDragStateListener(this);
        reorderLayout.setMoveListener(this);

        // The layout does not draw the dragged child itself; dragImage is drawn in its place.
        reorderLayout.setDragItemDrawingEnabled(false);

        reorderLayout.setParentScrollableView(scrollView);

        dragImage = new ImageView(context);

        int size = (int)context.getResources().getDimension(R.dimen.photo_feature_item_size);
        int lrMargin = (int)context.getResources().getDimension(R.dimen.photo_feature_item_left_right_margin);
        itemSpan = size + 2 * lrMargin;

        // Padding of half the screen minus half a card lets the first and last cards scroll to the
        // centre. For example, a 1080 px screen and itemSpan 200 give 540 - 100 = 440 on each
        // side.
        int paddingLR = (int)(LocationPermissionHelper.getScreenSize(context).x/2.0 - (float)itemSpan / 2);

        itemHolderParent.setPadding(paddingLR, 0, paddingLR,0);

        int clipWidth = (int)context.getResources().getDimension(R.dimen.clip_width);
        int clipHeight = (int)context.getResources().getDimension(R.dimen.clip_height);

        for(int a = 0; a < itemCount; a++){
            // Inflated without attaching so the card can be added below with an explicit size and
            // margins.
            View itemView = inflater.inflate(R.layout.photo_feature_item, reorderLayout, false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            layoutParams.leftMargin = lrMargin;
            layoutParams.rightMargin = lrMargin;
            reorderLayout.addView(itemView, layoutParams);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        // The position is read when the click happens rather than taken from a,
                        // because dragging may have reordered the children since.
                        int position = reorderLayout.indexOfChild(itemView);
                        VideoMakerActivity activity = ((VideoMakerActivity.FeatureCallback) listener).activity;
                        Intent intent = new Intent(activity.context, EditPhotoActivity.class);
                        intent.putExtra("photo_position", position);
                        // The edit result comes back to the activity under request code 102, with
                        // the card's current position in the photo_position extra.
                        activity.startActivityForResult(intent, 102);
                    }

                }
            });

            View.OnTouchListener onTouchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (listener != null)
                        VideoMakerActivity.onFeatureTouched(((VideoMakerActivity.FeatureCallback) listener).activity);

                    // Returning false leaves the event to the normal click, scroll and drag
                    // handling.
                    return false;
                }
            };

            itemView.setOnTouchListener(onTouchListener);
            // The scroll view gets a new but identical listener on each pass, and the last one set
            // stays.
            scrollView.setOnTouchListener(onTouchListener);

            // Clips go only between cards, so n cards get n-1 clips.
            if(a < itemCount - 1){
                ImageView clip =new ImageView(context);
                clip.setImageResource(R.drawable.photo_feature_clip_icon);

                // Centres the clip on the boundary after card a. For example, itemSpan 200,
                // clipWidth 40 and a=0 give 200 - 20 = 180.
                int margin = (int)( (a+1) * itemSpan - ((float)clipWidth / 2));
                FrameLayout.LayoutParams clipParams = new FrameLayout.LayoutParams(clipWidth, clipHeight);
                clipParams.leftMargin = margin;
                clipHolder.addView(clip, clipParams);
            }
        }

        scrollView.setScrollListener(new ScrollControllerListener() {
            public PhotoFeatureController outer() {
                return PhotoFeatureController.this;
            }
        });

    }

    /** The scroll view's listener: on idle the view snaps to this controller's centre item. */
    public interface ScrollControllerListener extends ResponsiveHorizontalScrollView.ScrollListener {
        PhotoFeatureController outer();
    }

    // Index of the last item whose left edge lies left of the scroll view's horizontal center
    public static int computeCenterIndex(PhotoFeatureController photoFeatureController) {
        // Both the centre and the children use screen coordinates, so the current scroll offset is
        // already included.
        int[] scrollViewLocation = new int[2];
        photoFeatureController.scrollView.getLocationOnScreen(scrollViewLocation);

        int centerX = scrollViewLocation[0] + photoFeatureController.scrollView.getWidth() / 2;
        int centerY = scrollViewLocation[1] + photoFeatureController.scrollView.getHeight() / 2;

        int index = 0;

        for(int a = 0; a < photoFeatureController.reorderLayout.getChildCount(); a++){
            View child = photoFeatureController.reorderLayout.getChildAt(a);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)child.getLayoutParams();

            int[] childPosition = new int[2];
            child.getLocationOnScreen(childPosition);

            // Each card's slot begins at its left margin, and the loop stops at the first slot
            // that starts right of the centre. For example, slots at 100, 300 and 500 with the
            // centre at 400 give 1; an empty strip gives 0.
            if(centerX > childPosition[0] - layoutParams.leftMargin){
                index = a;
            }
            else break;
        }

        return index;

    }

    @Override
    public void onDragEnd(int position) {
        // Removes the floating snapshot and restores the touch splitting that onDragStart turned
        // off.
        parent.removeView(dragImage);
        parent.setMotionEventSplittingEnabled(true);

        if(listener != null) {
            // Posted so the centre card is measured after the current event has been handled and
            // the reordered children have their new positions.
            reorderLayout.post(new Runnable() {
                @Override
                public void run() {
                    scrollToItem(computeCenterIndex(PhotoFeatureController.this));
                    parent.setMotionEventSplittingEnabled(true);
                }
            });
        }
        else
            parent.setMotionEventSplittingEnabled(true);
    }

    @Override
    public void onItemMoved(int oldPostion, int newPosition) {
        // Keeps the static selectedPhotos list in the same order as the cards by removing at the
        // old index and inserting at the new one. For example, [A,B,C] moved from 0 to 2 becomes
        // [B,C,A].
        PhotoItem temp = PhotoSelectionActivity.selectedPhotos.get(oldPostion);
        PhotoSelectionActivity.selectedPhotos.remove(oldPostion);
        PhotoSelectionActivity.selectedPhotos.add(newPosition, temp);

        if(listener != null) {
            VideoMakerActivity activity = ((VideoMakerActivity.FeatureCallback) listener).activity;
            // The bitmap array is copied to a list to move one entry, then written back into the
            // same array. toArray fills that array in place because the sizes match.
            ArrayList<Bitmap> bitmaps = new ArrayList<>(Arrays.asList(activity.bitmaps));
            Bitmap bitmap = bitmaps.get(oldPostion);
            bitmaps.remove(oldPostion);
            bitmaps.add(newPosition, bitmap);
            bitmaps.toArray(activity.bitmaps);
        }
    }

    @Override
    public void onDragMoved(float left, float top, float right, float bottom) {
        int[] location = new int[2];
        parent.getLocationOnScreen(location);

        // Drag bounds arrive in screen coordinates; subtracting the parent's screen position
        // places dragImage in the parent's coordinates.
        float x = left - location[0];
        float y = top - location[1];

        int newWidth = (int)(right - left);
        int newHeight = (int)(bottom - top);

        dragImage.setX(x);
        dragImage.setY(y);

        // Layout is requested only when the size changes, because setX and setY move the view
        // without a layout pass.
        if(dragImage.getLayoutParams().width != newWidth || dragImage.getLayoutParams().height != newHeight) {
            dragImage.getLayoutParams().width = newWidth;
            dragImage.getLayoutParams().height = newHeight;
            dragImage.requestLayout();
        }
    }

    @Override
    public void onDragSettling() {
        // Shows again the indicator and clips that onDragStart faded out.
        currentIndicator.animate().alpha(1).setDuration(200).start();
        clipHolder.animate().alpha(1).setDuration(200).start();
    }

    @Override
    public void onDragStart(int position) {
        // Turning splitting off keeps a second finger from sending touches to other children while
        // the drag runs.
        parent.setMotionEventSplittingEnabled(false);
        parent.addView(dragImage);

        // The card root from photo_feature_item must be a CardView, or this cast fails.
        CardView cardView = (CardView)reorderLayout.getChildAt(position);

        RoundedCornerDrawable roundedBitmapDrawable = new RoundedCornerDrawable(context.getResources(), ViewUtils.captureBitmap(cardView));
        float radius = cardView.getRadius();

        // Match the card's corner radius; the shader is only needed for a visible radius
        if (roundedBitmapDrawable.cornerRadius != radius) {
            roundedBitmapDrawable.circular = false;
            if (radius > 0.05F) {
                roundedBitmapDrawable.paint.setShader(roundedBitmapDrawable.shader);
            } else {
                roundedBitmapDrawable.paint.setShader(null);
            }
            roundedBitmapDrawable.cornerRadius = radius;
            roundedBitmapDrawable.invalidateSelf();
        }

        Log.e("TESTT", "1111");

        ImageLoaderFactory.with(context)
                .load(roundedBitmapDrawable)
                .into(dragImage);

        // Stays at zero size until the first onDragMoved call sets the real bounds.
        dragImage.getLayoutParams().width = 0;
        dragImage.getLayoutParams().height = 0;
        dragImage.requestLayout();

        currentIndicator.animate().alpha(0).setDuration(200).start();
        clipHolder.animate().alpha(0).setDuration(200).start();
    }

    public void scrollToItem(int position){
        // With the half-screen padding, scroll x = position * itemSpan centres that card. For
        // example, position 3 and itemSpan 200 give 600.
        scrollView.smoothScrollTo(position * itemSpan,0);
        if(listener != null) {
            SlideshowVideoMaker videoPlayer = ((VideoMakerActivity.FeatureCallback) listener).activity.videoPlayer;
            // Out-of-range positions still scroll but leave the player unchanged.
            if (videoPlayer != null && position >= 0 && position < videoPlayer.frameCount) {
                // Jumps the player to this photo in its hold phase, rebuilds the frame and shows
                // it at progress 0.
                videoPlayer.currentIndex = position;
                videoPlayer.inHoldPhase = true;
                videoPlayer.prepareFrame();
                videoPlayer.applyProgress(0);
            }
        }
    }

    public interface FeatureListener{
    }


}
