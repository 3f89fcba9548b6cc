/*
 * Fetches one of three task lists for ApplicantListActivity and publishes the outcome as a
 * DataUiState in result.
 */
package com.bellelin.koc.ui.applicant

import androidx.lifecycle.MutableLiveData
import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import com.bellelin.arch.http.stateCallback.DataUiState
import com.bellelin.arch.model.bean.TasksListBean

class ApplicantListViewModel : BaseViewModel() {

    var result: MutableLiveData<DataUiState<ArrayList<TasksListBean>>> = MutableLiveData()

    fun getTasksList(type: Int) {
        request({
            // Any type other than 0 and 1 requests sample orders.
            when (type) {
                0 -> baseRequest.getUserApplicationList()
                1 -> baseRequest.getCollectTasks()
                else -> baseRequest.getSpecimenOrders()
            }
        }, {
            result.value = DataUiState(data = it)
        }, {
            // A failure posts a non-success state that carries only the error message.
            result.value = DataUiState(false, errMessage = it.errorMsg)
        })
    }

}
