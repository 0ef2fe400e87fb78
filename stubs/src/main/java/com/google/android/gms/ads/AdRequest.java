// Stand-in for the Google Mobile Ads SDK's AdRequest (ad service, not rebuilt): holds what the app puts in.
package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final Bundle networkExtras;
    public final Location location;

    AdRequest(Builder builder) {
        networkExtras = builder.networkExtras;
        location = builder.location;
    }

    public static class Builder {
        Bundle networkExtras = new Bundle();
        Location location;

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.putBundle(adapterClass.getName(), extras);
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
