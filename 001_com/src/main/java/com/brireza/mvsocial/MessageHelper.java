package com.brireza.mvsocial;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmerel.mvsocial.video.maker.R;

/**
 * Shows a short message over the video maker screen, which fades out by itself.
 */
public class MessageHelper {
    public final TextView messageText;

    public MessageHelper(ViewGroup rootView) {
        messageText = rootView.findViewById(R.id.video_maker_message_text);
    }

    public void showMessage(String message) {
        messageText.animate().cancel();
        messageText.setText(message);
        messageText.setAlpha(1f);
        messageText.setVisibility(View.VISIBLE);
        messageText.animate().alpha(0f).setStartDelay(1200).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                messageText.setVisibility(View.GONE);
            }
        }).start();
    }
}
