/*
 * Holds a user's level and commission data and formats counts and percentage rates into Chinese
 * display strings.
 */
package com.bellelin.arch.model.bean

data class MyLevelBean(
    val title: String,
    val friend1Scale: Float,
    val friend2Scale: Float,
    val friendMaximum: Int,
    val friend1Count: Int,
    val nextRankFriendCount: Int,
    val classification: Int,
) {


    /**
     * With title "A" and friend1Scale 5.0 this yields "A 5.0%佣金".
     */
    fun combine() = "$title $friend1Scale%佣金"

    fun goToNext() = "距离下一级还差:${nextRankFriendCount}人"

    fun oneCommission() = "$friend1Scale%佣金"

    fun tips() = "一级好友带货佣金${friend1Scale}%\n" + "二级好友带货佣金${friend2Scale}%"

    fun twoCommission() = "$friend2Scale%佣金"

    fun nowInvite() = "已邀请:${friend1Count}人"


}
