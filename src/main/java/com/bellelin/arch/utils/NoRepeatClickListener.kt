package com.bellelin.arch.utils

import android.view.View

/**
 * A click listener that drops a click coming within MIN_INTERVAL ms of the last one handled.
 */
interface NoRepeatClickListener : View.OnClickListener {

    fun onNoRepeatClick(v: View)

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now
            onNoRepeatClick(v)
        }
    }

    companion object {
        private const val MIN_INTERVAL = 500L
        private var lastClickTime = 0L
    }
}
