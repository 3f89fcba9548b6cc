package com.bellelin.arch.model.bean

import java.io.Serializable

/**
 * Serializing this also writes every list element, which must be serializable too.
 */
data class TasksMaterialsBean(
    val images: List<ImagesMaterialsBean>,
    val videos: List<ImagesMaterialsBean>
) : Serializable
