/*
 * Serializable dubbing settings where only volume and pitchLevel must be given, and bgmVolume
 * defaults to 20.
 */
package com.bellelin.arch.model.bean

import java.io.Serializable

data class OtherDubbingParamsBean(
    val changeVoiceValue: String = "",
    val volume: Int,
    val pitchLevel: Int,
    val bgm: String = "",
    val bgmVolume: Int = 20
) : Serializable
