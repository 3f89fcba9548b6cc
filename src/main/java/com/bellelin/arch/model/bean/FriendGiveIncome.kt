/*
 * Records a friend's gift income: giver, amount and creation time.
 */
package com.bellelin.arch.model.bean

data class FriendGiveIncome(
    val avatar: String,
    val nickname: String,
    val createTime: String,
    val amount: Int,
    val friendId: Int
)
