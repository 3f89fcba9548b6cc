/*
 * Carries a live room's summary fields, all read-only and required.
 */
package com.bellelin.arch.model.bean

data class LiveRoomBean(
    val classificationName: String,
    val cover: String,
    val hot: Int,
    val id: Int,
    val intro: String,
    val status: Boolean,
    val title: String
)
