package com.brireza.mvsocial;

import com.google.android.gms.common.api.internal.BasePendingResult;

/** Told when a pending result has arrived. */
public interface PendingResultCallback {
    void onResult(BasePendingResult<?> result);
}
