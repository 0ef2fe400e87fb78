/*
 * A text view that can paint three extras: a filled rectangle behind each line, a shadow copy
 * drawn under the text, and an outline stroked over it. Each extra is active only when its
 * nullable fields are set. On every draw, the shadow and the outline are laid out again with a
 * copied paint and centred vertically. Their offsets and stroke width scale by the current text
 * size divided by the size last given to setTextSize.
 */
package com.brireza.mvsocial;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

public class OutlinedTextView extends PaddedTextView {
  /**
   * Lays out the whole text at the view's width; view-start and view-end alignment become left and
   * right, and anything else becomes centre. From API 23 the builder also applies the view's break
   * strategy.
   */
  @SuppressLint("NewApi")
  public final StaticLayout buildLayout(TextPaint paint) {
    CharSequence text = getText();
    int width = getWidth();
    float spacingMultiplier = getLineSpacingMultiplier();
    float spacingExtra = getLineSpacingExtra();
    boolean includePadding = getIncludeFontPadding();

    Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    if (getTextAlignment() == View.TEXT_ALIGNMENT_VIEW_START)
      alignment = Layout.Alignment.ALIGN_LEFT;
    else if (getTextAlignment() == View.TEXT_ALIGNMENT_VIEW_END)
      alignment = Layout.Alignment.ALIGN_RIGHT;
    if (Build.VERSION.SDK_INT >= 23) {
      StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(),
              paint, width);
      builder.setAlignment(alignment);
      // The builder takes the extra spacing before the multiplier, the reverse order of the
      // constructor below.
      builder.setLineSpacing(spacingExtra, spacingMultiplier);
      builder.setIncludePad(includePadding);
      builder.setBreakStrategy(getBreakStrategy());
      return builder.build();
    }

    return new StaticLayout(text, paint, width, alignment, spacingMultiplier, spacingExtra, includePadding);
  }

  public Integer shadowColor = null;
  public Float shadowDx = null;
  public Float shadowDy = null;
  public Integer textBackgroundColor = null;

  public  Float textBackgroundExtraOutsideLength = null;

  public Integer strokeColor = null;
  public Float strokeWidth = null;

  public float rawTextSize;

  public OutlinedTextView(Context context) {
    super(context, null);
  }
  /**
   * Unboxes the field, so setTextBackgroundColor must have run first.
   */
  public int getTextBackgroundColor() {
    return textBackgroundColor;
  }
  public float getTextBackgroundExtraOutsideLength() {
    return textBackgroundExtraOutsideLength;
  }
  @Override
  public void onDraw(Canvas canvas) {
    // For example, a raw size of 20 and a current text size of 30 give 1.5, so a shadow offset of
    // 2 moves 3 pixels.
    float multiplier = getTextSize() / rawTextSize;

    if (textBackgroundColor != null) {
      Paint bgdPaint = new Paint();
      bgdPaint.setColor(textBackgroundColor);
      bgdPaint.setAntiAlias(true);
      StaticLayout layout = buildLayout(getPaint());

      for (int lineNO = 0; lineNO < getLineCount(); lineNO++) {
        float left = layout.getLineLeft(lineNO);
        float right = layout.getLineRight(lineNO);
        Rect bounds = new Rect();
        getLineBounds(lineNO, bounds);
        // Except on the last line, the extra line spacing is trimmed off the bottom, so the gap
        // stays visible between the rectangles of neighbouring lines.
        float bottom = bounds.bottom - getLineSpacingExtra();
        if (lineNO == getLineCount() - 1) { // last line
          bottom = bounds.bottom;
        }
        // getFontMetricsInt(null) returns the font's recommended line spacing, so each rectangle
        // is one line tall, measured up from its bottom.
        float top = bottom - getPaint().getFontMetricsInt(/*fmi=*/null);
        // For example, an extra length of 4 grows the rectangle by 4 pixels on every side.
        if (textBackgroundExtraOutsideLength != null) {
          left -= textBackgroundExtraOutsideLength; top -= textBackgroundExtraOutsideLength;
          right += textBackgroundExtraOutsideLength; bottom += textBackgroundExtraOutsideLength;
        }
        RectF rect = new RectF(left, top, right, bottom);
        // No rectangles are drawn for empty text.
        if (getText().length() > 0) {
          canvas .drawRect(rect, bgdPaint);
        }
      }
    }

    if (shadowDx != null && shadowDy != null && shadowColor != null) {
      TextPaint paint = new TextPaint();
      paint.set(getPaint());
      paint.setColor(shadowColor);
      paint.setAntiAlias(true);

      StaticLayout layout =buildLayout(paint);
      float translateX = shadowDx * multiplier;
      // Centres the layout vertically: a view 100 high with a layout 60 high shifts down 20, and
      // then the scaled shadow offset is added.
      float translateY = shadowDy * multiplier + (0.5f * getHeight() - 0.5f * layout.getHeight());
      canvas.translate(translateX, translateY);
      layout.draw(canvas);
      // Translating back restores the canvas before super.onDraw draws the real text over the
      // shadow.
      canvas.translate(-translateX, -translateY);
    }

    super.onDraw(canvas);
    // The outline is stroked after the normal text so it sits on top; a width of 2 at multiplier
    // 1.5 becomes 3.
    if (strokeColor != null && strokeWidth != null) {
      TextPaint paint = new TextPaint();
      paint.set(getPaint());
      paint.setColor(strokeColor);
      paint.setAntiAlias(true);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(strokeWidth * multiplier);

      StaticLayout layout =buildLayout(paint);
      float y = 0.5f * getHeight() - 0.5f * layout.getHeight();
      canvas.translate(0, y);
      layout.draw(canvas);
      canvas.translate(0, -y);

    }
  }
  public void setTextBackgroundColor(int color) {
    this.textBackgroundColor = color;
  }
  public void setTextBackgroundExtraOutsideLength(float length) {
    this.textBackgroundExtraOutsideLength = length;
  }

  @Override
  public void setTextSize(float size) { setTextSize(TypedValue.COMPLEX_UNIT_PX, size); }
  @Override
  public void setTextSize(int unit, float size) {
    // Any unit is treated as pixels, and the size is kept as the scaling baseline.
    rawTextSize = size;
    super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
  }
}
