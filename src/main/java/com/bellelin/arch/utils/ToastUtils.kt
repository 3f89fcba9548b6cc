/*
 * Both show methods go through show, which keeps the last toast in a shared field so that cancel
 * or the next show can dismiss it. A null context shows nothing.
 */
package com.bellelin.arch.utils

import android.content.Context
import android.widget.Toast

/**
 * One toast at a time: a new one replaces the one showing.
 */
object ToastUtils {
    private var toast: Toast? = null

    @JvmStatic
    fun showShortToast(context: Context?, msg: String) = show(context, msg, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showLongToast(context: Context?, msg: String) = show(context, msg, Toast.LENGTH_LONG)

    @JvmStatic
    fun cancel() {
        toast?.cancel()
        // Cleared so that a later cancel has nothing left to act on.
        toast = null
    }

    private fun show(context: Context?, msg: String, duration: Int) {
        if (context == null) return
        toast?.cancel()
        toast = Toast.makeText(context.applicationContext, msg, duration).apply { show() }
    }
}
