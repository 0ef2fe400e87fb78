package com.brireza.mvsocial;

import java.util.List;

/**
 * One piece of a vector animation's shape; told the pieces before and after it once all exist.
 */
public interface Content {
    void resolveContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
