package com.brireza.mvsocial;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

/**
 * The app's copy of CardView's delegate: a is the card's background, this$0 the card; a() tells
 * whether corners must not overlap the content, b() keeps the shadow padding and lays the card out
 * again.
 */
public class CardView$a implements CardViewHost {
    public Drawable a;
    public final CardView this$0;
    public final Rect shadowPadding = new Rect();

    public CardView$a(CardView cardView, Drawable background) {
        this$0 = cardView;
        a = background;
        cardView.setBackground(background);
    }

    public boolean a() {
        return this$0.getPreventCornerOverlap();
    }

    public void b(int left, int top, int right, int bottom) {
        shadowPadding.set(left, top, right, bottom);
        this$0.requestLayout();
    }
}
