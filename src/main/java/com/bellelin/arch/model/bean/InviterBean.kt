/*
 * Invitation code details with the code's amount and a hasInviter flag.
 */
package com.bellelin.arch.model.bean

data class InviterBean(
    val code: String,
    val codeAmount: Int,
    val codeCreateTime: String,
    val hasInviter: Boolean
)
