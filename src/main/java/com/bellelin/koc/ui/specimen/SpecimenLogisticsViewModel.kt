/*
 * Fetches sample logistics for a trade id and task id, and publishes each outcome on one LiveData.
 */
package com.bellelin.koc.ui.specimen

import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import androidx.lifecycle.MutableLiveData
import com.bellelin.arch.http.stateCallback.DataUiState
import com.bellelin.arch.model.bean.SpecimenLogisticsBean

class SpecimenLogisticsViewModel : BaseViewModel() {

    var result: MutableLiveData<DataUiState<SpecimenLogisticsBean>> = MutableLiveData()

    fun getSpecimenLogisticsInfo(tradeId: String, taskId: Int) {
        // On success the bean is wrapped as data; on failure the state is flagged false and
        // carries only the error message.
        request({baseRequest.getSpecimenLogistics(tradeId, taskId)}, { result.value = DataUiState(data = it) }, { result.value = DataUiState(false, errMessage = it.errorMsg) })
    }
}
