package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmerel.mvsocial.video.maker.R;

/**
 * The speed choices: steps n plays the slideshow in 1/n of its time.
 */
public class SpeedFeatureController {
    public static final int MAX_STEPS = 4;

    public final ViewGroup view;
    public final TextView[] options = new TextView[MAX_STEPS];
    public int steps = 1;
    public SpeedListener listener;

    public interface SpeedListener {
        void onSpeedSelected(float speed);
    }

    public SpeedFeatureController(Context context, ViewGroup rootView, int photoCount) {
        view = rootView.findViewById(R.id.speed_feature_view);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        view.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (int i = 0; i < MAX_STEPS; i++) {
            final int optionSteps = i + 1;
            TextView option = new TextView(context);
            option.setText(optionSteps + "x");
            option.setTextSize(18);
            option.setGravity(Gravity.CENTER);
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(optionSteps);
                    if (listener != null) {
                        listener.onSpeedSelected(1f / steps);
                    }
                }
            });
            options[i] = option;
            row.addView(option, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        select(steps);
    }

    public void select(int steps) {
        this.steps = steps;
        for (int i = 0; i < MAX_STEPS; i++) {
            options[i].setTextColor(i + 1 == steps ? Color.WHITE : Color.rgb(126, 126, 126));
        }
    }
}
