package com.bellelin.arch.model.bean

/**
 * signature is a nested SignatureBean, unlike the plain-string sign in PaymentDto.
 */
data class PaymentData(
    val partnerId: String,
    val prepayId: String,
    val signature: SignatureBean,
    val tradeNo: String
)
