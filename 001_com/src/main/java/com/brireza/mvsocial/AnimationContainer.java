package com.brireza.mvsocial;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer of a vector animation: its animations all follow the layer's progress.
 */
public class AnimationContainer {
    public final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();

    public void addAnimation(BaseKeyframeAnimation<?, ?> animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }

    public void setProgress(float progress) {
        for (int i = 0; i < animations.size(); i++) {
            animations.get(i).setProgress(progress);
        }
    }
}
