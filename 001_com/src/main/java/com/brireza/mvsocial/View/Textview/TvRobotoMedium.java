/*
 * Text view that draws its text in Roboto Medium, loaded from the app's assets.
 */
package com.brireza.mvsocial.View.Textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.brireza.mvsocial.PaddedTextView;

public class TvRobotoMedium extends PaddedTextView {

    public TvRobotoMedium(Context context, AttributeSet attrs) {
        super(context, attrs);

        Typeface myTypeface;

        // If the font asset cannot be loaded or yields null, the default typeface is used, so
        // construction never fails on the font.
        try {
            myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
            if (myTypeface == null)
                myTypeface = Typeface.DEFAULT;
        } catch (Exception e) {
            myTypeface = Typeface.DEFAULT;
        }

        setTypeface(myTypeface);
    }

}
