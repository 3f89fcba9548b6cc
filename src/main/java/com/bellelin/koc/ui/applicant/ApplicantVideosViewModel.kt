/*
 * Fetches one task's details by id and publishes the outcome through tasksResult: the response is
 * wrapped as data on success, or the request's error message is set with isSuccess false on
 * failure.
 */
package com.bellelin.koc.ui.applicant

import androidx.lifecycle.MutableLiveData
import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import com.bellelin.arch.http.stateCallback.DataUiState
import com.bellelin.arch.model.bean.TasksListBean

class ApplicantVideosViewModel : BaseViewModel() {
    var tasksResult: MutableLiveData<DataUiState<TasksListBean>> = MutableLiveData()
    fun getTaskDetails(taskId: Int) {
        request({ getBaseRequest().getTaskDetails(taskId) }, {
            tasksResult.value = DataUiState(
                data = it
            )
        }, {
            tasksResult.value = DataUiState(
                isSuccess = false, errMessage = it.errorMsg
            )
        })
    }
}
