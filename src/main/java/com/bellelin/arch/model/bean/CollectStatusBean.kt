package com.bellelin.arch.model.bean

/**
 * Holds one flag. Unlike Classification, it is not Serializable.
 */
data class CollectStatusBean(val isCollect: Boolean)
