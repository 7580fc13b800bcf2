// Stand-in for the Google Mobile Ads reward item (only passed to the reward listener).
package com.google.android.gms.ads.rewarded;

/**
 * Lacks the library's getAmount and getType.
 */
public interface RewardItem {
}
