package com.bellelin.arch.model.bean

/**
 * A plain class, not a data class, so equality is by reference.
 */
class CommissionLevelBean(
    val title: String,
    val friend1Scale: Float, //下一级占比
    val friend2Scale: Float,//再下一级占比
    val friendMaximum: Int//团队人数
)
