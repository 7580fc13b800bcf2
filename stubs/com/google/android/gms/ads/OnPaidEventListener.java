// Stand-in for the Google Mobile Ads type OnPaidEventListener (only named in NativeAd signatures).
package com.google.android.gms.ads;

/**
 * Lacks the library's onPaidEvent callback.
 */
public interface OnPaidEventListener {
}
