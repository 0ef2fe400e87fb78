package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Typefaces for frame texts: a name with an extension is a font file in assets/fonts, any other
 * name a system family such as "sans-serif-condensed". Loaded fonts are kept.
 */
public class FontProvider {
    public static final HashMap<String, Typeface> cache = new HashMap<String, Typeface>();

    public static Typeface getTypeface(Context context, String name, int style) {
        if (name == null) {
            return Typeface.defaultFromStyle(style);
        }
        Typeface typeface = cache.get(name);
        if (typeface == null) {
            if (name.indexOf('.') < 0) {
                typeface = Typeface.create(name, Typeface.NORMAL);
            } else {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name);
                } catch (RuntimeException e) {
                    typeface = Typeface.DEFAULT;
                }
            }
            cache.put(name, typeface);
        }
        return style == Typeface.NORMAL ? typeface : Typeface.create(typeface, style);
    }
}
