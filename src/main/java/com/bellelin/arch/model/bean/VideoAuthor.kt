package com.bellelin.arch.model.bean

/**
 * The id is a String, and equality compares all four fields together.
 */
data class VideoAuthor(
    val avatar: String,
    val id: String,
    val nickname: String,
    val signature: String
)
