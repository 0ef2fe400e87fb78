package com.brireza.mvsocial;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * One layer of a frame template: type 0 is an image from assets/frames/images, type 1 a text box.
 * Text boxes are laid out in a 640-unit wide canvas; bounds holds left, top, width and height.
 * The styling values that a template may leave out are null then.
 */
public class FrameItem {
    public int type;
    public String imageName;
    public RectF bounds;
    public String text;
    public String fontName;
    public Number textStyle;
    public int textSize;
    public int maxLength;
    public int textColor;
    public int alignment;
    public boolean allCaps;
    public Number rotation;
    public Number maxLines;
    public Number lineSpacing;
    public Number backgroundColor;
    public Number shadowColor;
    public PointF shadowOffset;
    public Number shadowRadius;
    public Number strokeColor;
    public Number strokeWidth;
    public boolean isEditable = true;
    public boolean isAutoText;
    public int autoTextType;
    public String prefixText;
    public boolean isLocationText;
    public int locationType;
}
