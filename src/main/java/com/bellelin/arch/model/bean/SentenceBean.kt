/*
 * Holds one text sentence with its channel and begin and end times.
 */
package com.bellelin.arch.model.bean

data class SentenceBean(
        val begin_time: Int,
        val channel_id: Int,
        val end_time: Int,
        val text: String
)
