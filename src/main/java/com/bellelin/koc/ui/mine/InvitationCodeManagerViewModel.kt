/*
 * Loads the group head's invitation codes and creates new ones through baseRequest, publishing
 * each outcome as a DataUiState in LiveData. A successful add reloads the whole list, so new codes
 * reach observers through codesResult.
 */
package com.bellelin.koc.ui.mine

import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import com.bellelin.arch.http.stateCallback.DataUiState
import com.bellelin.arch.model.bean.UserInvitationCodeBean

import androidx.lifecycle.MutableLiveData

class InvitationCodeManagerViewModel : BaseViewModel() {
    var codesResult =
        MutableLiveData<DataUiState<ArrayList<UserInvitationCodeBean>>>()
    var codeResult = MutableLiveData<DataUiState<UserInvitationCodeBean>>()
    fun getInvitationCodes() {
        request({ baseRequest.getGroupHeadInvitationCode() },
            {
                codesResult.value = DataUiState(true, "", it)
            },
            {
                codesResult.value = DataUiState(false, it.errorMsg)
            })
    }

    /**
     * Only a failed add is posted to codeResult.
     */
    fun addInvitationCode(amount: Int) {
        request({ baseRequest.addInvitationCode(amount) },
            { getInvitationCodes() },
            {
                codeResult.value = DataUiState(false, it.errorMsg)
            })
    }
}
