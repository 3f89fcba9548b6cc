/*
 * Sends the join request for the apply screen and publishes the outcome through result, which
 * AlliancesApplyActivity observes.
 */
package com.bellelin.koc.ui.live

import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import com.bellelin.arch.http.stateCallback.DataUiState
import com.bellelin.arch.model.bean.JoinAlliancesBean
import androidx.lifecycle.MutableLiveData

class AlliancesApplyViewModel : BaseViewModel() {

    var result = MutableLiveData<DataUiState<JoinAlliancesBean>>()

    fun joinAlliances(name: String, phone: String) {
        // request gets the call, a success handler and an error handler; each handler sets a new
        // DataUiState on result, so the observer gets one emission per attempt.
        request(
            {
                baseRequest.joinAlliances(name, phone)
            },
            {
                result.setValue(
                    DataUiState(
                        data = it
                    )
                )
            },
            {
                // The failure state sets isSuccess to false and carries the error's errorMsg for
                // the toast; the success state sets only data.
                result.setValue(
                    DataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg
                    )
                )
            }

        )
    }
}
