/*
 * Groups image and video lists, both of ImagesMaterialsBean, into one serializable value.
 */
package com.bellelin.arch.model.bean

import java.io.Serializable

data class TasksMaterialsBean(
    val images: List<ImagesMaterialsBean>,
    val videos: List<ImagesMaterialsBean>
) : Serializable
