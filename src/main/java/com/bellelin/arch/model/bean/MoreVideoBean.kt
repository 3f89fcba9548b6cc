/*
 * Holds one video's title, poster, source, links with and without watermark; Serializable for Java
 * serialization.
 */
package com.bellelin.arch.model.bean

import java.io.Serializable

data class MoreVideoBean(

    val dynamic: String,
    val id: String,
    val origin_url: String,
    val poster: String,
    val source: String,
    val title: String,
    val video_with_watermark: String,
    val video_without_watermark: String
) : Serializable
