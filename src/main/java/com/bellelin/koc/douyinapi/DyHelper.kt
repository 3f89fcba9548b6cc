/*
 * Starts Douyin login authorization and keeps the listener that DouYinEntryActivity later calls.
 * getInstance shares one DyHelper and replaces dyApi with an api for the calling activity on each
 * call. sendDyAuth casts that api to its implementation to reach the client key, the activity
 * reference and the check helper, and builds the request bundle itself. It then opens either the
 * Douyin app's auth entry for a result or the SDK's web authorize page, and any failed check or
 * launch goes straight to the listener.
 */
package com.bellelin.koc.douyinapi

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.utils.AppUtil
import com.bytedance.sdk.open.aweme.utils.LogUtils
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.bytedance.sdk.open.douyin.impl.DouYinOpenApiImpl
import com.bytedance.sdk.open.douyin.ui.DouYinWebAuthorizeActivity

/**
 * Built through getInstance; every call points dyApi at the Activity passed to it.
 */
class DyHelper(context: Activity) {
    /**
     * Overwritten by every sendDyAuth call, so only the latest caller's listener hears the result.
     */
    var mDyAuthListener: DouYinAuthListener? = null
    /**
     * Keeps the listener, then starts authorization through the app or the web page. Every failure
     * path ends in LogUtils and tells the listener of the failure.
     */
    fun sendDyAuth(listener: DouYinAuthListener) {
        mDyAuthListener = listener
        // If checkArgs rejects this request, no activity starts and the listener gets failure at
        // once.
        val request = Authorization.Request()
        request.scope =
            "user_info,data.external.item,following.list,video.data,aweme.share,video.list,fans.list,renew_refresh_token,fans.check"

        request.optionalScope0 = "mobile"
        request.optionalScope1 = "trial.whitelist"
        request.state = "ww"
        val openApi = dyApi as DouYinOpenApiImpl
        // Authorize through the Douyin app when it supports it, otherwise through the web page
        if (openApi.checkHelper.isAppSupportAuthorization()) {
            val authImpl = openApi.authImpl
            // This is the activity from the latest getInstance call; if the reference is empty,
            // the null branch below fails the request.
            val activity = openApi.activityRef.get()
            val remoteAuthEntryActivity = openApi.checkHelper.getRemoteAuthEntryActivity()
            val message: String
            if (activity == null) {
                message = "authorizeNative: activity is null"
            } else if (TextUtils.isEmpty("com.ss.android.ugc.aweme")) {
                message = "authorizeNative: packageName is " + "com.ss.android.ugc.aweme"
            } else {
                if (request.checkArgs()) {
                    val bundle = Bundle()
                    request.toBundle(bundle)
                    bundle.putString("_bytedance_params_client_key", authImpl.clientKey)
                    bundle.putString("_bytedance_params_type_caller_package", activity.packageName)
                    // Only when the request names no local entry does the reply get pointed at
                    // this app's douyinapi.DouYinEntryActivity, built from the caller's package
                    // name, which is where onResp arrives.
                    if (TextUtils.isEmpty(request.callerLocalEntry)) {
                        bundle.putString(
                            "_bytedance_params_from_entry",
                            AppUtil.buildComponentClassName(activity.packageName, "douyinapi.DouYinEntryActivity")
                        )
                    }
                    bundle.putString("_aweme_params_caller_open_sdk_name", "opensdk-china-external")
                    bundle.putString("_aweme_params_caller_open_sdk_version", "0.1.9.0")
                    val intent = Intent()
                    intent.component = ComponentName(
                        "com.ss.android.ugc.aweme",
                        AppUtil.buildComponentClassName("com.ss.android.ugc.aweme", remoteAuthEntryActivity)
                    )
                    intent.putExtras(bundle)
                    try {
                        // A successful launch returns with no callback here; the outcome reaches
                        // the listener later through DouYinEntryActivity.
                        activity.startActivityForResult(intent, 100)
                        return
                    } catch (e: Exception) {
                        LogUtils.e("AuthImpl", "authorizeNative: fail to startActivityForResult", e)
                        listener.failure()
                        return
                    }
                }
                message = "authorizeNative: checkArgs fail"
            }
            LogUtils.w("AuthImpl", message)
            listener.failure()
        } else {
            val authImpl = openApi.authImpl
            val activity = openApi.activityRef.get()
            val message: String
            if (activity == null) {
                message = "authorizeWeb: activity is null"
            } else {
                if (request.checkArgs()) {
                    val bundle = Bundle()
                    request.toBundle(bundle)
                    bundle.putString("_bytedance_params_client_key", authImpl.clientKey)
                    bundle.putString("_bytedance_params_type_caller_package", activity.packageName)
                    // The web path opens the SDK's own authorize activity inside this app, with
                    // the same bundle minus the entry and SDK-name keys.
                    val intent = Intent(activity, DouYinWebAuthorizeActivity::class.java)
                    intent.putExtras(bundle)
                    // If that activity is already in the task, the activities above it are closed
                    // and it is reused rather than stacked again.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    try {
                        activity.startActivity(intent)
                        return
                    } catch (e: Exception) {
                        LogUtils.e("AuthImpl", "authorizeWeb: fail to startActivity", e)
                        listener.failure()
                        return
                    }
                }
                message = "authorizeWeb: checkArgs fail"
            }
            LogUtils.w("AuthImpl", message)
            listener.failure()
        }
    }

    companion object {
        const val TAG = "DyHelper->"
        @Volatile
        private var instance: DyHelper? = null
        /**
         * sendDyAuth reads this, so it always reflects the activity passed most recently to
         * getInstance.
         */
        lateinit var dyApi: DouYinOpenApi

        fun getInstance(context: Activity): DyHelper? {
            // Double-checked locking: the volatile field lets this unlocked check see a fully
            // built instance, and the second check inside the lock stops two threads from both
            // constructing one.
            if (instance == null) {
                synchronized(DyHelper::class.java) {
                    if (instance == null) {
                        instance = DyHelper(context)
                    }
                }
            }
            // the authorize request starts from the activity asking now, not the first one
            dyApi = DouYinOpenApiFactory.create(context)
            return instance
        }
    }

    init {
        // Runs once, with the first caller's activity; getInstance then sets dyApi again, so that
        // first call creates two api objects.
        dyApi = DouYinOpenApiFactory.create(context)
    }
}
