/*
 * Stand-in for the ads library's listener, not the real library: ads are not rebuilt. The app
 * overrides a() and c(); the stand-in AdView serves no ad, so it never calls them.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void a() {
    }

    public void c() {
    }
}
