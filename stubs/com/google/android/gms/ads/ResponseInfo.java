// Stand-in for the Google Mobile Ads response info (only named in NativeAd signatures).
package com.google.android.gms.ads;

/**
 * Has none of the library's getters, such as getResponseId.
 */
public final class ResponseInfo {
}
