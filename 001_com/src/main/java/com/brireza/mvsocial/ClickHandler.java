package com.brireza.mvsocial;

/**
 * The app's copy of the AdPie ad view's click handling (ad service: plain stand-in); it holds the
 * callback through which the ad view reports its load and a user's click.
 */
public class ClickHandler {
    public interface ClickCallback {
        void onViewLoaded();

        void onUserClick(String url);
    }
}
