/*
 * Response wrapper pairing a status code, content text and sign with the nested PaymentData.
 */
package com.bellelin.arch.model.bean

data class PaymentDto(
    val code: Int,
    val content: String,
    val `data`: PaymentData,
    val sign: String
)
