/*
 * Carries a UserBean together with a code, content and sign.
 */
package com.bellelin.arch.model.bean

import androidx.annotation.Keep

/**
 * Keeps the class and its fields from being stripped or renamed when the app is shrunk.
 */
@Keep
data class UserDto(
    val code: Int, val content: String, val data: UserBean, val sign: String
)
