package com.bellelin.arch.utils

import android.content.Context
import com.bellelin.arch.model.bean.SignatureBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat pay through the open SDK. The result of a sent request comes back to the app's WeChat
 * entry activity, which reports it to payListener; a request that cannot be sent fails at once.
 */
class WechatHelper private constructor(context: Context, private val appId: String, val appSecret: String) {

    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, appId, true).apply { registerApp(appId) }

    var payListener: WeChatPayListener? = null

    /**
     * Sends the server-signed prepay order to WeChat.
     */
    fun payGeneral(signature: SignatureBean, listener: WeChatPayListener) {
        payListener = listener
        val req = PayReq().apply {
            appId = signature.appid
            partnerId = signature.partnerid
            prepayId = signature.prepayid
            nonceStr = signature.noncestr
            timeStamp = signature.timestamp.toString()
            packageValue = signature.`package`
            sign = signature.sign
        }
        if (!api.sendReq(req)) listener.onPayFailure()
    }

    companion object {
        private var instance: WechatHelper? = null

        fun getInstance(context: Context, appId: String, appSecret: String): WechatHelper? {
            if (instance == null) {
                synchronized(WechatHelper::class.java) {
                    if (instance == null) {
                        instance = WechatHelper(context.applicationContext, appId, appSecret)
                    }
                }
            }
            return instance
        }
    }
}
