package com.bellelin.arch.model.bean

/**
 * Times and channel stay raw Ints; no unit conversion is applied here.
 */
data class SentenceBean(
        val begin_time: Int,
        val channel_id: Int,
        val end_time: Int,
        val text: String
)
