package com.bellelin.arch.model.bean

/**
 * 已经发布到达人中心的主实体
 */
data class TasksShootVideoBean(
    val cover: String,
    val createTime: String,
    val diggCount: Int,
    val duration: Int,
    val id: Int,
    val itemId: String,
    val mediaType: Int,
    val playCount: Int,
    val shareUrl: String,
    val taskId: Int,
    val title: String,
    val url: Any,
    val videoId: String,
    val videoStatus: Int
)
