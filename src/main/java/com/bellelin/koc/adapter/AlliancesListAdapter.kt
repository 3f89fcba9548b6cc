/*
 * Shows a ranked list of AlliancesBean items, one data-bound row per item along with its place in
 * the list, and reports row taps to an optional OnItemClickListener. The base adapter supplies
 * items through getItem and the inflater mInflater. onCreateCustomViewHolder creates each row, and
 * BrandViewHolder.setContent fills it. Binds that carry payloads skip setContent and go to
 * setPartContent instead.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ItemAllianceBinding
import com.bellelin.arch.base.BaseRecyclerAdapter
import com.bellelin.arch.base.BaseRecyclerViewHolder
import com.bellelin.arch.model.bean.AlliancesBean
import com.bellelin.koc.R

class AlliancesListAdapter constructor(ctx: Context?) : BaseRecyclerAdapter<AlliancesBean>(ctx!!) {

    override fun onBindCustomViewHolder(holder: BaseRecyclerViewHolder, position: Int) = (holder as BrandViewHolder).setContent(position, getItem(position)!!)

    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder = BrandViewHolder(DataBindingUtil.inflate<ItemAllianceBinding>(mInflater, R.layout.alliances_list_recycler_item, parent, false))

    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored until then because
     * the call below is a safe call.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: AlliancesBean)
    }

    inner class BrandViewHolder(private val mBinding: ItemAllianceBinding) : BaseRecyclerViewHolder(mBinding.root) {

        fun setContent(position: Int, data: AlliancesBean) {
            if (mBinding.hasPendingBindings())
                mBinding.executePendingBindings()
            // The layout receives a one-based rank, so the item at position 0 shows 1 and position
            // 4 shows 5.
            mBinding.setPosition(position + 1)
            mBinding.setAlliancesBean(data)

            mBinding.root.setOnClickListener {
                listener?.onItemClick(position, data)
            }
        }

        fun setPartContent(position: Int, data: AlliancesBean) {

        }
    }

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
