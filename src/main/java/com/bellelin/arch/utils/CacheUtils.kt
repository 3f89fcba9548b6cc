package com.bellelin.arch.utils

import android.content.Context
import java.io.File
import java.text.DecimalFormat

/**
 * Deletes the app's internal and external cache files.
 */
fun Context.clearAllCache() {
    cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
}

/**
 * Size of the app's internal and external cache, e.g. "0.00KB" or "1.25MB".
 */
fun Context.getTotalCacheSize(): String {
    val size = folderSize(cacheDir) + (externalCacheDir?.let { folderSize(it) } ?: 0L)
    val format = DecimalFormat("0.00")
    val kb = size / 1024.0
    return when {
        kb < 1024 -> "${format.format(kb)}KB"
        kb < 1024 * 1024 -> "${format.format(kb / 1024)}MB"
        else -> "${format.format(kb / 1024 / 1024)}GB"
    }
}

private fun folderSize(dir: File): Long = dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
