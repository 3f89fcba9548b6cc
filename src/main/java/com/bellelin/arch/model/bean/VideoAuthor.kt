/*
 * Read-only author profile held as id, nickname, avatar and signature strings.
 */
package com.bellelin.arch.model.bean

data class VideoAuthor(
    val avatar: String,
    val id: String,
    val nickname: String,
    val signature: String
)
