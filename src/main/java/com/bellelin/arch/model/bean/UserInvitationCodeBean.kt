/*
 * Holds an invitation code whose amount is in hundredths of a yuan, and formats that amount for
 * display.
 */
package com.bellelin.arch.model.bean

import java.text.DecimalFormat

data class UserInvitationCodeBean(
    var code: String, var amount: Int, var createTime: String
) {
    val amountStr: String
        get() {
            val decimalFormat = DecimalFormat("0.00")
            // For example, 1234 becomes "12.34/元" and 5 becomes "0.05/元".
            return decimalFormat.format(amount / 100.0) + "/元"
        }
}
