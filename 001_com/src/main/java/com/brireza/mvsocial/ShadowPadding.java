package com.brireza.mvsocial;

/**
 * Padding a card's shadow needs around its content. With corners kept off the content, the
 * part of the corner arc that cuts in is added: (1 - cos 45°) of the radius.
 */
public final class ShadowPadding {
    public static final double COS_45 = Math.cos(Math.toRadians(45));

    private ShadowPadding() {
    }

    public static float calculateHorizontal(float cornerRadius, float maxShadowSize, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }

    /**
     * The shadow falls lower than it reaches sideways: 1.5 times the size.
     */
    public static float calculateVertical(float cornerRadius, float maxShadowSize, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize * 1.5f;
    }
}
