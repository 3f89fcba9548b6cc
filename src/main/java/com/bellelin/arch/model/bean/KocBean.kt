package com.bellelin.arch.model.bean

/**
 * All three prices are in fen; divide by 100 for yuan, e.g. 990 is 9.90.
 */
data class KocBean(
    val codePriceCeiling: Int, //上限 单位分
    val codePriceFloor: Int, //下限 单位分
    val codePriceOriginal: Int, //原价 单位分
)
