/*
 * Holds a sound entry and formats its duration in seconds as minutes and seconds.
 */
package com.bellelin.arch.model.bean

import androidx.annotation.Keep

@Keep
data class SoundBean(
    val duration: Int,
    val mp3: String,
    val mp4: String,
    val size: Int,
    val title: String
) {
    /**
     * Pads each part to two digits, so 125 gives 02:05 and 600 gives 10:00.
     */
    fun getDurationStr(): String {
        val min = if (duration / 60 == 0) "00" else if (duration / 60 >= 10) (duration / 60).toString() else "0${(duration / 60)}"
        val sec = if (duration % 60 >= 0) if (duration % 60 >= 10) (duration % 60).toString() else "0${(duration % 60)}" else "00"
        return "$min:$sec"
    }
}
