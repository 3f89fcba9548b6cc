/*
 * Loads user info and live categories and binds a Douyin authorization code through the shared
 * request helper. A successful user fetch stores the user in SPUtils and reports the user id to
 * UserTagReporter. Failures of binding and of the user fetch go to error, while a category failure
 * goes into categoryResult.
 */
package com.bellelin.koc.ui.main

import androidx.lifecycle.MutableLiveData
import tracking.UserTagReporter
import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import com.bellelin.arch.http.stateCallback.DataUiState
import com.bellelin.arch.model.bean.TasksCategoryBean
import com.bellelin.arch.model.bean.UserBean
import com.bellelin.arch.utils.SPUtils

class MainViewModel: BaseViewModel() {
    /**
     * This is the same LiveData instance as SPUtils.userLive, not a copy owned by this ViewModel.
     */
    var user: MutableLiveData<UserBean?> = SPUtils.userLive

    var categoryResult: MutableLiveData<DataUiState<ArrayList<TasksCategoryBean>>> = MutableLiveData()

    var error: MutableLiveData<String>  = MutableLiveData()

    fun bindingDy(code: String){
        request({baseRequest.bindingDy(code)}, {
            // After binding succeeds the user is fetched again, so SPUtils.user picks up the
            // updated account.
            getUserInfo()
        },{
            error.value = it.errorMsg
        })
    }

    fun getLiveCategory(){
        request({baseRequest.getLiveCategory()}
        , {
            categoryResult.value = DataUiState(data = it)
        },{
            categoryResult.value = DataUiState(false, it.errorMsg)
        })
    }

    fun getUserInfo(){
        request({baseRequest.getUserInfo()}
        , {
            SPUtils.user = it
            UserTagReporter.instance.setUserId(it.userId.toString())
        },{
            error.value = it.errorMsg
        })
    }
}
