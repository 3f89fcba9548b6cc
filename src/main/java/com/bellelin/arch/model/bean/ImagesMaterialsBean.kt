package com.bellelin.arch.model.bean

import java.io.Serializable

/**
 * Serializable so it can be passed whole; select is the only var and still counts in
 * equals/hashCode.
 */
data class ImagesMaterialsBean(
    val classification: Int,
    val cover: String,
    val image: String,
    val taskId: Int,
    val video: String,
    var select: Boolean,
) : Serializable
