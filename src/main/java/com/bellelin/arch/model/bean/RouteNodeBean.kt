/*
 * Holds one route node: site, state, description and timestamp.
 */
package com.bellelin.arch.model.bean

data class RouteNodeBean(
        val content: String,
        val site_name: String,
        val state: String,
        val state_description: String,
        val timestamp: String
)
