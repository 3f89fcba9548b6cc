/*
 * Serializable commission tier whose two getters build display text from its integer fields.
 */
package com.bellelin.arch.model.bean

import java.io.Serializable

data class CommissionBean(
    val bonusProportion: Int,
    val orderMaximum: Int,
    val orderMinimum: Int,
    val commissionFeeMin: Int,
    val commissionFeeMax: Int
) : Serializable {

    val commissionCondition: String
        get() = "销售${orderMinimum}-${orderMaximum}单，佣金奖励${String.format("%d%%", bonusProportion)}，可赚"

    /**
     * Integer division truncates: fees 1999 and 5000 render as 19元-50元.
     */
    val commissionReward: String
        get() = "${commissionFeeMin / 100}元-${commissionFeeMax / 100}元"
}
