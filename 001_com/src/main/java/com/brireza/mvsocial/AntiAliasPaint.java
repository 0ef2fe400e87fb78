package com.brireza.mvsocial;

import android.graphics.Paint;

/**
 * A Paint with anti-aliasing on.
 */
public class AntiAliasPaint extends Paint {
    public AntiAliasPaint() {
        super(Paint.ANTI_ALIAS_FLAG);
    }
}
