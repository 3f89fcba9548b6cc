/*
 * Holds a category entry; all fields are mutable, including the selected flag.
 */
package com.bellelin.arch.model.bean

import androidx.annotation.Keep

@Keep
data class SoundCategoryBean(
    var id: String,
    var title: String,
    var icon: String,
    var selected: Boolean
)
