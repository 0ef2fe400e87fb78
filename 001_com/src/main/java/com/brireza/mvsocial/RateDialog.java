/*
 * Shows a dialog that asks for a rating from one to five stars. A hand image sweeps across the
 * stars to light them up until a star is tapped. Tapping a star records the choice in `rating`.
 * The rate button then sends four or five stars to the app's store page and shows a thank-you
 * toast for lower ratings. After that it, or the never button, saves preferences that mark the
 * prompt as done. The view fields are only set in onCreate, so `setRating` and the animation
 * depend on onCreate having run.
 */
package com.brireza.mvsocial;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melmerel.mvsocial.video.maker.R;

public class RateDialog extends Dialog implements View.OnClickListener {

    public AppPreferences prefs;
    public Context context;
    public ImageView handImage;
    public LinearLayout starContainer;
    public ImageView star1, star2, star3, star4, star5;
    /**
     * Holds star1 to star5 in order, so index i is star i + 1; setRating relies on this order.
     */
    public ImageView[] stars = new ImageView[5];
    /**
     * -1 means no star has been tapped yet; otherwise it holds 1 to 5 from the star click
     * handlers.
     */
    public int rating = -1;

    public RateDialog(Context context) {
        super(context);
        this.context = context;
        prefs = new AppPreferences(context);
    }

    // Highlights the first value stars and dims the rest.
    public final void setRating(int value) {
        // For example, setRating(3) turns indexes 0 to 2 yellow and indexes 3 and 4 blurred; any
        // value above 5 runs past the array and throws.
        rating = value;
        int i = 0;
        for (; i < value; i++) {
            stars[i].setImageResource(R.drawable.ic_star_yellow);
        }
        for (; i < stars.length; i++) {
            stars[i].setImageResource(R.drawable.ic_star_blur);
        }
    }

