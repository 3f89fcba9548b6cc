/*
 * Holds the full record of a live room: its alliance, classification, commodity list, sales totals
 * and the previous day's figures.
 */
package com.bellelin.arch.model.bean

/**
 * Every property is a read-only val with no default, so each construction must supply all of them.
 */
data class LiveRoomDetailBean(
    val allianceId: Int,
    val allianceName: String,
    val available: Boolean,
    val classificationId: Int,
    val classificationName: String,
    val commissionEarnings: Double,
    val commodities: List<CommodityBean>,
    val cover: String,
    val id: Int,
    val intro: String,
    val roomId: String,
    val saleroom: Double,
    val salesVolume: Int,
    val status: Boolean,
    val title: String,
    val url: String,
    val weight: Int,
    val yesterdayData: Double,
    val yesterdayListings: Int,
    val yesterdayPin: Int,
    val yesterdaySales: Int,
    val yesterdayTurnover: Int
)
