/*
 * Holds one balance change in cents and renders its signed yuan amount.
 */
package com.bellelin.arch.model.bean

import java.text.DecimalFormat

data class AccountBalanceDetailsBean(
        val amount: Int,
        val classification: Int,
        val createTime: String,
        val title: String
) {

    public fun getAmountStr() : String {
        // Only positive amounts get a plus; negatives keep the formatter's minus, and zero shows
        // 0.00.
        val addedSymbol = if(amount > 0) "+" else ""
        val decimalFormat = DecimalFormat("0.00")
        val money: String? = decimalFormat.format(amount / 100.0)
        return "$addedSymbol${money ?: ""}"
    }
}
