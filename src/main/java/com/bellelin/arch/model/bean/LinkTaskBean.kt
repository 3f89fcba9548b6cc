package com.bellelin.arch.model.bean

import java.io.Serializable

/**
 * Serializable so instances can pass through Java serialization; all properties stay mutable and
 * non-null.
 */
data class LinkTaskBean(
    var taskId: String,
    var linkTitle: String,
    var videoUrl: String,
): Serializable
