/*
 * Holds one applicant video record for a task as a serializable value and derives a status label
 * from its audit fields.
 */
package com.bellelin.arch.model.bean

import java.io.Serializable

data class TaskApplicantVideoBean(
    val auditResult: Boolean,
    val auditStatus: Int,
    val shootingSuggestion: String,
    val commissionSuggestion: String,
    val cover: String,
    val diggCount: Int,
    val duration: Int,
    val images: List<Any>,
    val itemId: String,
    val mediaType: Int,
    val playCount: Int,
    val rewardShoot: Boolean,
    val shareUrl: String,
    val taskId: Int,
    val title: String,
    val url: Any,
    val videoId: String,
    val videoStatus: Int,
    val createTime: String,
    val taskExpiration: String,
    val taskExTimestamp: String
) : Serializable {
    /**
     * Checks run in order: auditStatus 0 wins whatever auditResult is, then a false auditResult,
     * then rewardShoot picks between the last two labels; e.g. status 1, result true, rewardShoot
     * false gives the fourth label.
     */
    val auditStr:String get() {
        return if(auditStatus == 0 ) "已报名，审核中" else
            if(auditResult == false) "已报名，审核失败" else
                if(rewardShoot == true) "已报名，审核通过" else
                    "已报名，佣金审核通过，短视频审核失败"
    }
}
