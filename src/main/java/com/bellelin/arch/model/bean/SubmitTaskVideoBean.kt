/*
 * Result of a task video submission, holding an application flag and an error message.
 */
package com.bellelin.arch.model.bean

data class SubmitTaskVideoBean(
    var isApplication: Boolean,
    var errMsg: String,
)
