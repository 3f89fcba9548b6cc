/*
 * Wraps one result string, and result is var so it can be reassigned.
 */
package com.bellelin.arch.model.bean

data class JoinAlliancesBean(
    var result: String,
)
