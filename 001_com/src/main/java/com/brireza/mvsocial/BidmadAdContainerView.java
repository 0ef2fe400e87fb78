package com.brireza.mvsocial;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Base view of the Bidmad interstitial and reward ads: the layout the networks' views go in.
 */
public class BidmadAdContainerView extends RelativeLayout {
    public BidmadAdContainerView(Context context) {
        super(context);
    }
}
