package com.bellelin.arch.model.bean

/**
 * The data property is a non-null list, so an empty response is an empty list, not null.
 */
data class UserVIPPurchaseDto(
    val code: Int,
    val content: String,
    val data: List<PurchaseInfo>,
    val sign: String

)
