package com.brireza.mvsocial;

import android.net.Uri;
import android.os.Bundle;

/**
 * Hears the result of a custom tab's relationship validation.
 */
public interface CustomTabsCallback {
    void onRelationshipValidationResult(int relation, Uri requestedOrigin, boolean result, Bundle extras);
}
