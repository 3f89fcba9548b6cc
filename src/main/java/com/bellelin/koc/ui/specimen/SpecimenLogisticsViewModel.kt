package com.bellelin.koc.ui.specimen

import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import lifecycle.MutableLiveData

class SpecimenLogisticsViewModel : BaseViewModel() {

    var result: MutableLiveData<Any> = MutableLiveData()

    fun getSpecimenLogisticsInfo(tradeId: String, taskId: Int) {
        // Both handlers are empty, so this request never updates result.
        request({baseRequest.getSpecimenLogistics(tradeId, taskId)}, {}, {  })
    }
}
