/*
 * Payment fields for one trade: partner and prepay ids, the trade number and a nested signature.
 */
package com.bellelin.arch.model.bean

data class PaymentData(
    val partnerId: String,
    val prepayId: String,
    val signature: SignatureBean,
    val tradeNo: String
)
