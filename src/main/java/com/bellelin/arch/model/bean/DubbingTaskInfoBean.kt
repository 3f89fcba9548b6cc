/*
 * Holds one dubbing task's voice settings, text and per-format output tasks, and reports whether
 * the MP3, MP4 or WAV output counts as finished.
 */
package com.bellelin.arch.model.bean

data class DubbingTaskInfoBean(
    val bgmVolume: Int,
    val dubber: DubberConciseBean,
    val dubberId: Int,
    val effect: String,
    val emotionId: Int,
    val mp3Task: TaskFormatBean,
    val mp4Task: TaskFormatBean,
    val musicId: Int,
    val pcmTask: TaskFormatBean,
    val pitch: Int,
    val rate: Int,
    val taskId: String,
    val text: String,
    val volume: Int,
    val wavTask: TaskFormatBean,
    var play: Boolean,
    var mFormat: String,
    var mLinkOperation: String
) {

    fun getPureTxt(): String {
        return text
    }

    /**
     * A format counts as finished only when its task status is -1 or 2; any other status, such as
     * 0 or 1, returns false.
     */
    fun isMp3Finished() = (mp3Task != null) && (mp3Task.status == -1 || mp3Task.status == 2)
    fun isMp4Finished() = (mp4Task != null) && (mp4Task.status == -1 || mp4Task.status == 2)
    fun isWavFinished() = (wavTask != null) && (wavTask.status == -1 || wavTask.status == 2)
}
