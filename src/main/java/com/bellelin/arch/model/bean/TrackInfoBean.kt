package com.bellelin.arch.model.bean

/**
 * Both fields are plain strings; no format check happens here.
 */
data class TrackInfoBean(
    val express: String,
    val track_no: String
)
