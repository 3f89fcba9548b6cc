package com.bellelin.arch.model.bean

/**
 * amount is in fen (1/100 yuan); createTime stays a raw String with no parsing here.
 */
data class InvitationCodeBean(
    val amount: Int, //好友邀请你得到的收益，单位分
    val code: String, //邀请码
    val createTime: String, //创建 时间
)
