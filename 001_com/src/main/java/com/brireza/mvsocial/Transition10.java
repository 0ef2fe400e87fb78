package com.brireza.mvsocial;

import android.content.Context;
import android.view.ViewGroup;

/** Wave: the wave-masked change of WaveMaskTransition. */
public class Transition10 extends WaveMaskTransition {

    public Transition10(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }
}
