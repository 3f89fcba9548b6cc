/*
 * Pairs an express string with a tracking number string.
 */
package com.bellelin.arch.model.bean

data class TrackInfoBean(
    val express: String,
    val track_no: String
)
