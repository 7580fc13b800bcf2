// Stand-in for the Google Mobile Ads type MediaContent (only named in NativeAd signatures).
package com.google.android.gms.ads;

/**
 * Has none of the library's methods, such as getAspectRatio.
 */
public interface MediaContent {
}
