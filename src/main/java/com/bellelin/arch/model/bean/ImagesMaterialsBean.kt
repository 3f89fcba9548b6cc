/*
 * A serializable material item, where only select is var and can change after construction.
 */
package com.bellelin.arch.model.bean

import java.io.Serializable

data class ImagesMaterialsBean(
    val classification: Int,
    val cover: String,
    val image: String,
    val taskId: Int,
    val video: String,
    var select: Boolean,
) : Serializable
