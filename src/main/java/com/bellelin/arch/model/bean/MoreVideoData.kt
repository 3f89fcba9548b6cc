/*
 * Pairs an author with a video list, a cursor and a hasMore flag.
 */
package com.bellelin.arch.model.bean

data class MoreVideoData(

    val author: VideoAuthor,
    val cursor: Long,
    val hasMore: Boolean,
    val video: List<MoreVideoBean>
)
