package com.bellelin.arch.model.bean

/**
 * Immutable and not Serializable; every property is non-null, so all values must be supplied.
 */
data class LiveRoomBean(
    val classificationName: String,
    val cover: String,
    val hot: Int,
    val id: Int,
    val intro: String,
    val status: Boolean,
    val title: String
)
