package com.bellelin.arch.model.bean

import androidx.annotation.Keep

/**
 * 首页音效列表数据bean
 */

@Keep
data class HomeSoundsBean(
    val id: Int,
    val sounds: List<SoundBean>,
    val title: String
)
