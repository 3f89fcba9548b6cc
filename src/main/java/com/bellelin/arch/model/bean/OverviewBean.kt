package com.bellelin.arch.model.bean

/**
 * All amounts are raw Int values; no unit conversion happens here.
 */
data class OverviewBean(
    val balance: Int,
    val canWithdrawAmount: Int,
    val classification: Int,
    val freezeAmount: Int,
    val totalAmount: Int,
    val withdrewAmount: Int
)
