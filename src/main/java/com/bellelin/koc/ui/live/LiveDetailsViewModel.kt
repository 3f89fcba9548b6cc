/*
 * Fetches one live room's details by id and posts them into liveResult as a DataUiState, holding
 * the detail bean on success or the error message on failure.
 */
package com.bellelin.koc.ui.live

import androidx.lifecycle.MutableLiveData
import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import com.bellelin.arch.http.stateCallback.DataUiState
import com.bellelin.arch.model.bean.LiveRoomDetailBean

class LiveDetailsViewModel:BaseViewModel() {
    var liveResult = MutableLiveData<DataUiState<LiveRoomDetailBean>?>()

    fun getLiveRoomDetail(rid:Int){
        request(
            { baseRequest.getLiveRoomDetail(rid) },
            {
                liveResult.value = DataUiState(data = it)
            },
            {
                liveResult.value = DataUiState(isSuccess = false, errMessage = it.errorMsg)
            }
        )
    }
}
