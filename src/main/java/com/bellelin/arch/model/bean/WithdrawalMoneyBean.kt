/*
 * Every property is var, so an entry, including its select flag, changes in place.
 */
package com.bellelin.arch.model.bean

data class WithdrawalMoneyBean(
    var id: Int,
    var amount: Int,
    var grade: Int,
    var description: String,
    var select: Boolean,
    )
