/*
 * Fetches the account balance overview in a single unpaged request and publishes it through
 * balanceResult. On success the whole response becomes the list data; on failure the error message
 * is set with isSuccess false.
 */
package com.bellelin.koc.ui.balance

import androidx.lifecycle.MutableLiveData
import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import com.bellelin.arch.http.stateCallback.ListDataUiState
import com.bellelin.arch.model.bean.AccountBalanceBean

class BalanceOverallViewModel:BaseViewModel() {
    var balanceResult: MutableLiveData<ListDataUiState<AccountBalanceBean>> = MutableLiveData()
    fun getAccountBalanceOverall(){
        request({getBaseRequest().getAccountBalanceOverall()},{
            val result = ListDataUiState(
                isSuccess = true,
                listData = it
            )
            balanceResult.value = result
        },{
            balanceResult.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg
            )
        })
    }
}
