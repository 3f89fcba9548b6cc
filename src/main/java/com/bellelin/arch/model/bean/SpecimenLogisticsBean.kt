/*
 * Logistics data mapped by Gson, whose helpers treat the first route node as the current status
 * and print every node as text.
 */
package com.bellelin.arch.model.bean

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat

data class SpecimenLogisticsBean(
    @SerializedName("route__node_list")
    val routeNodeList: List<RouteNodeBean>,
    @SerializedName("track_info")
    val trackInfo: TrackInfoBean,
) {
    fun getStateStr(): String {
        return if (routeNodeList.isEmpty()) "暂无物流信息" else routeNodeList[0].content
    }


    val isReceived: Boolean get() {
        return if (routeNodeList.isNotEmpty()) {
            // Only the first node's state is checked, and it must be exactly the string "5".
            routeNodeList[0].state == "5"
        } else {
            false
        }
    }

    fun getLogisticsStr(): String {
        var result = ""
        routeNodeList.forEach {
            // Timestamps are in seconds and are multiplied by 1000 to get milliseconds, and each
            // node adds one line ending in a newline.
            result = "$result${SimpleDateFormat("MM-dd HH:mm").format(it.timestamp.toLong() * 1000)} ${it.content} \n"
        }
        return result
    }
}
