package com.bellelin.arch.model.bean

import java.io.Serializable

/**
 * 文案列表实体
 */
data class CopywritingListBean(
    val available: Boolean,//是否可用
    val cid: Int,//分类ID
    val cname: String,//分类名称
    val cover: String,//封面
    val duration: Int,//播放时长，单位：秒
    val id: Int,//文案id
    val image: String,//图象地址
    val mediaType: Int,//文案类型
    val title: String,//标题
    val video: String,//视频播放地址
    val weight: Int,//排序权重
    val words: List<String>//文案内容
) : Serializable {
    //视频播放时长
    val durationStr: String
        get() = (duration / 60).let { minute ->
            if (minute > 0) "${minute}分${duration % 60}秒" else "${duration}秒"
        }

    //分段文案
    fun getFormatTextList(): MutableList<String> {
        var texts = ""
        // Pieces are joined with no separator, so a sentence split across two words entries is
        // rejoined first.
        words.forEach { texts += it }
        // Splitting on "。" leaves an empty last item when the text ends with it, e.g. "a。b。" gives
        // a, b and "".
        return texts.split("。").toMutableList().also {
            //若最后一项是空字符，则删除
            if (it.isNotEmpty()) {
                val last = it.last()
                // Only that one trailing empty item is dropped, so empty words give an empty list.
                if (last.isEmpty()) it.removeAt(it.lastIndex)
            }
        }
    }
}
