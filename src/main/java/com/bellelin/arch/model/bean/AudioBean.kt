/*
 * Serializable audio clip record tied to an emotion; only select and isPlay can change after
 * construction.
 */
package com.bellelin.arch.model.bean

import java.io.Serializable

data class AudioBean(
    val audioText: String,
    val audioTitle: String,
    val audioUrl: String,
    val emotionCover: String,
    val emotionId: Int,
    val emotionTitle: String,
    val hasAudio: Boolean,
    var select: Boolean,
    var isPlay:Boolean
) : Serializable
