package com.bellelin.arch.base

import androidx.lifecycle.viewModelScope
import com.bellelin.arch.data.AppException
import com.bellelin.arch.model.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the api call in the view model's scope on the main thread. A success code hands the data
 * to success; any other code, or a thrown error, hands an AppException to error.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit
): Job = viewModelScope.launch(Dispatchers.Main) {
    runCatching { block() }
        .onSuccess {
            if (it.isSuccess()) success(it.getResponseData())
            else error(AppException(it.getResponseCode(), it.getResponseMsg()))
        }
        .onFailure { error(AppException(-1, it.message ?: "网络请求失败", it)) }
}
