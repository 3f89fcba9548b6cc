package com.bellelin.arch.http.stateCallback

/**
 * Favourite state of a task. Also read by Gson from the api, hence a default for every field.
 */
data class CollectUiState(
    val isSuccess: Boolean = true,
    val isCollection: Boolean = false,
    val errMessage: String = ""
)
