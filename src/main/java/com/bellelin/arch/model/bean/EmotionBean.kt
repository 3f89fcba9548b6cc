package com.bellelin.arch.model.bean

import java.io.Serializable

/**
 * isSelect-style flag select is mutable and part of equals/hashCode.
 */
data class EmotionBean(
    val available: Boolean,
    val cover: String,
    val id: Int,
    val title: String,
    var select: Boolean
) : Serializable
