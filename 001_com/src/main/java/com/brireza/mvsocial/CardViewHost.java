package com.brireza.mvsocial;

/**
 * What a card view hands its CardViewImpl: its background and padding hooks (see CardView$a).
 */
public interface CardViewHost {
}
