/*
 * Wraps member-package, user-profile, WeChat/Alipay payment and invitation-code calls for the UI,
 * each passed to the inherited request helper with a lambda that publishes the result and one that
 * reads errorMsg. Each result goes to its own LiveData field for observers. Package and payment
 * failures share errorMsg, while profile and invitation outcomes wrap success or failure in
 * DataUiState.
 */
package com.bellelin.koc.ui.member

import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import com.bellelin.arch.http.stateCallback.DataUiState
import com.bellelin.arch.model.bean.AlipayBean
import com.bellelin.arch.model.bean.MemberPackageData
import com.bellelin.arch.model.bean.PaymentData
import com.bellelin.arch.model.bean.UserBean
import com.bellelin.arch.model.bean.UserInvitationCodeBean
import com.bellelin.arch.utils.SPUtils

import androidx.lifecycle.MutableLiveData

/**
 * @Description: 会员开通  viewModel 层
 */

class MemberViewModel :BaseViewModel(){
    var mWechatData = MutableLiveData<PaymentData>()
    var mAlipayData = MutableLiveData<AlipayBean>()
    var vipResult = MutableLiveData<MemberPackageData>()
    var userResult = MutableLiveData<DataUiState<UserBean>>()

    /**
     * Shared by getVipPackage, chooseWechatPay and chooseAlipayPay, so the value alone does not
     * show which request failed.
     */
    var errorMsg: MutableLiveData<String> = MutableLiveData()

    var codeResult = MutableLiveData<DataUiState<UserInvitationCodeBean>>()

    fun getVipPackage(categoryId: Int) {
        request({
            baseRequest.getVipPackage(categoryId)
        }, {
            vipResult.value = it
        }, {
            errorMsg.value = it.errorMsg
        })
    }

    fun getUserInfo() {
        request({ baseRequest.getUserInfo() },
            {
                // The user is written through SPUtils before userResult changes, so storage is
                // updated ahead of the observers this assignment notifies.
                SPUtils.setUser(it)
                userResult.value = DataUiState(data = it)
            },
            {
                // Failure is flagged by passing false positionally, while the success path sets
                // only the named data argument.
                userResult.value = DataUiState(false, it.errorMsg)
            })
    }


    fun chooseWechatPay(goodsId: String, isCodePay:Boolean = false) {
        request({
            // With the default false, callers reach wechatPay; true switches to the code-pay
            // endpoint.
            if (isCodePay) {
                baseRequest.codeWechatPay(goodsId)
            } else {
                baseRequest.wechatPay(goodsId)
            }
        }, {
            mWechatData.value = it
        }, {
            errorMsg.value = it.errorMsg
        })
    }

    fun chooseAlipayPay(goodsId: String, isCodePay:Boolean = false) {
        request({
            if (isCodePay) {
                baseRequest.codeAliPay(goodsId)
            } else {
                baseRequest.alipay(goodsId)
            }
        }, {
            mAlipayData.value = it
        }, {
            errorMsg.value = it.errorMsg
        })
    }

    fun bindInvitationCode(code: String) {
        request({
            baseRequest.bindInvitationCode(code)
        }, {
            codeResult.value = DataUiState(data = it)
        },
            {
                codeResult.value = DataUiState(false, it.errorMsg)
            })

    }
}
