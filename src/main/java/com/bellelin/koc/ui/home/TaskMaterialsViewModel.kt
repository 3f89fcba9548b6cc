/*
 * Loads the materials of one task through request and publishes each outcome into materialsResult
 * as a DataUiState for observers.
 */
package com.bellelin.koc.ui.home

import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import com.bellelin.arch.http.stateCallback.DataUiState
import com.bellelin.arch.model.bean.TasksMaterialsBean

import androidx.lifecycle.MutableLiveData

/**
 * @Description: 任务素材列表
 */
class TaskMaterialsViewModel : BaseViewModel() {

    var materialsResult = MutableLiveData<DataUiState<TasksMaterialsBean>>()

    fun getTaskMaterials(taskId: Int) {
        request({
            getBaseRequest().getTaskMaterials(taskId)
        }, {
                    materialsResult.value = DataUiState(data = it)
                }, {
                    // On failure the state's first argument is false and it carries only the error
                    // message.
                    materialsResult.value = DataUiState(false, errMessage = it.errorMsg)
                })
    }

}
