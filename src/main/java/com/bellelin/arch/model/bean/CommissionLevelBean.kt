/*
 * Plain class, not a data class, so equals compares identity; it holds a title, two ratios and a
 * count.
 */
package com.bellelin.arch.model.bean

class CommissionLevelBean(
    val title: String,
    val friend1Scale: Float, //下一级占比
    val friend2Scale: Float,//再下一级占比
    val friendMaximum: Int//团队人数
)
