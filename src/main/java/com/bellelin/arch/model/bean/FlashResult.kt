/*
 * Holds recognised sentences and joins the texts sharing the first sentence's channel, either as
 * one string or as a list.
 */
package com.bellelin.arch.model.bean

data class FlashResult(
    val completed: Boolean,
    val duration: Int,
    val latency: Int,
    val sentences: List<SentenceBean>
) {
    fun getCompletedText(): String{
        // With no sentences the fallback 0 matches nothing, so an empty string is returned.
        val channelId = if(sentences.isNotEmpty()) sentences[0].channel_id else 0
        var result = ""
        sentences.forEach {
            if(channelId==it.channel_id){
                result+=it.text
            }
        }
        return result
    }

    fun getSingleList():List<String>{
        if(sentences.isNotEmpty()){
            val channelId = sentences[0].channel_id
            val list = mutableListOf<String>()
            sentences.forEach {
                if(channelId==it.channel_id){
                    list.add(it.text)
                }
            }
            return list
        }else{
            return mutableListOf<String>()
        }
    }

}
