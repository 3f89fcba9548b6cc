package com.bellelin.arch.model.bean

/**
 * This pairs a pay URL with the trade number it belongs to.
 */
data class AlipayBean(val payUrl: String, val tradeNo: String)
