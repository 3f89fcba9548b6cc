package com.bellelin.arch.model.bean

/**
 *
 *     desc   : 提取的数据
 */
data class ExtractBean(
    var name:String,
    var value:String
)
