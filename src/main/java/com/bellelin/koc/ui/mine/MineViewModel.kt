/*
 * Runs three account-related requests through the base request helper and publishes each outcome
 * on its own LiveData for the screen to observe. Each method passes request a call on baseRequest
 * plus a success and a failure lambda. On success the returned data is wrapped in a UI-state
 * object; on failure the error's errorMsg is wrapped with isSuccess set to false. Callers start a
 * method and watch the matching field, and the three flows share no state.
 */
package com.bellelin.koc.ui.mine

import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import com.bellelin.arch.http.stateCallback.DataUiState
import com.bellelin.arch.http.stateCallback.ListDataUiState
import com.bellelin.arch.model.bean.AccountBalanceBean
import com.bellelin.arch.model.bean.InvitationCodeBean
import com.bellelin.arch.model.bean.PurchaseInfo
import androidx.lifecycle.MutableLiveData

class MineViewModel : BaseViewModel() {

    var resultList = MutableLiveData<ListDataUiState<PurchaseInfo>>()
    var balanceResult = MutableLiveData<ListDataUiState<AccountBalanceBean>>()
    var codeResult = MutableLiveData<DataUiState<InvitationCodeBean>>()

    fun bindInvitationCode(code: String) {
        request({
            baseRequest.bindActivationCode(code)
        }, {
            codeResult.value = DataUiState()
        }, {
            codeResult.value = DataUiState(false, it.errorMsg)
        })
    }


    fun getAccountBalanceOverall() {
        request({
            baseRequest.getAccountBalanceOverall()
        }, {
            balanceResult.value = ListDataUiState(listData = it)

        }, {
            balanceResult.value = ListDataUiState(isSuccess = false,errMessage = it.errorMsg)
        })

    }

    fun getUserVipPurchaseInfo(userId: String) {
        request({
            baseRequest.getUserVipPurchaseInfo(userId)
        }, {
            // Unlike the balance result, this success state sets isSuccess and an empty errMessage
            // explicitly rather than relying on defaults.
            resultList.value = ListDataUiState(isSuccess = true, errMessage = "", listData = it)
        }, {
            resultList.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg)
        })
    }

}
