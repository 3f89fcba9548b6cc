/*
 * Holds one cover image view, looked up once at construction; on bind it loads the bean's cover
 * into that view through GlideUtils.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bellelin.arch.model.bean.ImagesMaterialsBean
import com.bellelin.arch.utils.GlideUtils
import com.bellelin.koc.R
import androidx.recyclerview.widget.RecyclerView

class BrowseImageViewHolder(var context: Context, v:View): RecyclerView.ViewHolder(v) {

    var  imageView: ImageView? = null

    init {
        imageView = v.findViewById(R.id.iv_item_cover)
    }

    fun  onBind(position: Int, videoModel: ImagesMaterialsBean, listener: MaterialsBrowseAdapter.OnVideoClickListener?) {
        val video = videoModel.video  //视频地址
        val cover = videoModel.cover   //封面
        // imageView is assigned in init, so it is already set by the time onBind runs.
        GlideUtils.loadImage(imageView!!,cover)
    }

    companion object

}
