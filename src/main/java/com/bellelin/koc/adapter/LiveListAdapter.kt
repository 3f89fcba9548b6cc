/*
 * Shows LiveRoomBean rows through the shared BaseRecyclerAdapter, inflating
 * live_list_recycler_item into an ItemLiveRoomBinding. The custom create and bind overrides hand
 * each item to BrandViewHolder. The holder sets the room on the binding and routes row taps to the
 * listener set through setOnItemClickListener. Binds that carry payloads go to setPartContent,
 * which has no body, so only full binds change what a row shows.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ItemLiveRoomBinding
import com.bellelin.arch.base.BaseRecyclerAdapter
import com.bellelin.arch.base.BaseRecyclerViewHolder
import com.bellelin.arch.model.bean.LiveRoomBean
import com.bellelin.koc.R

/**
 * ctx!! makes a null context fail at construction.
 */
class LiveListAdapter constructor(ctx: Context?) : BaseRecyclerAdapter<LiveRoomBean>(ctx!!) {
    private var listener: OnItemClickListener? = null
    /**
     * The !! throws if getItem returns null for a position the base adapter asks to bind.
     */
    override fun onBindCustomViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        (holder as BrandViewHolder).setContent(position, getItem(position)!!)
    }

    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val binding = DataBindingUtil.inflate<ItemLiveRoomBinding>(mInflater,
                R.layout.live_list_recycler_item, parent, false)
        return BrandViewHolder(binding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: LiveRoomBean)
    }

    /**
     * Payloads split full binds, which go to super, from partial binds; a null item on a partial
     * bind is skipped.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int,
                                  payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val data = getItem(position)
            if (data != null) {
                (holder as BrandViewHolder).setPartContent(position, data)
            }
        }
    }

    inner class BrandViewHolder(mItemBinding: ItemLiveRoomBinding) : BaseRecyclerViewHolder(
            mItemBinding.root) {
        private val mBinding = mItemBinding

        /**
         * Pending bindings are executed first, then the room is set and the click handler is
         * replaced, so a recycled holder never keeps the previous row's handler.
         */
        fun setContent(position: Int, data: LiveRoomBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.setLiveRoomBean(data)
            // Clicking before setOnItemClickListener, or after passing null to it, throws at
            // listener!!.
            mBinding.root.setOnClickListener { listener!!.onItemClick(position, data) }
        }

        fun setPartContent(position: Int, data: LiveRoomBean) {

        }
    }
}
