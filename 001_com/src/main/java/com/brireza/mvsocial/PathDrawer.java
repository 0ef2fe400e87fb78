package com.brireza.mvsocial;

import android.graphics.Path;

/**
 * Adds a PathNode's command to a path, once for each group of numbers the command takes.
 */
public final class PathDrawer {

    private PathDrawer() {
    }

    public static void draw(Path path, PathNode node) {
        float[] p = node.params;
        switch (node.type) {
            case 'M':
                for (int i = 0; i + 1 < p.length; i += 2) {
                    if (i == 0) path.moveTo(p[i], p[i + 1]); else path.lineTo(p[i], p[i + 1]);
                }
                break;
            case 'm':
                for (int i = 0; i + 1 < p.length; i += 2) {
                    if (i == 0) path.rMoveTo(p[i], p[i + 1]); else path.rLineTo(p[i], p[i + 1]);
                }
                break;
            case 'L':
                for (int i = 0; i + 1 < p.length; i += 2) path.lineTo(p[i], p[i + 1]);
                break;
            case 'l':
                for (int i = 0; i + 1 < p.length; i += 2) path.rLineTo(p[i], p[i + 1]);
                break;
            case 'C':
                for (int i = 0; i + 5 < p.length; i += 6) path.cubicTo(p[i], p[i + 1], p[i + 2], p[i + 3], p[i + 4], p[i + 5]);
                break;
            case 'c':
                for (int i = 0; i + 5 < p.length; i += 6) path.rCubicTo(p[i], p[i + 1], p[i + 2], p[i + 3], p[i + 4], p[i + 5]);
                break;
            case 'Q':
                for (int i = 0; i + 3 < p.length; i += 4) path.quadTo(p[i], p[i + 1], p[i + 2], p[i + 3]);
                break;
            case 'q':
                for (int i = 0; i + 3 < p.length; i += 4) path.rQuadTo(p[i], p[i + 1], p[i + 2], p[i + 3]);
                break;
            case 'Z':
            case 'z':
                path.close();
                break;
            default:
                throw new IllegalArgumentException("Unknown path command " + node.type);
        }
    }
}
