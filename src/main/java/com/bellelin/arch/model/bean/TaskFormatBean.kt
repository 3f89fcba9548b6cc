/*
 * Plain data holder for id, media, url, status and creation time.
 */
package com.bellelin.arch.model.bean

data class TaskFormatBean(
    val createTime: String,
    val id: Int,
    val media: String,
    val status: Int,
    val url: String
)
