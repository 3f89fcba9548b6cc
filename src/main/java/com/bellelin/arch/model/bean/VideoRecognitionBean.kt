/*
 * Carries recognized text content plus two width and height pairs, all read-only.
 */
package com.bellelin.arch.model.bean

data class VideoRecognitionBean(
    val content: String,
    val height: Int,
    val orgHeight: Int,
    val orgWidth: Int,
    val prism_version: String,
    val prism_wnum: Int,
    val width: Int
)
