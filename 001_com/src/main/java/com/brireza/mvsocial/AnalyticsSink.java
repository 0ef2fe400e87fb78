package com.brireza.mvsocial;

import android.os.Bundle;

/** Receives forwarded analytics events. */
public interface AnalyticsSink {
    void send(int kind, Bundle event);
}
