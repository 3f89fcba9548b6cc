package com.bellelin.arch.model.bean

/**
 * Every field, timestamp included, is a String, so no parsing or date ordering happens here.
 */
data class RouteNodeBean(
        val content: String,
        val site_name: String,
        val state: String,
        val state_description: String,
        val timestamp: String
)
