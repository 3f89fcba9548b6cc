/*
 * Loads paged balance records and publishes each page through detailsResult, keeping the next page
 * number in mPage between calls.
 */
package com.bellelin.koc.ui.balance

import androidx.lifecycle.MutableLiveData
import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import com.bellelin.arch.http.stateCallback.ListDataUiState
import com.bellelin.arch.model.bean.AccountBalanceDetailsBean

class BalanceDetailedViewModel : BaseViewModel() {
    var detailsResult: MutableLiveData<ListDataUiState<AccountBalanceDetailsBean>> = MutableLiveData()
    var mPage = 1
    fun getBalanceDetailed(type: Int, classification: Int, isRefresh: Boolean) {
        if (isRefresh) mPage = 1
        request({
            // Type 0 queries the caller's own records, and any other type goes to the friend
            // query; both calls send classification and mPage.
            if (type == 0) getBaseRequest().getBalanceDetails(classification, mPage)
            else getBaseRequest().getFriendBalanceDetails(type, classification, mPage)
        }, {
            // The page advances only on success, so a failed load-more retries the same page. For
            // example, a refresh fetches page 1 and leaves mPage at 2 for the next load-more.
            mPage++
            val result = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.getData()
            )
            detailsResult.value = result
        }, {
            detailsResult.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg
            )
        })
    }
}
