/*
 * Fades a view while an animation runs by copying each animated float value onto the view's alpha.
 */
package com.brireza.mvsocial;

import android.animation.ValueAnimator;
import android.view.View;

public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final View target;

   public AlphaUpdateListener(FilterAdapter adapter, View target) {
      this.target = target;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      // The animator must produce Float values, as one built with ofFloat does; any other value
      // type fails this cast.
      this.target.setAlpha(((Float)animator.getAnimatedValue()).floatValue());
   }
}
