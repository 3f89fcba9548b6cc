/*
 * Mutable holder of id, title and type; every field can be reassigned.
 */
package com.bellelin.arch.model.bean

data class TasksCategoryBean(
    var  id: Int,
    var  title: String,
    var  type: Int
)
