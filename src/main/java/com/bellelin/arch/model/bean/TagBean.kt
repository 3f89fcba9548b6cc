/*
 * Immutable tag that pairs a numeric id with its title.
 */
package com.bellelin.arch.model.bean

data class TagBean(val id: Int, val title: String)
