package com.brireza.mvsocial.CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.brireza.mvsocial.PaddedTextView;

/**
 * Sizes and draws the text by the ink bounds of its glyphs.
 */
public class TextViewWithoutPaddings extends PaddedTextView
{

   /**
    * The bounding box of the text, as returned by {@link Paint#getTextBounds}.
    */
   public final Rect textBounds = new Rect();

   /**
    * Reusable Paint object used to measure and draw the text.
    */
   public final Paint textPaint = new Paint();

   public TextViewWithoutPaddings(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public final String measureText() {
      final String text = getText().toString();
      final int textLength = text.length();
      textPaint.setTextSize(getTextSize());
      textPaint.getTextBounds(text, 0, textLength, textBounds);

      if (textLength == 0) {
         textBounds.right = textBounds.left; // Empty text measures as zero width.
      }

      return text;
   }

   @Override
   public void onDraw(Canvas canvas) {
      // Draws the text so that its visual (ink) bounds start
      // at the top-left corner of the canvas.

      final String text = measureText();
      final int left = textBounds.left;
      final int bottom = textBounds.bottom;
      // After this offset, textBounds.bottom - bottom equals -top. Example: top -30, bottom 8,
      // left 2 draws at x -2 with baseline 30.
      textBounds.offset(-left, -textBounds.top);

      textPaint.setAntiAlias(true);
      textPaint.setColor(getCurrentTextColor());
      canvas.drawText(text, -left, textBounds.bottom - bottom, textPaint);
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);

      measureText();

      // Height covers only ink above the baseline; descenders fall outside. Example: top -30 gives
      // 31.
      setMeasuredDimension(textBounds.width() + 1, -textBounds.top + 1);
   }
}
