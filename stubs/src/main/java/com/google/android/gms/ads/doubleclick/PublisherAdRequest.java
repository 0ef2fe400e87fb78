// Stand-in for the Google Mobile Ads SDK's Ad Manager request (ad service, not rebuilt).
package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;

public class PublisherAdRequest {
    public final Bundle networkExtras;

    PublisherAdRequest(Builder builder) {
        networkExtras = builder.networkExtras;
    }

    public static class Builder {
        Bundle networkExtras = new Bundle();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.putBundle(adapterClass.getName(), extras);
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}
