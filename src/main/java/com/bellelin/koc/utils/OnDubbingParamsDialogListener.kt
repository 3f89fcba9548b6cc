/*
 * Dialog callbacks: confirm with strings, confirm with pitch, volume and bgmVolumeValue integers,
 * or cancel.
 */
package com.bellelin.koc.utils

interface OnDubbingParamsDialogListener {
    fun onConfirmClick(dialogType: String = "", value: String = "", key: String = "")
    fun onConfirmClick(pitchValue: Int, volumeValue: Int, bgmVolumeValue:Int)
    fun onCancelClick()
}
