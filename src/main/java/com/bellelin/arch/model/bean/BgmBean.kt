/*
 * Serializable track record; select, isCollect and use are var so they can change after creation.
 */
package com.bellelin.arch.model.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BgmBean(
    val available: Boolean,
    val classification: Classification,
    val cover: String,
    val duration: Int,
    val hot: Int,
    val id: Int,
    val title: String,
    val url: String,
    val weight: Int,
    var select:Boolean,
    var isCollect:Boolean,
    var use:Boolean
):Serializable
