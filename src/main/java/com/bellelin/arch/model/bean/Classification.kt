package com.bellelin.arch.model.bean

import java.io.Serializable

/**
 * Serializable for Java serialization; every field is an Int or a String.
 */
data class Classification(
    val id: Int,
    val title: String
) : Serializable
