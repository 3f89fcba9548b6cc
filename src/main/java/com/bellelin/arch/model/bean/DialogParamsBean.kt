package com.bellelin.arch.model.bean

/**
 * A choice in a dialog: value is what is used, label is what is shown.
 */
data class DialogParamsBean(val value: String, val label: String)