    @Override
    public void onBackPressed() {
        // Dismisses first, then lets the base class do its own back handling.
        dismiss();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btNever:
                // Stores the same two preference values as a completed rating, with a commit after
                // each put, so the prompt is treated as finished without a rating.
                prefs.editor.putBoolean("is_rate", true);
                prefs.editor.commit();
                prefs.editor.putInt("app_rating_version", 4);
                prefs.editor.commit();
                dismiss();
                break;
            case R.id.btRate:
                // With no star chosen, the star row plays a zoom animation to draw attention and
                // the dialog stays open.
                if (rating == -1) {
                    starContainer.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in_out_no_loop));
                } else {
                    // When offline, the no-network notice is shown and the dialog closes without
                    // saving preferences, so the prompt is not marked done.
                    if (!AppUtils.isNetworkAvailable(context)) {
                        AppUtils.showNoNetwork(context);
                        dismiss();
                        return;
                    }
                    String packageName = context.getPackageName();
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    String str;
                    // Four or five stars go to the store page; one to three stars only get a
                    // thank-you message. Each branch logs its own event name, passing it and a
                    // bundle built from it to mFirebaseAnalytics.a.zza.
                    if (rating >= 4) {
                        str = "rate_45stars";
                        Bundle bundle = StringUtil.createBundle(str, str);
                        mFirebaseAnalytics.a.zza(str, bundle);
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                        } catch (Exception e) {
                            // If starting the market URI throws, for example because no installed
                            // app handles it, the same listing is opened as a web URL instead.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                        }
                    } else {
                        str = "rate_123stars";
                        Bundle bundle = StringUtil.createBundle(str, str);
                        mFirebaseAnalytics.a.zza(str, bundle);
                        String message = context.getString(R.string.thank);
                        // A single shared toast is reused for all messages.
                        Toast toast = AppUtils.toast;
                        // The first use creates the toast and centers it; later uses only update
                        // its duration and text, so the gravity is set just once.
                        if (toast == null) {
                            AppUtils.toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                            AppUtils.toast.setGravity(Gravity.CENTER, 0, 0);
                        } else {
                            toast.setDuration(Toast.LENGTH_SHORT);
                            AppUtils.toast.setText(message);
                        }
                        AppUtils.toast.show();
                    }
                    // Reached only after a rating was handled, with a commit after each put.
                    prefs.editor.putInt("app_rating_version", 4);
                    prefs.editor.commit();
                    prefs.editor.putBoolean("is_rate", true);
                    prefs.editor.commit();
                    dismiss();
                }
                break;
            case R.id.iv_star_1:
                setRating(1);
                break;
            case R.id.iv_star_2:
                setRating(2);
                break;
            case R.id.iv_star_3:
                setRating(3);
                break;
            case R.id.iv_star_4:
                setRating(4);
                break;
            case R.id.iv_star_5:
                setRating(5);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_rate_star);
        // A tap outside the dialog dismisses it without saving any preference.
        setCanceledOnTouchOutside(true);
        starContainer = (LinearLayout) findViewById(R.id.iv_star_container);
        handImage = (ImageView) findViewById(R.id.dialog_rate_ic_hand);
        star1 = (ImageView) findViewById(R.id.iv_star_1);
        star2 = (ImageView) findViewById(R.id.iv_star_2);
        star3 = (ImageView) findViewById(R.id.iv_star_3);
        star4 = (ImageView) findViewById(R.id.iv_star_4);
        star5 = (ImageView) findViewById(R.id.iv_star_5);
        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);
        stars[0] = star1;
        stars[1] = star2;
        stars[2] = star3;
        stars[3] = star4;
        stars[4] = star5;
        TextView btNever = (TextView) findViewById(R.id.btNever);
        TextView btRate = (TextView) findViewById(R.id.btRate);
        TextView btExit = (TextView) findViewById(R.id.btExit);
        // Exit only closes the dialog and saves nothing, so the prompt is not marked done.
        btExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btNever.setOnClickListener(this);
        btRate.setOnClickListener(this);
        // Hand sweeps across the stars twice, lighting them up as it passes.
        handImage.post(new Runnable() {
            @Override
            public void run() {
                // Posted to the view's queue so that starContainer has been laid out and
                // getWidth() gives the real distance for the hand to travel.
                handImage.animate()
                        .translationX(starContainer.getWidth())
                        .setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                // Progress of the sweep as a fraction from 0 to 1. With the 1200
                                // ms duration, 600 ms gives 0.5, which passes the 0, 0.2 and 0.4
                                // thresholds, so the first three stars are lit.
                                float value = (float) animation.getCurrentPlayTime() / (float) animation.getDuration();
                                if (value > 0) {
                                    star1.setImageResource(R.drawable.ic_star_yellow);
                                }
                                if (value >= 0.2f) {
                                    star2.setImageResource(R.drawable.ic_star_yellow);
                                }
                                if (value >= 0.4f) {
                                    star3.setImageResource(R.drawable.ic_star_yellow);
                                }
                                if (value >= 0.6f) {
                                    star4.setImageResource(R.drawable.ic_star_yellow);
                                }
                                if (value >= 0.8f) {
                                    star5.setImageResource(R.drawable.ic_star_yellow);
                                }
                            }
                        })
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                handImage.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Hides the hand and rewinds it. Once a star is tapped it shows that
                                // rating and stops; otherwise it dims every star so the second pass
                                // starts from the same state.
                                handImage.setVisibility(View.INVISIBLE);
                                handImage.setTranslationX(0);
                                if (rating != -1) {
                                    setRating(rating);
                                    return;
                                }
                                star1.setImageResource(R.drawable.ic_star_blur);
                                star2.setImageResource(R.drawable.ic_star_blur);
                                star3.setImageResource(R.drawable.ic_star_blur);
                                star4.setImageResource(R.drawable.ic_star_blur);
                                star5.setImageResource(R.drawable.ic_star_blur);
                                // The second pass uses the same 400 ms delay and 1200 ms duration,
                                // and its listener replaces the first one on the shared animator.
                                handImage.animate()
                                        .translationX(starContainer.getWidth())
                                        .setListener(new Animator.AnimatorListener() {
                                            @Override
                                            public void onAnimationStart(Animator animation) {
                                                handImage.setVisibility(View.VISIBLE);
                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                // Both passes end with all stars dimmed unless a star was tapped.
                                                handImage.setVisibility(View.INVISIBLE);
                                                handImage.setTranslationX(0);
                                                star1.setImageResource(R.drawable.ic_star_blur);
                                                star2.setImageResource(R.drawable.ic_star_blur);
                                                star3.setImageResource(R.drawable.ic_star_blur);
                                                star4.setImageResource(R.drawable.ic_star_blur);
                                                star5.setImageResource(R.drawable.ic_star_blur);
                                                // A star tapped during the second pass is shown
                                                // again here, after the dimming above.
                                                if (rating != -1) {
                                                    setRating(rating);
                                                }
                                            }

                                            @Override
                                            public void onAnimationCancel(Animator animation) {

                                            }

                                            @Override
                                            public void onAnimationRepeat(Animator animation) {

                                            }
                                        }).setDuration(1200)
                                        .setStartDelay(400).start();
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        })
                        .setDuration(1200)
                        .setStartDelay(400).start();
            }
        });
    }
}
