/*
 * Draws subtitle text through a StaticLayout, with an optional rounded background behind each line
 * and one of four edge effects. setText and setAlignment2 clear layoutValid, and buildLayout,
 * called from both onMeasure and onLayout, rebuilds the layout for the given width. onDraw only
 * paints the last built layout and draws nothing until one exists. horizontalInset narrows the
 * wrapping width and widens each line's background by the same amount.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

public class SubtitleView extends View {

    public Paint backgroundPaint;
    public int backgroundColor;
    public TextPaint textPaint;
    public int fillColor;
    public int outlineColor;

    public Layout.Alignment alignment;
    public int effectType;
    public final float cornerRadius;
    public final float outlineWidth;
    public final float shadowRadius;
    public final float shadowOffsetX;
    public final float shadowOffsetY;
    public final RectF backgroundRect = new RectF();

    public StaticLayout textLayout;

    public boolean layoutValid;
    public int lastLayoutWidth;

    public final SpannableStringBuilder text = new SpannableStringBuilder();

    public float lineSpacingMultiplier = 1;
    public float lineSpacingExtra = 0f;
    public int horizontalInset = 0;

    public SubtitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Resources resources = getContext().getResources();
        cornerRadius = resources.getDimensionPixelSize(DimenIds.subtitle_corner_radius);
        outlineWidth = resources.getDimensionPixelSize(DimenIds.subtitle_outline_width);
        shadowRadius = resources.getDimensionPixelSize(DimenIds.subtitle_shadow_radius);
        shadowOffsetX = resources.getDimensionPixelSize(DimenIds.subtitle_shadow_offset);
        // The same offset on both axes places the drop shadow diagonally.
        shadowOffsetY = shadowOffsetX;

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
    }

    public final boolean buildLayout(int parentWidth) {
        if (layoutValid && parentWidth == lastLayoutWidth) {
            return true;
        }
        // The wrapping width excludes padding and the inset on both sides: a 500 px parent with 10
        // px padding each side and inset 20 gives 500 - 20 - 40 = 440.
        int textWidth = parentWidth - (getPaddingLeft() + getPaddingRight()) - 2*horizontalInset;
        // A non-positive width returns false without touching textLayout or layoutValid, and
        // onMeasure then takes its too-small branch.
        if (textWidth <= 0) {
            return false;
        }

        layoutValid = true;
        lastLayoutWidth = textWidth;

        // StaticLayout.Builder exists from API 23; older releases use the constructor, here with
        // includepad true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            android.text.StaticLayout.Builder builder =
                    android.text.StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, textWidth)
                            .setAlignment(alignment)
                            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                builder.setUseLineSpacingFromFallbacks(true);
            }
            textLayout = builder.build();
        }
        else {
            textLayout =
                    new StaticLayout(text, 0, text.length(), textPaint, textWidth, alignment, lineSpacingMultiplier,
                                     lineSpacingExtra, true);
        }
        return true;
    }

    public void setAlignment2(Layout.Alignment alignment){
        if (this.alignment != alignment) {
            this.alignment = alignment;
            layoutValid = false;
            requestLayout();
            invalidate();
        }
    }

    public void setText(CharSequence newText){
        text.clear();
        // requestLayout is needed because new text can change the line count and with it the
        // measured height.
        text.append(newText);
        layoutValid = false;
        requestLayout();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        StaticLayout layout = textLayout;
        if (layout == null){
            return;
        }

        // Everything below draws shifted by padding and inset; restoreToCount at the end undoes
        // that shift.
        int saveCount = canvas.save();
        int innerPaddingX = horizontalInset;
        canvas.translate(getPaddingLeft() + innerPaddingX, getPaddingTop());

        int lineCount = layout.getLineCount();
        TextPaint textPaint = this.textPaint;
        Paint backgroundPaint = this.backgroundPaint;
        RectF backgroundRect = this.backgroundRect;

        // Draw the background color
        if (Color.alpha(backgroundColor) > 0) {
            float cornerRadius = this.cornerRadius;
            // Each rectangle's top is the previous line's bottom, so the rounded rectangles stack
            // with no gaps between lines.
            float bottom = layout.getLineTop(0);
            float top;
            float left;
            float right;
            backgroundPaint.setColor(backgroundColor);
            backgroundPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < lineCount; ++i) {
                // Widening by the inset on each side makes the background extend horizontalInset
                // past both ends of the line's text.
                left = layout.getLineLeft(i) - innerPaddingX;
                backgroundRect.left = left;
                backgroundRect.right = layout.getLineRight(i) + innerPaddingX;
                top = bottom;
                backgroundRect.top = top;
                bottom = layout.getLineBottom(i);
                backgroundRect.bottom = bottom;
                canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);
            }
        }

        // Draw the subtitle text; edge types: 1 outline, 2 drop shadow, 3 raised, 4 depressed
        if (effectType == 1) {
            // Outline draws a stroked pass in outlineColor first; the fill pass below then draws
            // the text over it.
            textPaint.setStrokeJoin(Paint.Join.ROUND);
            textPaint.setStrokeWidth(outlineWidth);
            textPaint.setColor(outlineColor);
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            layout.draw(canvas);
        }
        else if (effectType == 2) {
            // Drop shadow only sets the shadow layer, which the single fill pass below draws with.
            textPaint.setShadowLayer(shadowRadius, shadowOffsetX, shadowOffsetY, outlineColor);
        }
        else if(effectType == 3 || effectType == 4) {
            // Raised uses white for the top-left shadow and outlineColor for the bottom-right;
            // depressed swaps them. This pass draws the first shadow, the fill pass below draws
            // the second.
            boolean raised = effectType == 3;
            int colorUp = raised ? Color.WHITE : outlineColor;
            int colorDown = raised ? outlineColor : Color.WHITE;
            float offset = shadowRadius / 2f;
            textPaint.setColor(fillColor);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setShadowLayer(shadowRadius, -offset, -offset, colorUp);
            layout.draw(canvas);
            textPaint.setShadowLayer(shadowRadius, offset, offset, colorDown);
        }

        textPaint.setColor(fillColor);
        textPaint.setStyle(Paint.Style.FILL);
        layout.draw(canvas);
        // Clears any shadow left by effects 2 to 4 so it does not carry into the next draw.
        textPaint.setShadowLayer(0, 0, 0, 0);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        buildLayout(width);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(buildLayout(MeasureSpec.getSize(widthMeasureSpec))) {
            StaticLayout localLayout = textLayout;
            // Measures to the text plus padding and both insets, e.g. a 440 px layout with 10 px
            // padding each side and inset 20 gives 500.
            int widthSize = localLayout.getWidth() + getPaddingLeft() + getPaddingRight() + 2 * horizontalInset;
            int heightSize = localLayout.getHeight() + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(widthSize, heightSize);
        }
        else{
            setMeasuredDimension(MEASURED_STATE_TOO_SMALL, MEASURED_STATE_TOO_SMALL);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
    }
}
