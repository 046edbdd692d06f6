/*
 * Stand-in for the ads library's request, not the real library: ads are not rebuilt. The builder
 * takes the test-device ids the app passes and builds a request that the stand-in AdView accepts.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            // Drops the id, while the real builder records it.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
