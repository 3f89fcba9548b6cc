package com.bellelin.arch.model.bean

/**
 * select defaults to false, so callers may omit it; it is the only mutable field.
 */
data class ChangeVoiceBean(val aliValue:String,val title:String,val avatar:String, var select:Boolean = false)
