package com.brireza.mvsocial;

import java.util.ArrayList;
import java.util.List;

/**
 * An animated value over its keyframes. setProgress picks the keyframe that holds the progress
 * and tells the listeners; getValue interpolates within it.
 */
public abstract class BaseKeyframeAnimation<K, A> {
    public final List<? extends Keyframe<K>> keyframes;
    public final List<AnimationListener> listeners = new ArrayList<>();
    public float progress;

    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void addListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setProgress(float progress) {
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public Keyframe<K> getCurrentKeyframe() {
        Keyframe<K> keyframe = keyframes.get(0);
        for (int i = 0; i < keyframes.size(); i++) {
            keyframe = keyframes.get(i);
            if (progress < keyframe.endProgress) {
                break;
            }
        }
        return keyframe;
    }

    public A getValue() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        float span = keyframe.endProgress - keyframe.startProgress;
        float local = span <= 0 ? 1f : (progress - keyframe.startProgress) / span;
        return getValue(keyframe, Math.max(0f, Math.min(1f, local)));
    }

    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);

    public interface AnimationListener {
        void onValueChanged();
    }
}
