/*
 * Stand-in for the ads library's request, not the real library: ads are not rebuilt. The builder
 * takes the test-device ids the app passes (addTestDevice, or b under its other name) and builds
 * a request that the stand-in AdView accepts; a() is build() under its other name.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder b(String deviceId) {
            return addTestDevice(deviceId);
        }

        public AdRequest build() {
            return new AdRequest();
        }

        public AdRequest a() {
            return build();
        }
    }
}
