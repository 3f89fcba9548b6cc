/*
 * Reads the screen width and converts pixels to dp, rounding to the nearest dp. For example, at
 * density 2.0, 101 px gives (50.5 + 0.5).toInt() = 51.
 */
package com.bellelin.arch.utils

import android.content.Context

object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun px2dip(context: Context, pxValue: Float): Int =
        (pxValue / context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun px2dip(context: Context, pxValue: Int): Int = px2dip(context, pxValue.toFloat())
}
