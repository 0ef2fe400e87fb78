/*
 * Shows a horizontally scrollable tick ruler under a fixed centre indicator and turns the scroll
 * position into a signed value between -value and +value. onMeasure sizes a content strip wider
 * than the view by value × pixelsPerOneValue on each side and records scrollOffset, the scroll
 * position that means zero. Every scroll change runs updateValueFromScroll, which sets
 * currentValue and, when a listener is set, pushes the rotation delta, the shown text and the
 * clamped angle into the ImageEditor the listener is cast to. After the finger lifts, a polling
 * runnable waits for the scroll to stop and snaps values within ±0.3 back to zero.
 */
package com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoEditing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.brireza.mvsocial.ImageEditor;

public class ValueScrollerView extends FrameLayout {

    //region Types
    public interface ValueListener {

    }

    /**
     * Reports scroll changes to the enclosing view and, after a touch ends, watches for the scroll
     * to come to rest; it reads and writes currentValue, scrollOffset, value and valueListener of
     * the enclosing ValueScrollerView.
     */
    public class ValueHorizontalScroller extends HorizontalScrollView {
        /**
         * Scroll position seen at the previous check; the runnable compares against it to tell
         * whether a fling is still moving.
         */
        public int settledScrollX;
        public int settleDelayMillis = 100;
        public Handler handler = new Handler();
        /**
         * Runs settleDelayMillis after ACTION_UP. While the position changed since the last run it
         * records the new position and posts itself again; once two runs see the same position it
         * stops posting.
         */
        public Runnable settleChecker = new Runnable() {
            @Override
            public void run() {
                if (settledScrollX - getScrollX() != 0) {
                    settledScrollX = getScrollX();
                    handler.postDelayed(settleChecker, settleDelayMillis);
                } else {
                    if (valueListener != null) {
                        float settledValue = currentValue;
                        getScrollX();
                        ImageEditor editor = (ImageEditor) valueListener;
                        // snap back to zero when the scroller stops close to it
                        if (settledValue >= -0.3f && settledValue <= 0.3f) {
                            // setCurrentValue(0) scrolls to scrollOffset and runs
                            // updateValueFromScroll once, so the editor also receives the final
                            // delta back to zero.
                            editor.valueScrollerView.setCurrentValue(0);
                        }
                    }
                }

            }
        };

        public ValueHorizontalScroller(Context context) {
            super(context);
        }

        /**
         * Needs scrollOffset from onMeasure. The offset from the zero position is divided by
         * scrollOffset, which equals the value × pixelsPerOneValue margin, giving a fraction
         * clamped to [-1, 1]. Example with value 45 and 12 px per value: scrollOffset 540, scrollX
         * 660, offset 120, fraction 0.222, currentValue 10.
         */
        public void updateValueFromScroll() {
            float contentWidth = scrollOffset;
            float offsetFromMiddle = getScrollX() - scrollOffset;
            float percentFromMiddle = offsetFromMiddle / contentWidth;
            if (percentFromMiddle < -1) {
                percentFromMiddle = -1;
            } else if (percentFromMiddle > 1) {
                percentFromMiddle = 1;
            }
            currentValue = (value * percentFromMiddle);
            if (valueListener != null) {
                getScrollX();
                // The listener is cast to ImageEditor, so a listener of any other type throws
                // ClassCastException here.
                ImageEditor editor = (ImageEditor) valueListener;
                float newValue = currentValue;
                // Values within ±0.3 reach the editor as zero; currentValue itself keeps the raw
                // value.
                if (newValue >= -0.3f && newValue <= 0.3f) {
                    newValue = 0;
                }
                // The crop view is rotated by the change since the last update, not set to an
                // absolute angle, so lastScrollerValue has to follow every reported value.
                // Example: last 10, new 12.5, rotate(2.5).
                float delta = newValue - editor.lastScrollerValue;
                editor.lastScrollerValue = newValue;
                // skipNextRotation suppresses one rotation and is cleared below after every
                // update, whether or not rotation ran.
                if (editor.rotationEnabled && !editor.skipNextRotation) {
                    editor.cropImageView.rotate(delta);
                    editor.cropImageView.refresh();
                }
                // The value is passed through valueFormat, parsed back with Float.valueOf and
                // shown in Float's own string form.
                editor.valueText.setText("" + Float.valueOf(editor.valueFormat.format(newValue)));
                editor.skipNextRotation = false;
                // Only scrollRotation is clamped to ±45; the deltas passed to rotate are not
                // clamped.
                editor.scrollRotation = newValue;
                if (editor.scrollRotation > 45.0f) {
                    editor.scrollRotation = 45.0f;
                }
                if (editor.scrollRotation < -45.0f) {
                    editor.scrollRotation = -45.0f;
                }
            }
        }

