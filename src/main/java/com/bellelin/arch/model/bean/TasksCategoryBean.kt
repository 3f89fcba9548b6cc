package com.bellelin.arch.model.bean

/**
 * Fields are mutable; changing one while stored in a hash set breaks lookup.
 */
data class TasksCategoryBean(
    var  id: Int,
    var  title: String,
    var  type: Int
)
