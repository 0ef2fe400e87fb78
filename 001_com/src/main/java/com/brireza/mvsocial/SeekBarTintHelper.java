package com.brireza.mvsocial;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Draws a seek bar's tick mark (appcompat's tickMark attribute) at every step of its range.
 */
public class SeekBarTintHelper {
    public final SeekBar seekBar;
    public Drawable drawable;

    public SeekBarTintHelper(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = seekBar.getContext().obtainStyledAttributes(attrs,
                androidx.appcompat.R.styleable.AppCompatSeekBar, defStyleAttr, 0);
        drawable = a.getDrawable(androidx.appcompat.R.styleable.AppCompatSeekBar_tickMark);
        a.recycle();
        if (drawable != null) {
            drawable.setCallback(seekBar);
            if (drawable.isStateful()) drawable.setState(seekBar.getDrawableState());
        }
        seekBar.invalidate();
    }

    public void draw(Canvas canvas) {
        int count = seekBar.getMax();
        if (drawable == null || count <= 1) return;
        int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
        int halfW = w >= 0 ? w / 2 : 1, halfH = h >= 0 ? h / 2 : 1;
        drawable.setBounds(-halfW, -halfH, halfW, halfH);
        float spacing = (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / (float) count;
        int save = canvas.save();
        canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2f);
        for (int i = 0; i <= count; i++) {
            drawable.draw(canvas);
            canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(save);
    }
}
