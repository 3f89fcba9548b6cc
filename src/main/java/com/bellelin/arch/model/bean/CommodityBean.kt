package com.bellelin.arch.model.bean

import java.text.DecimalFormat

/**
 * 商品实体
 */
data class CommodityBean(
    val commission: Double, //商品佣金
    val cover: String,//商品图片
    val id: Int,//商品ID
    val price: Int,//商品价格
    val productId: String,//商品编号
    val title: String//商品标题
) {
    //商品售价
    fun getPriceStr(): String {
        // price is in cents and always shows two decimals, e.g. 1999 gives "¥19.99" and 500 gives
        // "¥5.00".
        return "¥${DecimalFormat("0.00").format(price / 100.0) ?: ""}"
    }
}
