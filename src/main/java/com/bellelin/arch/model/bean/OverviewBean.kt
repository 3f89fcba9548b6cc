/*
 * Integer account sums (balance, withdrawable, frozen, withdrawn and total) plus a classification.
 */
package com.bellelin.arch.model.bean

data class OverviewBean(
    val balance: Int,
    val canWithdrawAmount: Int,
    val classification: Int,
    val freezeAmount: Int,
    val totalAmount: Int,
    val withdrewAmount: Int
)
