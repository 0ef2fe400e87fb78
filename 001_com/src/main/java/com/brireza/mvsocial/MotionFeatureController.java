/*
 * Drives an on/off motion switch inside the motion feature panel. The constructor inflates the
 * switch layout into the panel and restores the saved state from preferences unless the
 * fresh-start flag is set, which is its default. It then writes that state back and places the
 * sliding thumb at 0 for on or at its layout width for off. toggleMotion flips the state, slides
 * the thumb between those two positions over 200 ms, saves the new value and shows a message.
 */
package com.brireza.mvsocial;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmerel.mvsocial.video.maker.R;

public class MotionFeatureController {
    public LayoutInflater inflater;
    public TextView offText;
    public TextView onText;
    public View movingView;
    public MessageHelper messageHelper;
    public ViewGroup onOffController;
    public ObjectAnimator motionAnimator;
    /**
     * Starts on; preferences override it only when the fresh-start flag is false.
     */
    public boolean motionOn = true;
    public AppPreferences prefs;
    public ViewGroup featureView;

    public MotionFeatureController(Context context, ViewGroup rootView) {
        inflater = LayoutInflater.from(context);
        prefs = new AppPreferences(context);

        featureView = (ViewGroup)rootView.findViewById(R.id.motion_feature_view);
        // Inflated with no parent, so the root's XML layout params are dropped and addView
        // supplies default ones.
        View view = inflater.inflate(R.layout.motion_feature_view, null);
        featureView.addView(view);

        // The lookups go through featureView, so they find ids in the layout just added.
        this.onOffController = (ViewGroup)featureView.findViewById(R.id.motion_on_off_controller);
        this.movingView = featureView.findViewById(R.id.motion_moving_view);
        this.onText = (TextView)featureView.findViewById(R.id.motion_on_text);
        this.offText = (TextView)featureView.findViewById(R.id.motion_off_text);
        this.messageHelper = new MessageHelper(rootView);
        // On a fresh start the saved value is ignored, so motion starts on.
        if (!this.prefs.preferences.getBoolean("everything_fresh_start", true)) {
            this.motionOn = this.prefs.preferences.getBoolean("default_motion_on_off", this.motionOn);
        }

        // Written back in every case, so the key exists after the first run.
        prefs.editor.putBoolean("default_motion_on_off", this.motionOn);
        prefs.editor.commit();
        if (this.motionOn) {
            this.movingView.setX((float)0);
            this.onText.setTextColor(Color.parseColor(""));
            this.offText.setTextColor(Color.parseColor(""));
        } else {
            // The off position is the thumb's layout width in pixels; a MATCH_PARENT or
            // WRAP_CONTENT width would give a negative offset.
            this.movingView.setX((float)this.movingView.getLayoutParams().width);
            this.onText.setTextColor(Color.parseColor(""));
            this.offText.setTextColor(Color.parseColor(""));
        }

    }

    public void toggleMotion() {
        if (this.motionAnimator != null) {
            // Cancelling first stops a running slide, so two animators never drive translationX at
            // once.
            this.motionAnimator.cancel();
        }

        String message = null;
        if (this.motionOn) {
            this.motionOn = false;
            // The slide starts from getX, which equals translationX only while the thumb's left
            // edge is 0, so a toggle mid-slide carries on from where the thumb is.
            this.motionAnimator = ObjectAnimator.ofFloat(this.movingView, "translationX", new float[]{this.movingView.getX(), (float)this.movingView.getLayoutParams().width});
            this.onText.setTextColor(Color.parseColor(""));
            this.offText.setTextColor(Color.parseColor(""));
            message = "Motion is off";
        } else {
            this.motionOn = true;
            this.motionAnimator = ObjectAnimator.ofFloat(this.movingView, "translationX", new float[]{this.movingView.getX(), (float)0});
            this.onText.setTextColor(Color.parseColor(""));
            this.offText.setTextColor(Color.parseColor(""));
            message = "Motion is on";
        }

        // Saved before the animation starts, so the stored value is the new state even if a later
        // toggle cancels this slide.
        prefs.editor.putBoolean("default_motion_on_off", this.motionOn);
        prefs.editor.commit();
        this.motionAnimator.setDuration(200L);
        this.motionAnimator.start();
        this.messageHelper.showMessage(message);
    }
}
