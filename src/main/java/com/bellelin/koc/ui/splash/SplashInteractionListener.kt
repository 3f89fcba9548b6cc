/*
 * Sends the user home at once when the splash ad is skipped or its countdown ends; clicks and
 * impressions do nothing.
 */
package com.bellelin.koc.ui.splash

import android.view.View
import com.bytedance.sdk.openadsdk.TTSplashAd

class SplashInteractionListener(private val activity: SplashActivity) :
    TTSplashAd.AdInteractionListener {
    override fun onAdClicked(view: View?, type: Int) {
    }

    override fun onAdShow(view: View?, type: Int) {
    }

    override fun onAdSkip() {
        activity.jumpHome(0)
    }

    override fun onAdTimeOver() {
        activity.jumpHome(0)
    }
}
