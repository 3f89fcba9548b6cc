/*
 * Serializable pair of an integer id and a title, so it can go through Java serialization.
 */
package com.bellelin.arch.model.bean

import java.io.Serializable

data class Classification(
    val id: Int,
    val title: String
) : Serializable
