/*
 * Reports the outcome of a click action to the ad view's event listener. A failure is logged and
 * sent as -9, and a success value is sent as its integer code.
 */
package com.brireza.mvsocial;

import android.util.Log;

public final class ResultCallback extends AdCallback {
    public final AdContentView content;

    @Override
    public final void onError(Throwable throwable) {
        Log.e("TNK_AD", ConfigStrings.decode("853b41b3fb439e79b3686c4a32fc75a38fd407102a4288861e61be7a1aea85373858cb55b88d6cef0d389448fb0149") + throwable.toString());
        if (this.content.eventListener != null) {
            this.content.eventListener.onError(-9);
        }

    }

    @Override
    public final void onSuccess(Object value) {
        // The value must be an Integer or null; null is reported as -9.
        Integer integer = (Integer) value;
        int code = integer != null ? integer.intValue() : -9;
        if (this.content.eventListener != null) {
            this.content.eventListener.onError(code);
        }

    }

    public ResultCallback(AdContentView content) {
        super();
        this.content = content;
    }
}
