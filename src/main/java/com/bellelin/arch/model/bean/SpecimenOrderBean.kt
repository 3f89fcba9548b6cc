/*
 * Plain holder for whether an order exists, its numeric state and its trade id.
 */
package com.bellelin.arch.model.bean

data class SpecimenOrderBean(
    var hasOrder: Boolean,
    var state: Int,
    var tradeId: String,
)
