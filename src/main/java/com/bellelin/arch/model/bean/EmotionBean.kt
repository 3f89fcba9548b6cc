/*
 * Serializable emotion entry; only its select flag can change.
 */
package com.bellelin.arch.model.bean

import java.io.Serializable

data class EmotionBean(
    val available: Boolean,
    val cover: String,
    val id: Int,
    val title: String,
    var select: Boolean
) : Serializable
