package com.bellelin.arch.model.bean

/**
 * Elements of segments are typed Any, so callers must check each element's type before using it.
 */
data class VideoAnalysisBean(
    val dynamic: String,
    val extract: List<ExtractBean>,
    val poster: String,
    val posters: List<String>,
    val segments: List<Any>,
    val source: String,
    val title: String,
    val type: String,
    val videoUrl: String
)
