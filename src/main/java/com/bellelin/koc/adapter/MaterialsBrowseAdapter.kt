/*
 * Shows a mixed browse list of ImagesMaterialsBean, using each item's classification as the view
 * type: 0 gives an image row and any other value gives a video row. Image rows are bound by
 * BrowseImageViewHolder together with the stored listener. Video rows get their cover loaded
 * through GlideUtils and then a player configured through the holder's optionBuilder. The list and
 * context are fixed in the init block; the adapter never replaces the list.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellelin.arch.model.bean.DubberVideoBean
import com.bellelin.arch.model.bean.ImagesMaterialsBean
import com.bellelin.arch.utils.GlideUtils
import com.bellelin.koc.R

class MaterialsBrowseAdapter(mContext: Context, list: ArrayList<ImagesMaterialsBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = "RecyclerBaseAdapter"
    /**
     * Assigned in the init block; the type stays nullable, so creation code unwraps it where a
     * holder needs a non-null context.
     */
    private var context: Context?
    private var itemDataList: List<ImagesMaterialsBean>? = null
    var listener: OnVideoClickListener? = null

    override fun getItemCount(): Int {
        // A null or empty list reports zero rows, so the RecyclerView never asks for a view type
        // or a bind.
        return if (itemDataList == null || itemDataList!!.isEmpty()) 0 else itemDataList!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // The item's classification is the view type directly, so onCreateViewHolder and
        // onBindViewHolder must test the same values, here 0 against everything else.
        return itemDataList!![position].classification
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // Type 0 items are cast to the image holder and every other type to the video holder; this
        // matches the inflation split in onCreateViewHolder.
        if (getItemViewType(i) == 0) {
            (viewHolder as BrowseImageViewHolder).onBind(i, itemDataList!![i], listener)
        } else {
            val holder = viewHolder as VideoPlayViewHolder
            // Gives the video holder a reference back to this adapter.
            holder.setRecyclerBaseAdapter(this)
            val d = itemDataList!![i]
            val url = d.video
            // The cover image is loaded into holder.cover, which the builder below also uses as
            // the player's thumbnail.
            GlideUtils.loadImage(holder.cover, d.cover)
            // Configures the holder's player for this item's video URL. setPlayPosition(i) and the
            // shared play tag tie the player to its list row, and the callbacks go to
            // VideoPlayCallback for this holder.
            holder.optionBuilder
                    .setIsTouchWiget(false)
                    .setThumbImageView(holder.cover)
                    .setUrl(url)
                    .setCacheWithPlay(false)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setPlayTag("RecyclerView2List")
                    .setShowFullAnimation(true)
                    .setNeedLockFull(false)
                    .setPlayPosition(i)
                    .setVideoAllCallBack(VideoPlayCallback(holder))
                    .build(holder.player)
            // The title and back controls are hidden for players inside the list; the fullscreen
            // button gets its own handler.
            holder.player.titleTextView.visibility = View.GONE
            holder.player.backButton.visibility = View.GONE
            holder.player.fullscreenButton.setOnClickListener(FullscreenClickListener(holder))
        }
    }

    /**
     * Type 0 inflates the image layout, and any other type inflates the video layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return if (type == 0) {
            val view = LayoutInflater.from(context).inflate(R.layout.img_browse_recycler_view, viewGroup, false)
            BrowseImageViewHolder(context!!, view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.video_play_recycler_item, viewGroup, false)
            VideoPlayViewHolder(context, view)
        }
    }

    /**
     * Runs after the property initializers, so the list from the constructor replaces the null set
     * on itemDataList.
     */
    init {
        itemDataList = list
        context = mContext
    }

    fun setOnVideoClickListener(listener: OnVideoClickListener?) {
        this.listener = listener
    }

    /**
     * Video click callback; the data argument is a DubberVideoBean and may be null.
     */
    interface OnVideoClickListener {
        fun onItemClick(position: Int, data: DubberVideoBean?, type: Int)
    }
}
