/*
 * Pairs a payment URL with its trade number.
 */
package com.bellelin.arch.model.bean

data class AlipayBean(val payUrl: String, val tradeNo: String)
