/*
 * Signs the user in by WeChat or by one-click phone login, and both paths end in LoginViewModel
 * calls whose result arrives on resultBean. For WeChat, loginWechat sends an authorization
 * request, and WXEntryActivity posts the granted response on the wechatAuth key observed in
 * initData. A success stores the user in SPUtils, which also posts it to userLive, and closes the
 * screen; a failure toasts the message.
 */
package com.bellelin.koc.ui.login

import android.view.View
import app.databinding.LoginActivityBinding
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.R
import com.bellelin.koc.base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import phonelogin.PhoneLoginClient

/**
 * Login by WeChat or by one-click phone login. The signed-in user is stored through SPUtils and
 * the screen closes.
 */
class LoginActivity : BaseActivity<LoginViewModel, LoginActivityBinding>() {

    companion object {
        /**
         * WXEntryActivity reads this too, so both register the same app id.
         */
        const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    }

    override fun getLayoutId(): Int = R.layout.login_activity

    override fun initView() {
        mBinding.run {
            closeView.setOnClickListener { finish() }
            wechatLoginView.setOnClickListener { loginWechat() }
            phoneLoginView.setOnClickListener {
                PhoneLoginClient.getToken(mActivity) { code, token ->
                    if (code == 0 && token != null) mViewModel.loginWithPhone(token)
                    else showShortToast("一键登录失败，请使用微信登录")
                }
            }
        }
    }

    override fun initData() {
        // WXEntryActivity posts the authorization WeChat hands back.
        LiveEventBus.get<SendAuth.Resp>("wechatAuth").observe(this) {
            mViewModel.loginWechat(it.code, it.state)
        }
        mViewModel.resultBean.observe(this) {
            if (it.isSuccess) {
                SPUtils.user = it.data
                finish()
            } else {
                showShortToast(it.errMessage)
            }
        }
    }

    private fun loginWechat() {
        val api = WXAPIFactory.createWXAPI(mActivity, WECHAT_APP_ID, true)
        if (!api.isWXAppInstalled) {
            showShortToast("您还没有安装微信")
            return
        }
        api.registerApp(WECHAT_APP_ID)
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "koc_login"
        })
    }

    override fun onNoRepeatClick(v: View) {
    }
}
