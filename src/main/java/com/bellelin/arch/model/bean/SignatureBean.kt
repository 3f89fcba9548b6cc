package com.bellelin.arch.model.bean

/**
 * The backticks are required because package is a Kotlin keyword.
 */
data class SignatureBean(
        val appid: String,
        val noncestr: String,
        val `package`: String,
        val partnerid: String,
        val prepayid: String,
        val sign: String,
        val timestamp: Int
)
