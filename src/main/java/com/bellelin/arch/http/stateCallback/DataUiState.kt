package com.bellelin.arch.http.stateCallback

/**
 * Result of a request for one value: data on success, errMessage on failure.
 */
data class DataUiState<T>(
    val isSuccess: Boolean = true,
    val errMessage: String = "",
    val data: T? = null
)
