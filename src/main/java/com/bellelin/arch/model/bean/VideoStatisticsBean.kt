/*
 * Read-only video counters; only digg_count is Long, so the Int counts cap at 2,147,483,647.
 */
package com.bellelin.arch.model.bean

data class VideoStatisticsBean(
    val comment_count: Int,
    val digg_count: Long,
    val download_count: Int,
    val forward_count: Int,
    val play_count: Int,
    val share_count: Int
)
