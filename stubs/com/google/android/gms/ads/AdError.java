// Stand-in for the Google Mobile Ads error.
package com.google.android.gms.ads;

public class AdError {
    private final int code;

    /**
     * Message and domain are dropped; the library keeps them for getMessage and getDomain.
     */
    public AdError(int code, String message, String domain) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
