/*
 * Callbacks for a dialog that confirms with optional type and value strings or cancels.
 */
package com.bellelin.koc.utils

interface OnDialogListener {
    fun onConfirmClick(dialogType: String = "", value: String = "")
    fun onCancelClick()
}
