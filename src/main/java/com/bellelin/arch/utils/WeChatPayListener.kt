/*
 * Receives the outcome of a payment started through WechatHelper.payGeneral.
 */
package com.bellelin.arch.utils

interface WeChatPayListener {
    fun onPaySuccess()

    fun onPayFailure()
}
