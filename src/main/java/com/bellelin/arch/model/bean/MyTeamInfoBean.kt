/*
 * A team summary holding a friend count and total income in cents, which two methods turn into
 * display texts.
 */
package com.bellelin.arch.model.bean

import java.text.DecimalFormat

data class MyTeamInfoBean(
    val avatar: String,
    val nickname: String,
    val totalAmount: Int,
    val friendCount: Int,
) {
    /**
     * Integer division drops cents: 12345 shows 123, while teamMoney shows ¥123.45.
     */
    fun combine() = "我的团队${friendCount}人,累计收益${totalAmount / 100}"

    fun teamMoney(): String {
        // Always two decimals: 5 cents shows ¥0.05.
        var decimalFormat = DecimalFormat("0.00")
        return "¥${decimalFormat.format((totalAmount / 100.0))}"

    }


}
