/*
 * Wires a bottom sheet's views to one click handler. The constructor finds the container, the
 * title and four buttons, tags each with a code and registers this object on all of them. Any
 * click except one on the title slides the container by translationDistance over 300 ms, and the
 * animating flag blocks further clicks meanwhile. A non-null listener must be HomeActivity's
 * MemoryMenuListener. Button 1 opens SaveAndShareActivity for the selected memory, button 2
 * deletes it, button 3 asks before deleting all, and the container and cancel button only dismiss
 * the sheet.
 */
package com.brireza.mvsocial;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.inmobi.ads.R;
import com.brireza.mvsocial.HomeActivity.HomeActivity;

import java.io.File;

public class BottomSheetClickListener implements View.OnClickListener {
    public TextView title;
    public TextView firstButton;
    public TextView secondButton;
    public TextView cancelButton;
    public TextView thirdButton;
    /**
     * When non-null this must be a HomeActivity.MemoryMenuListener, because onClick casts it to
     * that type.
     */
    public BottomSheetListener listener;

    public ViewGroup rootView;
    public ViewGroup bottomSheet;
    public ViewGroup bottomSheetContainer;

    public boolean animating = false;
    public boolean isOpen = false;
    public int position = 0;

    /**
     * End offset for the dismiss slide; as an int field it is 0 until something assigns it.
     */
    public int translationDistance;

    public interface BottomSheetListener {
    }

    public BottomSheetClickListener(View rootView) {
        this.rootView = (ViewGroup) rootView;

        bottomSheetContainer = (ViewGroup) rootView.findViewById(com.melmerel.mvsocial.video.maker.R.id.bottom_sheet_container);
        bottomSheet = bottomSheetContainer.findViewById(com.melmerel.mvsocial.video.maker.R.id.bottom_sheet);

        title = bottomSheet.findViewById(R.id.title);
        firstButton = bottomSheet.findViewById(com.melmerel.mvsocial.video.maker.R.id.button1);
        secondButton = bottomSheet.findViewById(com.melmerel.mvsocial.video.maker.R.id.button2);
        thirdButton = bottomSheet.findViewById(com.melmerel.mvsocial.video.maker.R.id.button3);
        cancelButton = bottomSheet.findViewById(com.melmerel.mvsocial.video.maker.R.id.button_cancel);

        // onClick reads these tags: 1 to 3 pick an action, -20 is ignored, and -10 and -100 only
        // dismiss the sheet.
        bottomSheetContainer.setTag(-10);
        title.setTag(-20);
        firstButton.setTag(1);
        secondButton.setTag(2);
        thirdButton.setTag(3);
        cancelButton.setTag(-100);

        // Queues the callback on the sheet's message queue, so it runs later rather than inside
        // the constructor.
        bottomSheet.post(new BottomSheetLayoutCallback(this));

        bottomSheetContainer.setOnClickListener(this);
        title.setOnClickListener(this);
        firstButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);
        thirdButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // While a slide is running, clicks are dropped so the sheet is not animated or acted on
        // twice.
        if (animating)
            return;
        int tag = (int) v.getTag();
        // Clicks on the title do not dismiss the sheet
        if (tag == -20) return;

        animating = true;
        // Slides from 0 to translationDistance; a DecelerateInterpolator factor of 2.0 slows the
        // motion toward the end more sharply than factor 1.
        ObjectAnimator animator = ObjectAnimator
                .ofFloat(bottomSheetContainer, "translationY", 0, translationDistance);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator(2.0f));
        animator.addListener(new BottomSheetAnimatorListener(this));
        animator.start();

        if (listener != null) {
            HomeActivity.MemoryMenuListener menuListener = (HomeActivity.MemoryMenuListener) listener;
            HomeActivity activity = menuListener.this$0;
            // The selected index comes from rootController.position and is used for both the
            // adapter's list and the activity's memoryPaths.
            int index = activity.rootController.position;
            if (tag == 1) {
                Intent intent = new Intent(activity, SaveAndShareActivity.class);
                intent.putExtra("as_like_activity", false);
                intent.putExtra("source_dir_path", activity.memoriesAdapter.memoryPaths.get(index));
                activity.startActivity(intent);
            } else if (tag == 2) {
                // With a single memory, the whole memories root folder is removed and the view is
                // refreshed instead of one item being deleted.
                if (activity.memoryPaths.size() == 1) {
                    AppUtils.deleteRecursive(new File(AppUtils.getMemoriesRoot(activity)));
                    activity.memoryPaths.clear();
                    activity.updateMemoriesView();
                } else if (activity.memoryPaths.size() > 1) {
                    // Example: paths [a, b, c] with index 1; folder b is deleted, the list becomes
                    // [a, c], item 1 is reported removed, and rows from 1 onward are rebound so
                    // their positions match.
                    AppUtils.deleteRecursive(new File(activity.memoryPaths.get(index)));
                    activity.memoryPaths.remove(index);
                    activity.memoriesAdapter.notifyItemRemoved(index);
                    VideoMemoriesAdapter adapter = activity.memoriesAdapter;
                    adapter.notifyItemRangeChanged(index, adapter.memoryPaths.size());
                    // Collapses the expanded memories list once fewer than two remain.
                    if (activity.memoriesExpanded && activity.memoriesAdapter.memoryPaths.size() < 2) {
                        activity.animateMemories(false, true);
                    }
                    // Queues the follow-up update on the recycler view, so it runs after the
                    // removal notifications above.
                    activity.memoriesRecyclerView.post(new HomeActivityUpdateTask(menuListener));
                }
            } else if (tag == 3) {
                // For this button, deletion happens only through the confirm dialog's callback.
                AppUtils.showConfirmDialog(activity, "Delete All Memories",
                        "Are you sure to delete all of your memories?",
                        "DELETE", "NO", new DeleteAllMemoriesCallback(menuListener));
            }
        }
    }
}
