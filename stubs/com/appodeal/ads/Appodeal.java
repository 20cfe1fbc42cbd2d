package com.appodeal.ads;

import android.app.Activity;

/** Stand-in for the Appodeal ad SDK, which is not served: it takes the calls and shows no advert. */
public class Appodeal {

    public static final int BANNER_VIEW = 4;

    public static void setBannerViewId(int id) {
    }

    public static void show(Activity activity, int adTypes) {
    }
}
