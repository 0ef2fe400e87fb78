package com.brireza.mvsocial;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The top bar of a screen (layout top_bar): a back button with its icon, a title and an action
 * button with its text.
 */
public class TopBarView {
    public final ViewGroup view;
    public final ViewGroup backButton;
    public final ImageView iconImage;
    public final TextView titleText;
    public final ViewGroup actionButton;
    public final TextView actionText;
    public final ImageView rightIcon;
    public final TextView cancelText;

    public TopBarView(ViewGroup view) {
        this.view = view;
        backButton = view.findViewById(R.id.top_bar_back_button);
        iconImage = view.findViewById(R.id.top_bar_back_icon);
        titleText = view.findViewById(R.id.top_bar_title);
        actionButton = view.findViewById(R.id.top_bar_action_button);
        actionText = view.findViewById(R.id.top_bar_action_text);
        rightIcon = view.findViewById(R.id.top_bar_action_icon);
        cancelText = view.findViewById(R.id.top_bar_back_text);
    }
}
