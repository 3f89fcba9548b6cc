package com.bellelin.arch.model.bean

/**
 * The logged-in user. vipGrade 0 is no member; the app raises it after a purchase, and
 * 100 is a permanent member.
 */
data class UserBean(
    val userId: Int,
    val headUrl: String?,
    var vipGrade: Int,
    val isTopVIP: Boolean,
    val inviteCode: String,
    val isRulerCode: Boolean,
    val inviter: InviterBean?,
    val dyUser: DyUserInfoBean?
) {
    val isVIP: Boolean
        get() = vipGrade > 0
}
