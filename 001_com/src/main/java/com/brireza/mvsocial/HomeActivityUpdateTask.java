/*
 * A Runnable that starts the memories adapter's videos for the rows visible now. The first and
 * last visible positions are read from the layout manager when run() executes, not when the task
 * is created.
 */
package com.brireza.mvsocial;

import com.brireza.mvsocial.HomeActivity.HomeActivity;

public class HomeActivityUpdateTask implements Runnable {
    public final HomeActivity.MemoryMenuListener owner;

    public HomeActivityUpdateTask(HomeActivity.MemoryMenuListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        int start = owner.this$0.memoriesLayoutManager.findFirstVisibleItemPosition();
        int end = owner.this$0.memoriesLayoutManager.findLastVisibleItemPosition();
        owner.this$0.memoriesAdapter.startVisibleVideos(start, end);
    }

}
