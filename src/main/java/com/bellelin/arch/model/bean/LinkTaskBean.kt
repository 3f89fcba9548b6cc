/*
 * Holds a task id, link title and video URL in mutable, Java-serializable fields.
 */
package com.bellelin.arch.model.bean

import java.io.Serializable

data class LinkTaskBean(
    var taskId: String,
    var linkTitle: String,
    var videoUrl: String,
): Serializable
