package com.bellelin.arch.utils

import android.content.Context

object AppUtils {

    @JvmStatic
    fun getAppPackageName(context: Context): String = context.packageName

    /**
     * The version name of the app that context belongs to; activity is not read.
     */
    @JvmStatic
    fun getVersionName(context: Context, @Suppress("UNUSED_PARAMETER") activity: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
