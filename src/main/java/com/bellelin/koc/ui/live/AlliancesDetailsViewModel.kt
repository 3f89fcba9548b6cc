/*
 * Loads the live rooms of one alliance and publishes them through liveResult for
 * AlliancesDetailsActivity.
 */
package com.bellelin.koc.ui.live

import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import com.bellelin.arch.http.stateCallback.DataUiState
import com.bellelin.arch.model.bean.LiveRoomBean
import androidx.lifecycle.MutableLiveData

class AlliancesDetailsViewModel : BaseViewModel() {
    var liveResult = MutableLiveData<DataUiState<ArrayList<LiveRoomBean>>>()

    /**
     * aid is the id of the alliance delivered on the bus. Each call emits one new DataUiState:
     * data holds the room list on success, and on failure isSuccess is false and errMessage holds
     * the error's errorMsg.
     */
    fun getAlliancesLiveRooms(aid:Int) {
        request(
            {
                baseRequest.getAlliancesLiveRooms(aid)
            },
            {
                liveResult.setValue(
                    DataUiState(
                        data = it
                    )
                )
            },
            {
                liveResult.setValue(
                    DataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg
                    )
                )
            }

        )
    }
}
