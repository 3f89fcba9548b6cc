package com.bellelin.arch.model.bean

/**
 * Every property is var, so toggling select changes hashCode, which breaks lookups in hash-based
 * collections.
 */
data class WithdrawalMoneyBean(
    var id: Int,
    var amount: Int,
    var grade: Int,
    var description: String,
    var select: Boolean,
    )
