package com.brireza.mvsocial;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws each node in turn onto the given path, in reverse list order.
 */
public class PathDrawList {
    public List<PathNode> items = new ArrayList<>();

    public void draw(final Path path) {
        // Walks from the last item to the first, so the most recently added node is drawn first.
        for (int i = items.size() - 1; i >= 0; i--) {
            final PathNode node = items.get(i);
            PathDrawer.draw(path, node);
        }
    }
}
