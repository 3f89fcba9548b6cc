/*
 * DyHelper stores this callback pair, and DouYinEntryActivity calls it with the result.
 */
package com.bellelin.koc.douyinapi

interface DouYinAuthListener {
    /** 抖音登录授权成功(得到授权码)  */
    fun authorized(code: String)

    /** 抖音登录授权失败  */
    fun failure()
}
