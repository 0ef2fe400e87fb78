/*
 * Keeps a card host's RoundRectState background in step with the requested corner radius and the
 * host's compat-padding and corner-overlap flags. It then passes shadow insets back to the host:
 * zero without compat padding, otherwise values computed by ShadowPadding from the background's
 * radius and padding.
 */
package com.brireza.mvsocial;


public class CardViewDelegateImpl implements CardViewImpl {

    /**
     * Every method here casts the host to CardView$a and its field a to RoundRectState, so any
     * other host or background type throws ClassCastException.
     */
    public final RoundRectState getCardBackground(CardViewHost cardViewHost) {
        return (RoundRectState) ((CardView$a) cardViewHost).a;
    }

    public float getRadius(CardViewHost cardViewHost) {
        return getCardBackground(cardViewHost).roundness;
    }

    /**
     * Returns the background's padding field, the same value setRadius passes to ShadowPadding.
     */
    public float getMaxElevation(CardViewHost cardViewHost) {
        return getCardBackground(cardViewHost).padding;
    }

    public void setRadius(CardViewHost cardViewHost, float f) {
        RoundRectState cardBackground = getCardBackground(cardViewHost);
        CardView$a delegate = (CardView$a) cardViewHost;
        boolean useCompatPadding = delegate.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = delegate.a();
        // The drawable is only touched when the radius or either flag differs from what it holds,
        // so a repeat call with equal values skips the bounds update and redraw.
        if (f != cardBackground.roundness || cardBackground.useCompatPadding != useCompatPadding
                || cardBackground.preventCornerOverlap != preventCornerOverlap) {
            cardBackground.roundness = f;
            cardBackground.useCompatPadding = useCompatPadding;
            cardBackground.preventCornerOverlap = preventCornerOverlap;
            cardBackground.updateBounds(null);
            cardBackground.invalidateSelf();
        }
        // Shadow padding is only applied when the card uses compat padding
        if (!delegate.this$0.getUseCompatPadding()) {
            delegate.b(0, 0, 0, 0);
        } else {
            // The insets are recomputed on every call, even when nothing changed above, from the
            // values now stored on the background.
            float roundness = getCardBackground(cardViewHost).roundness;
            float padding = getCardBackground(cardViewHost).padding;
            // Fractional insets round up, for example 3.2 becomes 4, and the same horizontal and
            // vertical values go to both opposite sides.
            int horizontal = (int) Math.ceil(ShadowPadding.calculateHorizontal(roundness, padding, delegate.a()));
            int vertical = (int) Math.ceil(ShadowPadding.calculateVertical(roundness, padding, delegate.a()));
            delegate.b(horizontal, vertical, horizontal, vertical);
        }
    }
}
