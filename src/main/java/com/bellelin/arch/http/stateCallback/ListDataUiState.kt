package com.bellelin.arch.http.stateCallback

/**
 * Result of a request for a page of a list. isFirstEmpty: a refresh that returned nothing.
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean = true,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: ArrayList<T> = arrayListOf()
)
