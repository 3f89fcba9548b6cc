package com.bellelin.arch.model.bean

/**
 * Equality and hashing compare all five fields as a value.
 */
data class TaskFormatBean(
    val createTime: String,
    val id: Int,
    val media: String,
    val status: Int,
    val url: String
)
