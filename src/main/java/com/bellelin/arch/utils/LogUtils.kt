/*
 * Debug and error logging under the tag koc unless another tag is given.
 */
package com.bellelin.arch.utils

import android.util.Log

private const val DEFAULT_TAG = "koc"

fun logd(msg: String, tag: String = DEFAULT_TAG) {
    Log.d(tag, msg)
}

fun loge(msg: String, tag: String = DEFAULT_TAG) {
    Log.e(tag, msg)
}

/**
 * Needed because this extension and logd(msg, tag) share one JVM signature.
 */
@JvmName("logdString")
fun String.logd(tag: String = DEFAULT_TAG) = logd(this, tag)
