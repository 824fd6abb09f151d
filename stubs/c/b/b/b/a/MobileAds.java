package c.b.b.b.a;

import android.content.Context;

import c.b.b.b.a.y.b_2;
import c.b.b.b.a.y.c_2;

/**
 * Stand-in for the ads SDK's start-up call. Ads are not rebuilt: it loads no ad, uses no network
 * and reports completion to the listener at once.
 */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
