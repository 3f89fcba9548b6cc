/*
 * Immutable data class wrapping a single boolean, isCollect.
 */
package com.bellelin.arch.model.bean

data class CollectStatusBean(val isCollect: Boolean)
