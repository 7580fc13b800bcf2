// Stand-in for Audience Network initialisation: does nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * The library starts Audience Network initialisation here.
     */
    public static void initialize(Context context) {
    }
}
