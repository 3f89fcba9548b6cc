/*
 * Loads the rooms of a category through request and sets liveResult to a DataUiState: the list on
 * success, or isSuccess false with the error message.
 */
package com.bellelin.koc.ui.live

import androidx.lifecycle.MutableLiveData
import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import com.bellelin.arch.http.stateCallback.DataUiState
import com.bellelin.arch.model.bean.LiveRoomBean

class LiveListViewModel : BaseViewModel() {
    /**
     * The rooms of one category, or the error message.
     */
    var liveResult = MutableLiveData<DataUiState<ArrayList<LiveRoomBean>>>()

    fun getLiveRooms(cid: Int) {
        request(
            { baseRequest.getLiveRooms(cid) },
            {
                // Setting value directly needs these callbacks to run on the main thread.
                liveResult.value = DataUiState(data = it)
            },
            {
                liveResult.value = DataUiState(isSuccess = false, errMessage = it.errorMsg)
            }
        )
    }
}
