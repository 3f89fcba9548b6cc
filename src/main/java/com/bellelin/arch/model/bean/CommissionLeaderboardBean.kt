package com.bellelin.arch.model.bean

import java.text.DecimalFormat

/**
 * 佣金榜单实体
 */
data class CommissionLeaderboardBean(
    val userId: Int,
    val aSum: Int,
    val avatar: String,
    val nickname: String,
    val createTime: String
) {

    /**
     * aSum is in cents. With asYuan it becomes "¥123.45" for 12345; otherwise it is the raw
     * integer "12345".
     */
    fun aSumStr(asYuan: Boolean = true): String {
        return if (asYuan) {
            "¥${DecimalFormat("0.00").format(aSum / 100.0) ?: ""}"
        } else {
            "$aSum"
        }
    }
}
