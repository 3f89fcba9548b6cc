/*
 * Mutable holder for one sound category: its id, title, tags and a selection flag.
 */
package com.bellelin.arch.model.bean

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class SoundComposeCategoryBean(
    var id: String,
    var title: String,
    var tags: ArrayList<SoundCategoryBean>,
    var selected: Boolean,
)
