package com.bellelin.arch.model.bean

data class ImageRecognitionBean(
    val content: String, //识别数据
    val height: Int, //压缩后图片高
    val orgHeight: Int, //原图高
    val orgWidth: Int, //原图宽
    val prism_version: String, //版本号
    val prism_wnum: Int, //文字块个数
    val width: Int //压缩后图片宽
)
