package com.brireza.mvsocial;

import java.util.List;

/**
 * A model's animated value: its keyframes, made into an animation that holds each keyframe's start
 * value until the keyframe ends.
 */
public class AnimatableValue<T> {
    public final List<Keyframe<T>> keyframes;

    public AnimatableValue(List<Keyframe<T>> keyframes) {
        this.keyframes = keyframes;
    }

    public BaseKeyframeAnimation<T, T> createAnimation() {
        return new KeyframeAnimation<T>(keyframes) {
            @Override
            public T getValue(Keyframe<T> keyframe, float keyframeProgress) {
                return keyframeProgress < 1f ? keyframe.startValue : keyframe.endValue;
            }
        };
    }
}
