/*
 * Fetches the task list through the base request helper and publishes the result in tasksResult as
 * a DataUiState: on success it carries the list, on failure isSuccess is false and errMessage
 * holds the error text.
 */
package com.bellelin.koc.ui.home

import androidx.lifecycle.MutableLiveData
import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import com.bellelin.arch.http.stateCallback.DataUiState
import com.bellelin.arch.model.bean.TasksListBean

class HomeViewModel : BaseViewModel() {

    var tasksResult = MutableLiveData<DataUiState<ArrayList<TasksListBean>>>()

    fun getTasksList() {
        request({ baseRequest.getKocTaskList() }, {
            tasksResult.value = DataUiState(
                data = it
            )
        }, {
            tasksResult.value = DataUiState(
                isSuccess = false,
                errMessage = it.errorMsg
            )
        })
    }

}
