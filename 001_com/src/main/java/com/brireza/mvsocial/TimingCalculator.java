package com.brireza.mvsocial;

import android.content.Context;

import java.util.List;

/**
 * The hold and transition time of each slide. A slide holds its photo, then changes to the next
 * one; both times are multiplied by the shared scale that computeTimeline sets.
 */
public class TimingCalculator {

    public Context context;
    public int count;
    public List<PointData> points;
    public float scale = 1.0F;

    public TimingCalculator(Context context) {
        this.context = context;
    }

    /** Seconds of hold (x) and transition (y) for transition type transId, times scale. */
    public PointData getDurations(int transId, float scale) {
        float hold = 2.5F;
        float transition = 1.0F;
        if (transId == -200) {
            // No transition: the photos are simply cut, so the hold takes the whole slide.
            hold = 3.5F;
            transition = 0.0F;
        } else if (transId == 12 || transId == 15 || transId == 16 || transId == 19) {
            // Grid, Slice, Shutter and Jigsaw change piece by piece and take longer.
            transition = 1.5F;
        } else if (transId == 201 || transId == 202) {
            // The store previews move quickly through their photos.
            hold = 1.0F;
            transition = 0.5F;
        }
        return new PointData(hold * scale, transition * scale);
    }

    /** Accelerate-decelerate curve: 0 gives 0, 0.5 gives 0.5, 1 gives 1. */
    public static float ease(float t) {
        return AppUtils.ease(t);
    }
}
