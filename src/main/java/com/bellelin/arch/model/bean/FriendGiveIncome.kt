package com.bellelin.arch.model.bean

/**
 * createTime is held as text, unlike epoch-based times elsewhere.
 */
data class FriendGiveIncome(
    val avatar: String,
    val nickname: String,
    val createTime: String,
    val amount: Int,
    val friendId: Int
)
