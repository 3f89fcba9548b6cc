/*
 * Holds signing fields; the package field needs backquotes since package is a Kotlin keyword.
 */
package com.bellelin.arch.model.bean

data class SignatureBean(
        val appid: String,
        val noncestr: String,
        val `package`: String,
        val partnerid: String,
        val prepayid: String,
        val sign: String,
        val timestamp: Int
)
