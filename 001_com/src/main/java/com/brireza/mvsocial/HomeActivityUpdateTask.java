package com.brireza.mvsocial;

import com.brireza.mvsocial.HomeActivity.HomeActivity;

public class HomeActivityUpdateTask implements Runnable {
    public final HomeActivity.MemoryUpdater owner;

    public HomeActivityUpdateTask(HomeActivity.MemoryUpdater owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        int start = owner.activity.memoriesLayoutManager.findFirstVisiblePosition();
        int end = owner.activity.memoriesLayoutManager.findLastVisiblePosition();
        // Only the rows now on screen are refreshed, from the first to the last visible position.
        owner.activity.memoriesAdapter.update(start, end);
    }

}
