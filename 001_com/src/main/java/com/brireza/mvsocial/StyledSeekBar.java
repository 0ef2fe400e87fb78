/*
 * SeekBar that adds a helper-managed drawable: the constructor builds a SeekBarTintHelper and
 * loads attributes with the appcompat seekBarStyle default, the state overrides keep the helper's
 * drawable matching the view's state, and onDraw paints it after the bar.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class StyledSeekBar
extends SeekBar {
    public final SeekBarTintHelper tintHelper;

    public StyledSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, androidx.appcompat.R.attr.seekBarStyle);
        this.tintHelper = new SeekBarTintHelper(this);
        this.tintHelper.loadFromAttributes(attributeSet, androidx.appcompat.R.attr.seekBarStyle);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable drawable = this.tintHelper.drawable;
        // Invalidation happens only when setState reports a change, so unchanged states cause no
        // redraw; the state array is read through the helper's seekBar reference.
        if (drawable != null && drawable.isStateful() && drawable.setState(this.tintHelper.seekBar.getDrawableState())) {
            this.tintHelper.seekBar.invalidateDrawable(drawable);
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.tintHelper.drawable;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super, so the helper's drawable lands on top of the track and thumb.
        this.tintHelper.draw(canvas);
    }
}
