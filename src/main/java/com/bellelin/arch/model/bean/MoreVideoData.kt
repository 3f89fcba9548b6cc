package com.bellelin.arch.model.bean

/**
 * Not Serializable itself; only its MoreVideoBean items are.
 */
data class MoreVideoData(

    val author: VideoAuthor,
    val cursor: Long,
    val hasMore: Boolean,
    val video: List<MoreVideoBean>
)
