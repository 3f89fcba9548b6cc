package com.bellelin.arch.model.bean

/**
 * The counts are val, while the profile and authorization fields are var and can be reassigned
 * after parsing.
 */
data class DyUserInfoBean(
    var hasDY: Boolean,
    var avatar: String,
    var nickname: String,
    var gender: Int,
    var province: String,
    var city: String,
    var reauthorize: Boolean,
    val fanCount: Int,
    val videoCount: Int
)
