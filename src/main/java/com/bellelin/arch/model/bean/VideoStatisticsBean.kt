package com.bellelin.arch.model.bean

/**
 * Only digg_count is Long, so it can exceed 2,147,483,647 while the other counts cannot.
 */
data class VideoStatisticsBean(
    val comment_count: Int,
    val digg_count: Long,
    val download_count: Int,
    val forward_count: Int,
    val play_count: Int,
    val share_count: Int
)
