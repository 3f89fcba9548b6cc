/*
 * Loads the alliances list through the base request helper and publishes it in alliancesResult as
 * a DataUiState, holding the list on success or the error message on failure.
 */
package com.bellelin.koc.ui.live

import androidx.lifecycle.MutableLiveData
import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import com.bellelin.arch.http.stateCallback.DataUiState
import com.bellelin.arch.model.bean.AlliancesBean

class AlliancesListViewModel : BaseViewModel() {
    var alliancesResult = MutableLiveData<DataUiState<ArrayList<AlliancesBean>>>()

    fun getAlliancesList() {
        request(
            { baseRequest.getAlliancesList() },
            {
                alliancesResult.value = DataUiState(data = it)
            },
            {
                // The failure state carries no list, only the error text.
                alliancesResult.value = DataUiState(isSuccess = false, errMessage = it.errorMsg)
            }
        )
    }
}
