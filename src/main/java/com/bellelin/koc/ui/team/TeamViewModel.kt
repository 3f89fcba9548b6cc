/*
 * Holds the live data behind a team screen and fills it from server calls. Each request method
 * hands a call on baseRequest to request, posts the result to its own live data on success, and
 * posts the failure to the shared error. The direct and indirect friend lists both pass their
 * pages through refreshState, which posts the refresh and load-more flags and builds submitList.
 */
package com.bellelin.koc.ui.team

import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import com.bellelin.arch.http.stateCallback.DataUiState
import com.bellelin.arch.model.bean.ApiPagerResponse
import com.bellelin.arch.model.bean.FriendGiveIncome
import com.bellelin.arch.model.bean.InviteMeBean
import com.bellelin.arch.model.bean.MyLevelBean
import com.bellelin.arch.model.bean.MyTeamInfoBean
import com.bellelin.arch.model.bean.UserBean

import androidx.lifecycle.MutableLiveData

class TeamViewModel : BaseViewModel() {

    val changeTabText = MutableLiveData<String>()
    val changeTabIndex = MutableLiveData<Int>()
    /**
     * With 10 rows shown, a page with pageIdx 2 and 10 rows posts 20 rows, while pageIdx 1
     * replaces the list with its own rows.
     */
    val submitList = MutableLiveData<ArrayList<FriendGiveIncome>>()

    /**
     * Every request in this class posts its failure here as DataUiState with false and the
     * errorMsg, so an observer can't tell which call failed.
     */
    val error = MutableLiveData<DataUiState<Any?>>()

    val userBean = MutableLiveData<UserBean>()
    val myTeamBean = MutableLiveData<MyTeamInfoBean>()
    val myLevelBean = MutableLiveData<MyLevelBean>()
    //绑定激活码
    val bindActivationCodeSuccess =MutableLiveData<Boolean>()

    val inviteMe = MutableLiveData<InviteMeBean>()


    fun bindActivationCode(code:String)  {
        request(
            { baseRequest.bindActivationCode(code) },
            {
                // Posts the Boolean returned by bindActivationCode as is.
                bindActivationCodeSuccess.postValue(it)
            },
            {
                error.postValue(DataUiState(false, it.errorMsg))
            }
        )
    }

    fun queryInviteMe() {
        request(
            { baseRequest.requestInviteMe() },
            {
                inviteMe.postValue(it)
            },
            {
                error.postValue(DataUiState(false, it.errorMsg))
            }
        )
    }


    //判断是显示输入框还是激活码
    val showTextOrCode = MutableLiveData<Boolean>()

    //团队数据用法
    val refreshFinishLoadMore = MutableLiveData<Boolean>()
    val refreshReFresh = MutableLiveData<Boolean>()

    //统一处理 返回数据
    fun refreshState(it: ApiPagerResponse<FriendGiveIncome>){
        // Posted for every page, first or later, to end any running refresh.
        refreshReFresh.postValue(true)
        //如果接口返回了页码为最后一页
        if (!it.hasMore()) {
            // A false hasMore marks the end of data; otherwise the no-more flag is reset, so a
            // list that reached its end can page again.
            refreshFinishLoadMoreWithNoMoreData.postValue(true)
        } else {
            refreshResetNoMoreData.postValue(true)
            refreshFinishLoadMore.postValue(true)
        }
        // a later page is appended to the friends already shown
        submitList.postValue(if (it.pageIdx > 1) ArrayList(submitList.value.orEmpty() + it.data) else it.data)
    }

    val refreshResetNoMoreData = MutableLiveData<Boolean>()
    //最后一页数据
    val refreshFinishLoadMoreWithNoMoreData = MutableLiveData<Boolean>()

    fun requestMyLevel() {
        request(
            { baseRequest.getMyLevel() },
            {
                myLevelBean.postValue(it)
            },
            {
                error.postValue(DataUiState(false, it.errorMsg))
            }
        )
    }

    //直推用户
    fun requestOneFriend(index: Int) {
        // Both friend lists share submitList, so a page above 1 is appended to whatever rows are
        // shown, even rows from the other list.
        request(
            { baseRequest.getOneFriendList(index) },
            {
                refreshState(it)
            },
            {
                error.postValue(DataUiState(false, it.errorMsg))
            }
        )
    }

    //间推
    fun requestTwoFriend(index: Int) {
        request(
            { baseRequest.getTwoFriendList(index) },
            {
                refreshState(it)
            },
            {
                error.postValue(DataUiState(false, it.errorMsg))
            }
        )
    }

    fun requestMyTeamInfo() {
        request(
            { baseRequest.getMyTeamInfo() },
            {
                myTeamBean.postValue(it)
            },
            {
                error.postValue(DataUiState(false, it.errorMsg))
            }
        )
    }

}
