/*
 * Holds one membership package with money amounts in fen and builds its display strings from them;
 * type 0 yields recommendation-driven original prices and duration-labelled totals, while any
 * other type shows price and a bare total.
 */
package com.bellelin.arch.model.bean

import androidx.annotation.Keep
import java.text.DecimalFormat

@Keep
data class MemberPackageBean(
    // 套餐id
    val id: String,
    // 套餐描述
    val desc: String,
    val description: String,
    // 实际价格（分）
    var actualPrice: Int,
    val payPercentage: Int,
    // 基准日收费
    val amountPerDay: Double,
    // 套餐天数折扣前的原价
    val price: Int,
    // 天数
    val duration: Int,
    // 是否是推荐
    val isRecommendation: Int,
    // 是否选择
    var select: Boolean,

    var type: Int = 0,
) {

    val originalPriceStr
        get() = if (type == 0) {
            // Only recommended packages show a struck price here, e.g. actualPrice 3000 gives
            // "¥30"; others get an empty string.
            if (isRecommendation == 1) "¥${((actualPrice / 100))}" else ""
        } else {
            "原价¥${(price / 100)}"
        }

    /**
     * 天数折算
     */
    val perDay
        get() = if (type == 0) {
            if (desc.contains("永久会员")) {
                var yuanPerDay = amountPerDay / 100
                // A negative daily rate is raised to 0.01, while zero stays "0.00".
                if (yuanPerDay < 0) {
                    yuanPerDay = 0.01
                }
                "${DecimalFormat("0.00").format(yuanPerDay)}/天"
            } else {
                // Integer division happens before formatting, so actualPrice 3000 with duration 30
                // gives "30.00/月"; unlisted durations get no suffix.
                val amount = DecimalFormat("0.00").format(actualPrice / 100)
                when (duration) {
                    30 -> "$amount/月"
                    90 -> "$amount/季"
                    180 -> "$amount/半年"
                    365 -> "$amount/年"
                    730 -> "$amount/两年"
                    else -> amount
                }
            }
        } else {
            DecimalFormat("0.00").format((actualPrice / 100))
        }
}
