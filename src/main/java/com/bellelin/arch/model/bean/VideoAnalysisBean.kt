/*
 * Read-only video details: title, URLs, posters, extract entries and segments whose elements are
 * untyped (Any).
 */
package com.bellelin.arch.model.bean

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
