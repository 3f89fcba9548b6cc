/*
 * Loads the balance data and the withdrawal amount list for the withdrawal screen, publishing each
 * outcome on its own LiveData. Each method hands request three lambdas: the call on baseRequest, a
 * success handler that stores the result, and an error handler that stores the error's errorMsg.
 */
package com.bellelin.koc.ui.balance

import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import com.bellelin.arch.http.stateCallback.DataUiState
import com.bellelin.arch.http.stateCallback.ListDataUiState
import com.bellelin.arch.model.bean.AccountBalanceBean
import com.bellelin.arch.model.bean.WithdrawalMoneyBean

import androidx.lifecycle.MutableLiveData

class BalanceWithdrawalViewModel : BaseViewModel() {

    var balanceResult = MutableLiveData<ListDataUiState<AccountBalanceBean>>()
    var moneyResult = MutableLiveData<DataUiState<ArrayList<WithdrawalMoneyBean>>>()

    fun getAccountBalanceOverall() {
        request({
            baseRequest.getAccountBalanceOverall()
        }, {
            balanceResult.value = ListDataUiState(true, listData = it)
        }, {
            balanceResult.value = ListDataUiState(false, errMessage = it.errorMsg)
        })
    }

    fun getWithdrawalMoney() {
        request({
            baseRequest.getWithdrawalMoney()
        }, {
            // The whole amount list is wrapped unchanged; the activity marks its first item as
            // selected.
            moneyResult.value = DataUiState(data = it)
        }, {
            moneyResult.value = DataUiState(false, errMessage = it.errorMsg)
        })
    }
}
