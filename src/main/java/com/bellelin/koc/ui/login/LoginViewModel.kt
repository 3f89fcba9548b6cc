/*
 * Runs the WeChat login (code plus sign) or the phone login (login token) through the shared
 * request helper. Both methods post their outcome to the same resultBean, so an observer gets one
 * DataUiState per call, and a later call's result replaces an earlier one.
 */
package com.bellelin.koc.ui.login

import androidx.lifecycle.MutableLiveData
import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import com.bellelin.arch.http.stateCallback.DataUiState
import com.bellelin.arch.model.bean.UserBean

class LoginViewModel: BaseViewModel() {
    var resultBean: MutableLiveData<DataUiState<UserBean>>  = MutableLiveData()

    fun loginWechat(code: String, sign: String){
        request({baseRequest.loginWithWeChat(code, sign)},
        {
            resultBean.value = DataUiState(data = it)
        }, {
            // On failure the state is built from false and the error's errorMsg, instead of
            // carrying data.
            resultBean.value = DataUiState(false, it.errorMsg)
        })
    }

    fun loginWithPhone(loginToken: String) {
        request({baseRequest.loginWithPhone(loginToken)}
        , {
            resultBean.value = DataUiState(data = it)
        }, {
            resultBean.value = DataUiState(false, it.errorMsg)
        })
    }
}
