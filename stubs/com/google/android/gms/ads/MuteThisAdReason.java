// Stand-in for the Google Mobile Ads type MuteThisAdReason (only named in NativeAd signatures).
package com.google.android.gms.ads;

/**
 * Lacks the library's getDescription.
 */
public interface MuteThisAdReason {
}
