package com.brireza.mvsocial;

import java.util.List;

/**
 * A named group of shape items; its content is a ContentGroup.
 */
public class ShapeGroupData implements ContentModel {
    public final String name;
    public final boolean hidden;
    public final List<ContentModel> items;

    public ShapeGroupData(String name, boolean hidden, List<ContentModel> items) {
        this.name = name;
        this.hidden = hidden;
        this.items = items;
    }

    @Override
    public Content toContent(CompositionDrawable drawable, AnimationContainer layer) {
        return new ContentGroup(drawable, layer, this);
    }
}
