/*
 * Handles the rewarded ad for the power-menu entry at position. A granted reward or an unavailable
 * ad selects that entry, marks the ad as shown and applies face crop. A declined reward changes
 * nothing.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity

import app.ads.RewardedAdManager

class PowerMenuListener(private val activity: EditCropActivity, private val position: Int) : RewardedAdManager.RewardListener {
    override fun onRewardResult(hasReward: Boolean, watched: Boolean) {
        if (hasReward) {
            activity.powerMenu.setSelectedPosition(position)
            activity.isAdShown = true
            activity.applyFaceCrop(true)
        }
    }

    override fun onRewardUnavailable() {
        activity.powerMenu.setSelectedPosition(position)
        activity.isAdShown = true
        activity.applyFaceCrop(true)
    }
}
