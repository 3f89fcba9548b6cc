/*
 * Inviter profile and team totals, with combine building a display summary from them.
 */
package com.bellelin.arch.model.bean

import java.text.DecimalFormat

data class InviteMeBean(
    val hasInviter: Boolean, //是否有邀请人
    val avatar: String, //头像
    val nickname: String, //昵称
    val totalAmount: Int, //总金额 单位分
    val friendCount: Int, //团队朋友数量
) {
    //他的团队1人,累计收益1.00元
    fun combine(): String {
        // totalAmount is in fen, so 150 is divided to 1.5 and formatted as 1.50.
        return "他的团队" + friendCount + "人,累计收益" + (DecimalFormat("0.00").format(totalAmount / 100.0) ?: "") + '元'
    }

}
