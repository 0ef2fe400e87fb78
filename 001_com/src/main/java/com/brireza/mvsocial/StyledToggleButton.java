/*
 * A ToggleButton built with the platform toggle-button style as its default, whose attributes are
 * then loaded by a StyleHelper.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class StyledToggleButton extends ToggleButton {
    
    public final StyleHelper styleHelper = new StyleHelper(this);

    public StyledToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.buttonStyleToggle);
        // The helper field is only initialized after super returns, so this call must stay after
        // the super call.
        this.styleHelper.loadFromAttributes(attrs, android.R.attr.buttonStyleToggle);
    }
}
