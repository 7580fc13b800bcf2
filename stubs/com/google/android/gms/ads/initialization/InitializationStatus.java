// Stand-in for the Google Mobile Ads initialisation status (no adapters).
package com.google.android.gms.ads.initialization;

/**
 * Lacks the library's getAdapterStatusMap.
 */
public interface InitializationStatus {
}
