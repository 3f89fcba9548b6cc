package com.bellelin.arch.model.bean

/**
 * groupIncome is an Int, so it holds whole numbers only.
 */
data class BalanceBean(val groupIncome: Int, val overview: OverviewBean)
