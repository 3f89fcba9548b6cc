package com.bellelin.arch.model.bean

/**
 * codeCreateTime is kept as a raw String; nothing here parses or validates it.
 */
data class InviterBean(
    val code: String,
    val codeAmount: Int,
    val codeCreateTime: String,
    val hasInviter: Boolean
)
