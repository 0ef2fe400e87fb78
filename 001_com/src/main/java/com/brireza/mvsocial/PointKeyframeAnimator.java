package com.brireza.mvsocial;

import java.util.List;

/**
 * An animator for MutablePoints that performs linear interpolation.
 */
public class PointKeyframeAnimator extends KeyframeAnimation {
  /**
   * One point is reused by every getValue call, so the next call overwrites the returned value.
   * Copy it if it must be kept.
   */
  public final MutablePoint point = new MutablePoint();

  public PointKeyframeAnimator(List keyframes) {
    super(keyframes);
  }

  @Override public Object getValue(Keyframe keyframe, float keyframeProgress) {
    MutablePoint start = (MutablePoint)keyframe.startValue;
    MutablePoint end = (MutablePoint)keyframe.endValue;
    if (start == null || end == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    // Linear blend per axis. For example, x from 0 to 10 at progress 0.3 gives 3.
    point.x = MathUtils.lerp(start.x, end.x, keyframeProgress);
    point.y = MathUtils.lerp(start.y, end.y, keyframeProgress);
    return point;
  }
}
