/*
 * Callbacks for a dialog that confirms with a chosen AudioBean or cancels.
 */
package com.bellelin.koc.utils

import com.bellelin.arch.model.bean.AudioBean

interface OnDialogEmotionListener {
    fun onConfirmClick(audioBean: AudioBean)
    fun onCancelClick()
}
