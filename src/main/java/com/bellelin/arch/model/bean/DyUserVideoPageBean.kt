/*
 * Holds one page of DyUserVideosBean items and a has_more flag.
 */
package com.bellelin.arch.model.bean

import java.util.ArrayList

data class DyUserVideoPageBean(
    val has_more: Boolean,
    val list: ArrayList<DyUserVideosBean>
)
