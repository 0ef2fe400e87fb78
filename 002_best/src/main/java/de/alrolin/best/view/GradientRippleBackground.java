/*
 * Draws concentric circles centred in the layout that keep growing and fading, started at
 * staggered times so they look like ripples. The constructors that take attributes read the
 * styling through initAttributes. It creates one RippleCircle child per ripple, gives each three
 * infinite animators (X scale, Y scale, alpha) and groups all of them into one AnimatorSet.
 * start() makes the circles visible and runs the set, and stop() ends it; the animating flag makes
 * a repeated call to either one do nothing. Each RippleCircle draws with the outer class's shared
 * paint and strokeWidth fields, so both must be set before any circle is drawn.
 */
package de.alrolin.best.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import de.alrolin.best.Styleable;

import java.util.ArrayList;

public class GradientRippleBackground extends RelativeLayout {
    private int rippleCount;
    private float radius;
    /**
     * Every RippleCircle reads this when it draws. It is forced to 0 for the fill style, so filled
     * circles use the full view radius.
     */
    public float strokeWidth;
    private int duration;
    private int color;
    private float scale;
    private int style;

    private RelativeLayout.LayoutParams layoutParams;
    /**
     * One Paint is shared by all circles, so its colour and style apply to every ripple.
     */
    public Paint paint;
    private AnimatorSet animatorSet;
    private ArrayList<Animator> animators;
    private ArrayList<RippleCircle> rippleViews = new ArrayList<RippleCircle>();

    /**
     * The gap between ripple starts, in ms, is duration / rippleCount. For example, 3000 / 6 =
     * 500, so ripple i starts i * 500 ms late.
     */
    private int frameDelay;

    /**
     * Guards start and stop so the AnimatorSet is started or ended only when the state actually
     * changes.
     */
    private boolean animating = false;

    /**
     * Unlike the constructors that take attributes, this one does not run initAttributes, so it
     * creates no circles, paint or animator set.
     */
    public GradientRippleBackground(Context context) {
        super(context);

    }
  /**
     * Initialize the animation builder*/
  private  void initAttributes(Context context, AttributeSet attrs) {
      //for editor if present
  if (isInEditMode()) {return;}

      // Without attributes the view has no configuration, and the constructor throws
      // IllegalArgumentException. In edit mode the method has already returned.
      if (attrs != null) {
      //obtain values provided from layout file
          TypedArray a = context.obtainStyledAttributes(attrs, Styleable.RippleBackground);
          // Each attribute falls back to a resource or literal default. With the literal defaults
          // the view has 6 ripples over 3000 ms, each scaling up to 6x.
          color = a.getColor(0, getResources().getColor(2131034347));
          strokeWidth = a.getDimension(5, getResources().getDimension(2131100005));
          radius = a.getDimension(2, getResources().getDimension(2131100004));
          duration = a.getInt(1, 3000);
          rippleCount = a.getInt(3, 6);
          scale = a.getFloat(4, 6.0f);
          style = a.getInt(6, 0);
          // The TypedArray is released only after every value has been read; it must not be used
          // after this.
          a.recycle();
          // This is integer division, so a rippleCount of 0 from the layout throws
          // ArithmeticException here.
          frameDelay = duration / rippleCount;
          paint = new Paint();
          paint.setAntiAlias(true);

          // Style 0 selects filled circles. Any other value draws outlines strokeWidth wide.
          if (style == 0) {
              strokeWidth = 0;
              paint.setStyle(Paint.Style.FILL);
          } else {
              paint.setStyle(Paint.Style.STROKE);
          }

          paint.setColor(color);
          // Each child is sized to cover the radius plus the stroke on each side; radius 64 and
          // stroke 2 give a 132 px square.
          int rippleDiameter = (int) ((radius + strokeWidth) * 2);
          layoutParams = new RelativeLayout.LayoutParams(rippleDiameter, rippleDiameter);
          // All circles share these params and are centred, so they scale about a common centre.
          layoutParams.addRule(CENTER_IN_PARENT, TRUE);

          animatorSet = new AnimatorSet();
          animatorSet.setDuration(duration);
          animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
          animators = new ArrayList<Animator>();

          for (int i = 0; i < rippleCount; i++) {
              final RippleCircle rippleView = new RippleCircle(getContext());
               //add this view to layout with given properties
              addView(rippleView, layoutParams);
              rippleViews.add(rippleView);

              // The three animators of one circle share the same start delay, so its X and Y scale
              // stay equal while it fades.
              final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, scale);
              // With infinite RESTART, a ripple snaps back to scale 1 and full alpha on every
              // cycle. The start delay applies only before the first run, so the stagger persists.
              scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
              scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
              scaleXAnimator.setStartDelay(i * frameDelay);
              animators.add(scaleXAnimator);

              final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, scale);
              scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
              scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
              scaleYAnimator.setStartDelay(i * frameDelay);
              animators.add(scaleYAnimator);

              final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0f);
              alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
              alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
              alphaAnimator.setStartDelay(i * frameDelay);
              animators.add(alphaAnimator);
          }
          // playTogether starts every animator at once, so the stagger comes only from each
          // animator's start delay. The set's duration applies to every child.
          animatorSet.playTogether(animators);
      } else {
          throw new IllegalArgumentException("Attributes should be provided to this view,");
      }
  }

    /**
     * Use this function to start the animation
     */
    public void start() {
        // Circles are created INVISIBLE and are shown only here, so nothing appears before the
        // first start.
        if (!isAnimating()) {
            for (RippleCircle rippleView : rippleViews) {
                rippleView.setVisibility(VISIBLE);
            }
            animatorSet.start();
            animating = true;
        }
    }

    /**
     * Use this function to stop the animation
     */
    public void stop() {
        if (isAnimating()) {
            // The set is ended, not cancelled, and the circles' visibility is left as start() set
            // it.
            animatorSet.end();
            animating = false;
        }
    }

    /**
     * One ripple. It starts invisible and draws a single circle in its own bounds with the outer
     * paint.
     */
    private class RippleCircle extends View {

        public RippleCircle(Context context) {
            super(context);
            this.setVisibility(INVISIBLE);
        }

        @Override
        public void onDraw(Canvas canvas) {
            // The circle is centred at half the smaller side. Subtracting strokeWidth keeps the
            // outline inside the bounds: a 132 px view with stroke 2 draws radius 64.
            int radius = Math.min(getWidth(), getHeight()) / 2;
            canvas.drawCircle(radius, radius, radius - strokeWidth, paint);
        }
    }

    /**
     * Reads the ripple settings from attrs and throws if attrs is null.
     */
    public GradientRippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);

    }

    public GradientRippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public boolean isAnimating() {
        return animating;
    }

}
