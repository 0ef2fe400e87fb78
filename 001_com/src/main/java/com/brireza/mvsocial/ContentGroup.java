/*
 * Groups the child contents built from one shape group's data, with an optional transform, and
 * delegates drawing, bounds and path building to those children in reverse list order. The first
 * constructor builds the children through createContents and picks the first ShapeTransform in the
 * items. The second constructor wires that transform's animations into the parent layer and
 * applies each shape modifier once. matrix, path and tempBounds are scratch objects shared by
 * every call. Each call to getPath resets and refills the same Path it returned before.
 */
package com.brireza.mvsocial;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class ContentGroup implements DrawingContent, PathContent, BaseKeyframeAnimation.AnimationListener {
    public Paint contentPaint;
    public final List<Content> contents;
    public RectF bounds;
    public final Matrix matrix;
    public final Path path;
    public final RectF tempBounds;
    public TransformKeyframeAnimation transform;
    public final boolean hidden;

    public ContentGroup(CompositionDrawable drawable,
                        AnimationContainer animationContainer,
                        ShapeGroupData shapeGroup) {
        // The same items list is read twice, once to build the children and once to find the
        // transform.
        this(drawable, animationContainer, shapeGroup.name, shapeGroup.hidden,
                createContents(drawable, animationContainer, shapeGroup.items),
                findTransform(shapeGroup.items));
    }

    /**
     * Models whose toContent returns null are dropped, so the result can be shorter than the input
     * and indices need not line up.
     */
    private static List<Content> createContents(CompositionDrawable composition, AnimationContainer parentLayer, List<ContentModel> mm) {
        List<Content> result = new ArrayList<>(mm.size());
        for (int i = 0, len = mm.size(); i < len; i++) {
            Content content = mm.get(i).toContent(composition, parentLayer);
            if (content != null) {
                result.add(content);
            }
        }
        return result;
    }

    /**
     * Only the first ShapeTransform counts, and null means the group draws with the parent matrix
     * unchanged.
     */
    private static ShapeTransform findTransform(List<ContentModel> contents) {
        for (int i = 0, len = contents.size(); i < len; i++) {
            ContentModel mc = contents.get(i);
            if (mc instanceof ShapeTransform) {
                return (ShapeTransform) mc;
            }
        }
        return null;
    }

    public final CompositionDrawable drawable;

    {
        contentPaint = new AntiAliasPaint();
        bounds = new RectF();

        matrix = new Matrix();
        path = new Path();
        tempBounds = new RectF();
    }

    public ContentGroup(
            CompositionDrawable drawable, AnimationContainer parentLayer,
            String name, boolean hidden, List<Content> contents,
            ShapeTransform transform) {
        this.drawable = drawable;
        this.hidden = hidden;
        this.contents = contents;

        // Registering this group as a listener routes each animated transform change to
        // onValueChanged, which invalidates the drawable.
        if (transform != null) {
            this.transform = new TransformKeyframeAnimation(transform);
            this.transform.addAnimationsTo(parentLayer);
            this.transform.addListener(this);
        }

        List<ShapeModifierContent> modifiers = new ArrayList<ShapeModifierContent>();

        // Modifiers are gathered last to first, and the second loop walks that list backward, so
        // applyModifiers runs in the original order. For contents [A, M1, B, M2], the list holds
        // [M2, M1] and M1 is applied before M2. Each modifier gets a fresh iterator placed at the
        // end of contents.
        int i = contents.size();
        // Collect modifiers in reverse order
        while (--i >= 0) {
            Content content = contents.get(i);
            if (content instanceof ShapeModifierContent) {
               modifiers.add((ShapeModifierContent) content);
            }
        }
        i = modifiers.size();
        while (--i >= 0) {
            modifiers.get(i).applyModifiers(contents.listIterator(contents.size()));
        }
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public void resolveContents(List<Content> before, List<Content> after) {
        // Walking from the last child to the first, child i sees the before list plus the later
        // siblings already appended in out, and its after list is the earlier siblings contents[0,
        // i).
        int size = before.size();
        int pos = size + contents.size();
        List<Content> out = new ArrayList<>(pos);
        out.addAll(before);
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            content.resolveContents(out, contents.subList(0, i));
            out.add(content);
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // The group's transform is pre-concatenated, so it applies inside the parent matrix. Each
        // drawing child's bounds are then unioned into outBounds, which is never cleared here.
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
        }
        tempBounds.set(0, 0, 0, 0);
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).getBounds(tempBounds, matrix, applyParents);
                outBounds.union(tempBounds);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
            // The opacity percent scales the parent alpha. For example, opacity 50 with
            // parentAlpha 200 gives 0.5 * 200 / 255 * 255 = 100, and a null opacity counts as 100,
            // which leaves the alpha unchanged.
            int alpha = (int) ((((transform.opacity == null ? 100 : transform.opacity.getValue().intValue()) / 100f)
                    * (float) parentAlpha / (float) 255) * (float) 255);
            parentAlpha = alpha;
        }
        if (drawable == null) throw null;
        // Draw in reverse order
        for(int i = contents.size(); --i >= 0; ) {
            Content content = contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).draw(canvas, matrix, parentAlpha);
            }
        }
    }

    @Override
    public Path getPath() {
        // Unlike draw and getBounds, only the group's own transform is used here and not a parent
        // matrix.
        this.matrix.reset();
        if (this.transform != null) {
            this.matrix.set(this.transform.getMatrix());
        }
        this.path.reset();
        // A hidden group returns the path just reset, so it contributes an empty shape.
        if (this.hidden) {
            return this.path;
        }
        for (int i = this.contents.size()-1; i >= 0; --i) {
            Content content = this.contents.get(i);
            if (content instanceof PathContent) {
                this.path.addPath(((PathContent)content).getPath(), this.matrix);
            }
        }
        return this.path;
    }
}
