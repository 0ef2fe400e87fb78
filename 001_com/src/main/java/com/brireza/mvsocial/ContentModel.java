package com.brireza.mvsocial;

/**
 * A shape's model item; toContent makes its drawable content, or null when it has none.
 */
public interface ContentModel {
    Content toContent(CompositionDrawable drawable, AnimationContainer layer);
}
