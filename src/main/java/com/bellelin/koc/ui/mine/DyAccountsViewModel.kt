/*
 * Fetches and changes Douyin account data through baseRequest and publishes each result as a
 * DataUiState in one of two LiveData fields. Every method uses request the same way: on success it
 * wraps the response as data, and on error it stores false with the error message. getDyUserInfo,
 * bindingDy and updDyUserInfo all write dyUserInfoResult, so its observer sees whichever of these
 * calls finished last. Only getDyBindingAuthorizeStatus writes dyStatusResult.
 */
package com.bellelin.koc.ui.mine

import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import com.bellelin.arch.http.stateCallback.DataUiState
import com.bellelin.arch.model.bean.DyBindingAuthorizeStatusBean
import com.bellelin.arch.model.bean.DyUserInfoBean
import androidx.lifecycle.MutableLiveData

class DyAccountsViewModel : BaseViewModel() {

    // 抖音绑定授权状态
    var dyStatusResult = MutableLiveData<DataUiState<DyBindingAuthorizeStatusBean>>()

    // 抖音用户信息
    var dyUserInfoResult = MutableLiveData<DataUiState<DyUserInfoBean>>()

    // 请求抖音绑定授权状态
    fun getDyBindingAuthorizeStatus() {
        request(
            { baseRequest.getDyBindingAuthorizeStatus() },
            {
                dyStatusResult.value = DataUiState(data = it)
            },
            { e ->
                dyStatusResult.value = DataUiState(false, e.errorMsg)
            }
        )
    }

    // 请求抖音用户信息
    fun getDyUserInfo() {
        request(
            { baseRequest.getDyUserInfo() },
            {
                dyUserInfoResult.value = DataUiState(data = it)
            },
            { e ->
                dyUserInfoResult.value = DataUiState(false, e.errorMsg)
            }
        )
    }

    // 绑定抖音账号
    fun bindingDy(code: String) {
        // The authorization code is sent to the server, and the reply is treated as user info, so
        // a successful bind redraws the account screen directly.
        request(
            { baseRequest.bindingDy(code) },
            {
                dyUserInfoResult.value = DataUiState(data = it)
            },
            { e ->
                dyUserInfoResult.value = DataUiState(false, e.errorMsg)
            }
        )
    }

    // 更新抖音账号信息
    fun updDyUserInfo() {
        request(
            { baseRequest.updDyUserInfo() },
            {
                dyUserInfoResult.value = DataUiState(data = it)
            },
            { e ->
                dyUserInfoResult.value = DataUiState(false, e.errorMsg)
            }
        )
    }

}
