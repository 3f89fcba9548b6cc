/*
 * Passes the splash-ad load outcome back to SplashActivity. A loaded ad is placed in the
 * activity's content frame with SplashInteractionListener attached. Errors and timeouts send the
 * user home after a delay.
 */
package com.bellelin.koc.ui.splash

import android.view.View
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.bellelin.arch.utils.loge

class LoadAdListener(val activity: SplashActivity) : TTAdNative.SplashAdListener {
    override fun onError(code: Int, msg: String?) {
        loge("code-$code-msg-$msg", "TTAdManagerHolder->")
        activity.jumpHome(2000)
    }

    override fun onTimeout() {
        activity.jumpHome(2000)
    }

    override fun onSplashAdLoad(ad: TTSplashAd?) {
        if (ad == null) {
            return
        }
        val view: View = ad.splashView
        // If the frame is missing or the activity is already finishing, the ad is dropped and home
        // opens with no delay.
        if (activity.mBinding.contentFrame != null && !activity.isFinishing) {
            activity.mBinding.contentFrame.removeAllViews()
            activity.mBinding.contentFrame.addView(view)
            ad.setSplashInteractionListener(SplashInteractionListener(activity))
        } else {
            activity.jumpHome(0)
        }
    }
}
