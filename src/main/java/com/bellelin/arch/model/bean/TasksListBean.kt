/*
 * Holds one listed task and adds helpers that format its integer money fields with the pattern
 * "0.00" after dividing by 100.0, and that summarize the follower and works minimums an applicant
 * must exceed.
 */
package com.bellelin.arch.model.bean

import com.bellelin.arch.utils.loge
import java.text.DecimalFormat

data class TasksListBean(
    var id: Int,
    var taskNo: String,
    var productId: String,
    var title: String,
    var description: String,
    var cover: String,
    var sellingPrice: Int,
    var soldVolume: Int,
    var commissionRate: Int,
    var bonusAmount: Int,
    var commissionFee: Int,
    var applicantNumber: Int,
    var requiredNumber: Int,
    val fansMinimum: Int,
    val videosMinimum: Int,
    var shootBonus: Int,
    var releaseTime: String,
    var releaseTimestamp: Long,
    var taskExpiration: String,
    var applicationExpiration: String,
    var vipTask: Boolean,
    var commodityUrl: String,
    var needSpecimen: Boolean,
    var specimenUrl: String,
    var specimenRefundable: Boolean,
    var specimenRefundOrders: Int,
    var specimenOrder: SpecimenOrderBean,
    var applicationTimesLimit: Int,
    var applicationVideos: List<TaskApplicantVideoBean>,
    var notes: String,
    var rewardShoot: Boolean,
    val posters: List<DetailsPosterBean>,
    val images: List<DetailsImageBean>,
    val commissions: List<CommissionBean>,
    val auditStatus: Int,
    val auditResult: Boolean,
    val auditSuggestion: String,
    var isCollection: Boolean,
    var isApplication: Boolean,
) {
    /**
     * Appends only the positive minimums: fansMinimum 1000 with videosMinimum 0 gives "粉丝数>1000;",
     * and both at zero give an empty string.
     */
    fun getApplicationLimitStr() = StringBuilder().apply {
        if (fansMinimum > 0) append("粉丝数>${fansMinimum};")
        if (videosMinimum > 0) append("作品>${videosMinimum}")
    }.toString()

    /**
     * True only when both minimums are positive, so a task with just one of them set returns false
     * here.
     */
    fun isApplicationLimit(): Boolean = fansMinimum > 0 && videosMinimum > 0

    // Amounts are stored in cents and shown with two decimals
    fun getBonusAmountStr() = DecimalFormat("0.00").format(bonusAmount / 100.0).apply {
        // Logs the formatted text, and apply still returns that same string.
        loge(this)
    } ?: "0"

    /**
     * For example, commissionFee 1234 yields "¥12.34".
     */
    fun getCommissionStr() = DecimalFormat("0.00").format(commissionFee / 100.0).let {
        "¥${it ?: "0"}"
    }

    fun getSellingPriceStr() = DecimalFormat("0.00").format(sellingPrice / 100.0).let {
        "¥${it ?: "0"}"
    }

    /**
     * Unlike the commission and price helpers, this adds no currency sign, so shootBonus 5 gives
     * "0.05".
     */
    fun getShootBonusStr() = DecimalFormat("0.00").format(shootBonus / 100.0) ?: "0"
}
