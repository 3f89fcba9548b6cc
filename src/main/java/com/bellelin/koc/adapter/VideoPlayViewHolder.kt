package com.bellelin.koc.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bellelin.koc.R
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * A video page of the materials browser: the player, its cover and the options applied on bind.
 */
class VideoPlayViewHolder(var context: Context?, v: View) : RecyclerView.ViewHolder(v) {

    val player: StandardGSYVideoPlayer = v.findViewById(R.id.video_player)!!
    val cover = ImageView(v.context)
    val optionBuilder = GSYVideoOptionBuilder()
    var recyclerBaseAdapter: RecyclerView.Adapter<*>? = null
        private set

    fun setRecyclerBaseAdapter(adapter: RecyclerView.Adapter<*>) {
        recyclerBaseAdapter = adapter
    }
}

/**
 * Player events of one video page; the page needs none beyond the player's own handling.
 */
class VideoPlayCallback(val holder: VideoPlayViewHolder) : VideoAllCallBack

/**
 * The page's full-screen button opens its player in full screen.
 */
class FullscreenClickListener(val holder: VideoPlayViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.player.startWindowFullscreen(v.context, true, true)
    }
}
