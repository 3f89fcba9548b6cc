/*
 * Wraps one page of list results with paging counters that tell whether more can be loaded.
 */
package com.bellelin.arch.model.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 分页
 */
data class ApiPagerResponse<T>(
    val dataCount: Int,
    val dataSum: Int,
    val pageCount: Int,
    val pageIdx: Int,
    val pageSize: Int,
    @SerializedName(value = "data", alternate = ["collegeMaterials"])
    @get:JvmName("data")
    val data: ArrayList<T>
) : Serializable {

    fun getData() = data

    /**
     * More pages remain while the current index is below the page count, e.g. page 2 of 3.
     */
    fun hasMore() = pageIdx < pageCount

    /**
     * A list that Gson leaves null counts as empty.
     */
    fun isEmpty(): Boolean = data?.isEmpty() ?: true
}
