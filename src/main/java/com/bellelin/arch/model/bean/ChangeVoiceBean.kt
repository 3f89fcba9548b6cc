/*
 * Voice option whose select flag starts false unless given, and stays mutable.
 */
package com.bellelin.arch.model.bean

data class ChangeVoiceBean(val aliValue:String,val title:String,val avatar:String, var select:Boolean = false)
