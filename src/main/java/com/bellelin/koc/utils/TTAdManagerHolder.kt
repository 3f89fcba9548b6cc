/*
 * Runs TTAdSdk initialisation once, guarded by an object-wide flag, and gives access to its
 * TTAdManager. Callers run init with a Context before using get. doInit builds the config and
 * starts the SDK with a callback that only logs success or the failure code and message. It then
 * sets the flag, so later init calls do nothing.
 */
package com.bellelin.koc.utils

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bellelin.arch.utils.logd
import com.bellelin.arch.utils.loge
import com.bellelin.koc.R

object TTAdManagerHolder {
    private var isInit = false
    private const val TAG = "TTAdManagerHolder->"

    fun get(): TTAdManager {
        return TTAdSdk.getAdManager()
    }

    fun init(context: Context) {
        doInit(context)
    }

    private fun buildConfig(context: Context): TTAdConfig {
        return TTAdConfig.Builder()
            .appId("")
            .useTextureView(false) //是否使用TextureView控件播放视频
            .appName(context.getString(R.string.app_name))
            .titleBarTheme(1)
            .allowShowNotify(true) //是否允许sdk展示通知栏提示
            .debug(true)
            .directDownloadNetworkType(4, 5)
            .supportMultiProcess(false) //是否支持多进程，true支持
            .needClearTaskReset()
            .build()
    }

    private fun doInit(context: Context) {
        if (!isInit) {
            TTAdSdk.init(context, buildConfig(context), object : TTAdSdk.InitCallback {
                override fun success() {
                    logd("success", TAG)
                }

                override fun fail(code: Int, error: String?) {
                    loge("code=$code-msg-$error", TAG)
                }
            })
            // The flag is set as soon as init is called, before the callback reports, so a failed
            // start is not retried and isInit only means init was attempted.
            isInit = true
        }
    }

    fun isInit(): Boolean {
        return isInit
    }
}
