package com.brireza.mvsocial;

import java.util.ListIterator;

/**
 * Content that changes the contents before it (such as trimming or rounding their paths).
 */
public interface ShapeModifierContent extends Content {
    void applyModifiers(ListIterator<Content> contents);
}
