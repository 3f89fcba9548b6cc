/*
 * Read-only holder pairing a numeric code and text with PurchaseInfo entries.
 */
package com.bellelin.arch.model.bean

data class UserVIPPurchaseDto(
    val code: Int,
    val content: String,
    val data: List<PurchaseInfo>,
    val sign: String

)
