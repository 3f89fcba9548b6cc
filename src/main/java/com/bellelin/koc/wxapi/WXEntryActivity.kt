/*
 * Receives WeChat's answer. onCreate hands the launching intent to the SDK with this activity as
 * handler, and onResp posts only a successful SendAuth response on the wechatAuth key that
 * LoginActivity observes.
 */
package com.bellelin.koc.wxapi

import android.app.Activity
import android.os.Bundle
import com.bellelin.koc.ui.login.LoginActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat returns here after a login request; a granted authorization goes to LoginActivity.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, LoginActivity.WECHAT_APP_ID, true).handleIntent(intent, this)
        // No layout is set; the activity only relays the response.
        finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LiveEventBus.get<SendAuth.Resp>("wechatAuth").post(resp)
        }
    }
}
