package com.brireza.mvsocial;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * An ad layout built by AdLayoutBuilder. Its views are found by tag. A clickable view sends the
 * ad view's handler the message 100 + its action; a linked view sends message 9 with its URL.
 */
public class AdLayoutView extends FrameLayout {
    public static final int CLICK_MESSAGE_CODE = 100;
    public static final int MSG_OVERLAY_CLICK = 9;
    public final List<String> primaryIds;
    public final List<String> secondaryIds;
    public final List<String> tertiaryIds;
    public final List<String> quaternaryIds;
    public final List<AdDelayedAnimation> delayedAnimations;
    public final Map<String, String> animationTypes;
    public final List<String> extraIds;
    public final int maxCount;
    public Handler handler;

    public AdLayoutView(Context context, View rootView, List<String> primaryIds, List<String> secondaryIds,
                        List<String> tertiaryIds, List<String> quaternaryIds, List<AdDelayedAnimation> delayedAnimations,
                        Map<String, String> animationTypes, List<String> extraIds, Map<String, Integer> clickableIds,
                        Map<String, String> linkIds, int maxCount) {
        super(context);
        this.primaryIds = primaryIds;
        this.secondaryIds = secondaryIds;
        this.tertiaryIds = tertiaryIds;
        this.quaternaryIds = quaternaryIds;
        this.delayedAnimations = delayedAnimations;
        this.animationTypes = animationTypes;
        this.extraIds = extraIds;
        this.maxCount = maxCount;
        addView(rootView);
        for (final Map.Entry<String, Integer> entry : clickableIds.entrySet()) {
            View view = findView(entry.getKey());
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (handler != null) {
                            handler.sendEmptyMessage(CLICK_MESSAGE_CODE + entry.getValue());
                        }
                    }
                });
            }
        }
        for (final Map.Entry<String, String> entry : linkIds.entrySet()) {
            View view = findView(entry.getKey());
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (handler != null) {
                            handler.sendMessage(handler.obtainMessage(MSG_OVERLAY_CLICK, 0, 0, entry.getValue()));
                        }
                    }
                });
            }
        }
    }

    public View findView(String tag) {
        return findViewWithTag(tag);
    }

    /** Gives the tagged view the colour: as its text colour, or else as its background. */
    public void applyColor(String tag, int color) {
        View view = findView(tag);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view != null) {
            view.setBackgroundColor(color);
        }
    }
}
