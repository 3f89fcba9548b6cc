/*
 * Holds an account's amounts as integer cents and turns them into yuan display strings, plus a
 * label chosen by the classification code.
 */
package com.bellelin.arch.model.bean

import java.text.DecimalFormat

data class AccountBalanceBean(
        val balance: Int,
        val canWithdrawAmount: Int,
        val classification: Int,
        val freezeAmount: Int,
        val totalAmount: Int,
        val withdrewAmount: Int
) {

    public val balanceStr :String get() {
        val decimalFormat = DecimalFormat("0.00")
        // Cents divided by 100.0 with the pattern 0.00 always give two decimals, e.g. 12345
        // becomes 123.45 and 5 becomes 0.05.
        val money: String? = decimalFormat.format(balance / 100.0)
        return "¥${money ?: ""}"
    }

    public val canWithdrawAmountStr :String get() {
        val decimalFormat = DecimalFormat("0.00")
        val money: String? = decimalFormat.format(canWithdrawAmount / 100.0)
        return "¥${money ?: "0"}"
    }

    public fun getClassificationStr() : String {
        // Codes 0 to 4 pick a fixed label; any other code yields an empty string.
        return when(classification) {
            0 -> "总账户余额（元）"
            1 -> "拍摄收入（元）"
            2 -> "我的带货佣金（元）"
            3 -> "我的团队佣金（元）"
            4 -> "好友充值分佣（元）"
            else -> ""
        }
    }

    /**
     * Uses the same cents-to-yuan conversion as the properties above.
     */
    public fun getFreezeAmountStr() :String {
        val decimalFormat = DecimalFormat("0.00")
        val money: String? = decimalFormat.format(freezeAmount / 100.0)
        return "¥${money ?: "0"}"
    }

    public val totalAmountStr :String get() {
        val decimalFormat = DecimalFormat("0.00")
        val money: String? = decimalFormat.format(totalAmount / 100.0)
        return "¥${money ?: "0"}"
    }
}
