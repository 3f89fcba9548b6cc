package com.bellelin.arch.model.bean

/**
 * result is a var, so it can be reassigned after construction and changes equals/hashCode.
 */
data class JoinAlliancesBean(
    var result: String,
)
