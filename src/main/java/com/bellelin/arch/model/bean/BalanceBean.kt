/*
 * Holds an integer groupIncome beside an OverviewBean; both are read-only.
 */
package com.bellelin.arch.model.bean

data class BalanceBean(val groupIncome: Int, val overview: OverviewBean)
