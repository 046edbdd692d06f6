/*
 * Stand-in for the ads library's banner view, not the real library: ads are not rebuilt. It is a
 * plain view that a layout can hold and shows as a placeholder; it serves no ad and makes no
 * network call.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Requests nothing here, while the real view fetches an ad.
     */
    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
