/*
 * Backs a leaderboard screen with LiveData fields that the view observes. Each of the four
 * leaderboard methods takes a page index and runs its call through BaseViewModel.request. On
 * success each one posts its list to the same submitList, so the result that arrives last replaces
 * the others. Every failure, including a failed balance fetch, posts a DataUiState built with
 * false and the error message to error.
 */
package com.bellelin.koc.commission

import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import com.bellelin.arch.http.stateCallback.DataUiState
import com.bellelin.arch.model.bean.AccountBalanceBean
import com.bellelin.arch.model.bean.CommissionLeaderboardBean
import com.bellelin.arch.model.bean.UserBean
import androidx.lifecycle.MutableLiveData

class CommissionViewModel : BaseViewModel() {

    //Title
    val title = MutableLiveData<String>()

    //用户bean
    val userBean = MutableLiveData<UserBean>()

    // 错误信息
    val error = MutableLiveData<DataUiState<*>>()

    // 整个列表
    val submitList = MutableLiveData<ArrayList<CommissionLeaderboardBean>>()

    // 用户所有金额
    val userBalance = MutableLiveData<AccountBalanceBean>()

    // 滚动字样
    val scrollText = MutableLiveData<ArrayList<String>>()

    init {
        // postValue can be called from any thread and delivers the title to observers later on the
        // main thread.
        title.postValue("分佣");
    }


    /**
     * 下面是一堆请求
     */


    // 佣金
    fun getCommissionLeaderboard(pageIdx: Int) {
        // Each page's result replaces submitList's value instead of adding to it, so the observer
        // must merge pages if it needs to.
        request(
            { baseRequest.getCommissionLeaderboard(pageIdx) },
            { submitList.postValue(it.data) },
            { error.postValue(DataUiState<Any>(false, it.errorMsg)) }
        )
    }


    // 视频
    fun getVideoMoneyLeaderboard(pageIdx: Int) {
        request(
            { baseRequest.getVideoMoney(pageIdx) },
            { submitList.postValue(it.data) },
            { error.postValue(DataUiState<Any>(false, it.errorMsg)) }
        )
    }

    //好友
    fun getFriendLeaderboard(pageIdx: Int) {
        request(
            { baseRequest.getFriendNumber(pageIdx) },
            { submitList.postValue(it.data) },
            { error.postValue(DataUiState<Any>(false, it.errorMsg)) }
        )
    }

    // 群
    fun getGroupCommissionLeaderboard(pageIdx: Int) {
        request(
            { baseRequest.getGroupCommission(pageIdx) },
            { submitList.postValue(it.data) },
            { error.postValue(DataUiState<Any>(false, it.errorMsg)) }
        )
    }

    // 用户所有钱包
    fun getUserAllMoney() {
        // Only the first entry of the returned balances is kept in userBalance.
        request(
            { baseRequest.getAccountBalanceOverall() },
            { userBalance.postValue(it[0]) },
            { error.postValue(DataUiState<Any>(false, it.errorMsg)) }
        )
    }


}