        /**
         * Cleared by setCurrentValue while it scrolls programmatically, so the update runs once
         * from its explicit call rather than from onScrollChanged.
         */
        public boolean notifyOnScroll = true;

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            if (notifyOnScroll) {
                updateValueFromScroll();
            }
        }

        /**
         * Lifting the finger starts the settle polling from the current position; a new press
         * removes every pending callback on this handler, which stops any polling in progress. The
         * event is still passed on to the normal scrolling logic.
         */
        @Override
        public boolean onTouchEvent(MotionEvent ev) {

            if (ev.getAction() == MotionEvent.ACTION_UP) {
                settledScrollX = getScrollX();
                handler.postDelayed(settleChecker, settleDelayMillis);
            } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacksAndMessages(null);
            }

            return super.onTouchEvent(ev);
        }
    }

    /**
     * Placed inside the scroller's content strip, so its centre tick sits under the indicator when
     * the scroll position equals scrollOffset.
     */
    public class DividerLineView extends View {
        public Paint linePaint;

        public DividerLineView(Context context) {
            super(context);
            linePaint = new Paint();
            linePaint.setStrokeWidth(toPixels(ValueScrollerView.this, 1));
            linePaint.setColor(Color.WHITE);
        }

        @Override
        public void onDraw(Canvas canvas) {

            // draw lines outward from the middle until one side leaves the view
            float x = getWidth() / 2.0f;
            float height = getHeight();
            float lineStartingY = tickTopMargin;

            int multiplier = 0;
            while (true) {
                float rightX = x + (pixelsPerOneValue * multiplier);
                float leftX = x - (pixelsPerOneValue * multiplier);

                if (rightX > getWidth() || leftX < 0) {
                    break;
                }

                // With tickTopMargin at 40% of the height, minor ticks span 0.4 to 0.6 of it;
                // every fifth tick starts higher, at 0.8 × tickTopMargin, and is fully opaque.
                float startingY = lineStartingY;
                float endingY = height - tickTopMargin;
                // Minor ticks are drawn at half alpha, 127 of 255.
                int alpha = 127;
                if (multiplier % 5 == 0) {
                    startingY = tickTopMargin * 0.8f;
                    alpha = 255;
                }

                // Ticks more than value units from the centre lie past the reachable range and are
                // faded; with value 45 that is tick 46 onward.
                if (pixelsPerOneValue * multiplier > value * pixelsPerOneValue) {
                    alpha = 38; //15%
                }

                linePaint.setAlpha(alpha);
                // Both sides are drawn in each pass; at multiplier 0 both lines fall on the
                // centre.
                canvas.drawLine(rightX, startingY, rightX, endingY, linePaint);
                canvas.drawLine(leftX, startingY, leftX, endingY, linePaint);

                multiplier++;
            }

            super.onDraw(canvas);
        }
    }
    //endregion

    //#region Static
    public static int toPixels(ValueScrollerView v, float dp) {
        // Delegates to the instance's dpToPx, which needs that view's resources.
        return v.dpToPx(dp);
    }
    //#endregion

    public ValueScrollerView(Context context, AttributeSet attrs) {
        // Children are added in stacking order: the scroller at the back, then the centre
        // indicator and the two edge shadows drawn over it.
        super(context, attrs);

        scroller = new ValueHorizontalScroller(context);
        valueDividerLineView = new DividerLineView(context);
        this.indicatorView = new View(context);
        this.leftShadowView = new View(context);
        this.rightShadowView = new View(context);

        scroller.setBackgroundColor(Color.TRANSPARENT);
        valueDividerLineView.setBackgroundColor(Color.TRANSPARENT);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        //add lines to linear layout
        linearLayout.addView(valueDividerLineView);

        //add linear layout to scroller
        scroller.addView(linearLayout);
        addView(scroller);
        addView(indicatorView);
        addView(leftShadowView);
        addView(rightShadowView);

        // Both shadows get the same left-to-right gradient from setShadowColor; turning the right
        // one by 180 degrees makes it fade from the right edge inward.
        rightShadowView.setRotation(180);

        // Only when no background came from the attributes; the overridden setBackgroundColor then
        // also gives the shadows a black fade.
        if (this.getBackground() == null) {
            this.setBackgroundColor(Color.BLACK);
        }

        setCurrentValueIndicatorColor(Color.YELLOW);
    }

    //#region PublicVars

    public ValueListener valueListener;

    /**
     * ValueListener has no methods; updateValueFromScroll and the settle runnable cast the
     * listener to ImageEditor.
     */
    public void setValueListener(ValueListener valueListener) {
        this.valueListener = valueListener;
    }

    public float currentValue = 0;

    public float getCurrentValue() {
        return currentValue;
    }

    /**
     * Turns the value into a scroll position: 10 with 12 px per value and scrollOffset 540 gives
     * scrollTo(660). Scroll notifications are off around scrollTo, and the update is called
     * directly once, so it runs even when the position does not change.
     */
    public void setCurrentValue(float value) {
        scroller.notifyOnScroll = false;
        scroller.scrollTo(Math.round(scrollOffset + (pixelsPerOneValue * value)), 0);
        scroller.updateValueFromScroll();
        scroller.notifyOnScroll = true;
    }

    /**
     * Scroll position that means zero, half of the extra strip width; 0 until the first measure.
     */
    public float scrollOffset;

    public ValueHorizontalScroller scroller;

    public HorizontalScrollView getScroller() {
        return scroller;
    }

    /**
     * Largest magnitude currentValue can reach. onMeasure sizes the strip from it, so a new value
     * changes the layout only when the measured size next changes.
     */
    public float value = 45;

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    /**
     * 40% of the height, set in onMeasure; it is the tick band margin and shortens the indicator.
     */
    public int tickTopMargin;

    /**
     * Negative values no measured size can have, so the first onMeasure always runs the layout
     * block.
     */
    public int viewWidth = -1103;
    public int viewHeight = -1023;

    /**
     * This variable determines how many pixels relate to 1 value
     */
    public int pixelsPerOneValue = dpToPx(12);

    public int getPixelsPerOneValue() {
        return pixelsPerOneValue;
    }

    /**
     * Like value, a new setting reaches the strip width and scrollOffset only on the next measure
     * with a changed size.
     */
    public void setPixelsPerOneValue(int pixelsPerOneValue) {
        this.pixelsPerOneValue = pixelsPerOneValue;
    }

    /**
     * A single gradient runs from the given colour to transparent; both shadows share it.
     */
    public void setShadowColor(int color) {
        GradientDrawable gradient = new GradientDrawable();
        gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradient.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradient.setColors(new int[]{color, Color.TRANSPARENT});

        leftShadowView.setBackground(gradient);
        rightShadowView.setBackground(gradient);
    }

    /**
     * Keeps the edge fades the same colour as the background.
     */
    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        setShadowColor(color);
    }

    public void setCurrentValueIndicatorColor(int color) {
        indicatorView.setBackgroundColor(color);
    }

    public DividerLineView valueDividerLineView;

    public View getValueDividerLineView() {
        return valueDividerLineView;
    }

    public View indicatorView;
    public View leftShadowView;
    public View rightShadowView;

    /**
     * Changes the shared tick paint; it shows on the line view's next draw.
     */
    public void setValueDividerLineColor(int color) {
        valueDividerLineView.linePaint.setColor(color);
    }

    //endregion

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Layout is recomputed only when the measured width or height changes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);

        if (w != viewWidth || h != viewHeight) {
            viewWidth = w;
            viewHeight = h;

            // Example with width 1080, height 200, value 45 and 12 px per value: strip 2160 wide,
            // tickTopMargin 80, scrollOffset 540, shadows 241 px wide.
            int valueScrollerContentLayoutWidth = viewWidth + ((int) (Math.ceil(value * pixelsPerOneValue * 2)));
            tickTopMargin = Math.round(viewHeight * 0.4f);
            scrollOffset = valueScrollerContentLayoutWidth / 2.0f - viewWidth / 2.0f;

            //region Place the indicator in the middle of the view
            int indicatorWidth = dpToPx(2.0f);
            indicatorView.getLayoutParams().width = indicatorWidth;
            indicatorView.getLayoutParams().height = h - tickTopMargin;

            // The indicator is a direct child of this view, not of the scroller, so it stays fixed
            // while the strip scrolls beneath it.
            indicatorView.setX((viewWidth / 2.0f) - (indicatorWidth / 2.0f));
            indicatorView.setY(0);

            indicatorView.requestLayout();
            //endregion

            //#region Create the scroller long view to have lines
            valueDividerLineView.getLayoutParams().width = valueScrollerContentLayoutWidth;
            valueDividerLineView.requestLayout();
            valueDividerLineView.invalidate();
            //#endregion

            //region Left and right shadow
            int fadeLeftAndRightWidth = (int) (viewWidth / 4.46423f);

            leftShadowView.getLayoutParams().width = fadeLeftAndRightWidth;
            leftShadowView.setX(0);
            leftShadowView.requestLayout();

            rightShadowView.getLayoutParams().width = fadeLeftAndRightWidth;
            rightShadowView.setX(viewWidth - fadeLeftAndRightWidth);
            rightShadowView.requestLayout();
            //endregion

            // Measured again so the strip and the indicator take their new sizes in this pass.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Scales by densityDpi / 160 and truncates: 12 dp at 480 dpi gives 36 px, 2 dp at 240 dpi
     * gives 3.
     */
    public final int dpToPx(float dp) {
        float densityDpi = (float) getResources().getDisplayMetrics().densityDpi;
        float px = dp * (densityDpi / 160f);
        return (int) px;
    }

}
