package com.bellelin.arch.model.bean

/**
 * 模板实体类
 */
data class TemplateBean(
    val audio: String,
    val available: Boolean,
    val dubber: DubberConciseBean,
    val duration: Int,
    val id: Int,
    val text: String,
    val title: String,
    val url: String,
    val weight: Int,
    var isPlay: Boolean

)
