/*
 * Holds one user video's metadata, statistics and mutable selection flag, and formats its creation
 * time.
 */
package com.bellelin.arch.model.bean

import java.text.SimpleDateFormat

data class DyUserVideosBean(
    val cover: String,
    val create_time: Long,
    val is_reviewed: Boolean,
    val is_top: Boolean,
    val item_id: String,
    val media_type: Int,
    val shareUrl: String,
    val statistics: VideoStatisticsBean,
    val title: String,
    val video_id: String,
    val video_status: Int,
    var isSelect: Boolean
){

    fun getCreateTimeStr(): String {
        return create_time.let {
            // create_time counts seconds, so 1 becomes 1000 ms before formatting in the default
            // time zone.
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(it * 1000)
        }
    }

}
