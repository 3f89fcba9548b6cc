/*
 * Lists LiveRoomBean items in data-bound rows and forwards row taps to an OnItemClickListener set
 * through setOnItemClickListener. onCreateCustomViewHolder creates the rows, and
 * BrandViewHolder.setContent hands each room to the layout as a whole, with no position passed to
 * the layout. When onBindViewHolder receives payloads, it fetches the item and calls
 * setPartContent instead of the base class's full bind.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LiveRoomItemBaseBinding
import com.bellelin.arch.base.BaseRecyclerAdapter
import com.bellelin.arch.base.BaseRecyclerViewHolder
import com.bellelin.arch.model.bean.LiveRoomBean
import com.bellelin.koc.R

class AlliancesLiveRoomsAdapter constructor(ctx: Context?) : BaseRecyclerAdapter<LiveRoomBean>(ctx!!) {

    override fun onBindCustomViewHolder(holder: BaseRecyclerViewHolder, position: Int) = (holder as BrandViewHolder).setContent(position, getItem(position)!!)

    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder = BrandViewHolder(DataBindingUtil.inflate<LiveRoomItemBaseBinding>(mInflater, R.layout.live_linear_list_recycler_item, parent, false))

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: LiveRoomBean)
    }

    inner class BrandViewHolder(private val mBinding: LiveRoomItemBaseBinding) : BaseRecyclerViewHolder(mBinding.root) {

        fun setContent(position: Int, data: LiveRoomBean) {
            if (mBinding.hasPendingBindings())
                mBinding.executePendingBindings()

            mBinding.setLiveRoom(data)

            // The handler is replaced on every bind, so a recycled row reports the position and
            // room it was most recently bound to.
            mBinding.root.setOnClickListener {
                listener!!.onItemClick(position, data)
            }
        }

        fun setPartContent(position: Int, data: LiveRoomBean) {

        }
    }

    /**
     * An empty payload list means a full rebind, which the base class handles.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = getItem(position)
            if (item != null) {
                (holder as BrandViewHolder).setPartContent(position, item)
            }
        }
    }
}
