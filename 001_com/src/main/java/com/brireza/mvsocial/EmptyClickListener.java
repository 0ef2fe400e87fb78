package com.brireza.mvsocial;

import android.view.View;

/**
 * Takes clicks and does nothing, so they don't reach the views below.
 */
public class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
