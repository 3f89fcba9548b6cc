/*
 * Holds a user's profile fields, a hasDY flag, a reauthorize flag, and fan and video counts.
 */
package com.bellelin.arch.model.bean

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
