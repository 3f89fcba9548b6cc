/*
 * Shows a list of CommodityBean items through the shared BaseRecyclerAdapter, with each row
 * inflated from live_goods_recycler_item into a CommodityItemBaseBinding and wrapped in the inner
 * BrandViewHolder. The two custom overrides create and fill rows. The payload-aware
 * onBindViewHolder sends a full bind to the base class and a partial bind to setPartContent, which
 * leaves the row unchanged. Row clicks reach the listener stored by setOnItemClickListener, so it
 * must be set before the list can be tapped.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.CommodityItemBaseBinding
import com.bellelin.arch.base.BaseRecyclerAdapter
import com.bellelin.arch.base.BaseRecyclerViewHolder
import com.bellelin.arch.model.bean.CommodityBean
import com.bellelin.koc.R

/**
 * A null context fails here with a NullPointerException, before the base adapter is built.
 */
class LiveGoodsAdapter constructor(ctx: Context?) : BaseRecyclerAdapter<CommodityBean>(ctx!!) {
    private var listener: OnItemClickListener? = null
    /**
     * getItem must return an item for every bound position; a null item throws at the !! instead
     * of binding an empty row.
     */
    override fun onBindCustomViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        (holder as BrandViewHolder).setContent(position, getItem(position)!!)
    }

    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val binding = DataBindingUtil.inflate<CommodityItemBaseBinding>(mInflater,
                R.layout.live_goods_recycler_item, parent, false)
        return BrandViewHolder(binding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: CommodityBean)
    }

    /**
     * An empty payload list means a full rebind through the base class. A non-empty list, as from
     * notifyItemChanged(pos, payload), updates only what setPartContent changes and skips rows
     * whose item is null.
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

    inner class BrandViewHolder(mItemBinding: CommodityItemBaseBinding) : BaseRecyclerViewHolder(
            mItemBinding.root) {
        /**
         * Holds the binding so the holder can set data on it at each bind.
         */
        private val mBinding: CommodityItemBaseBinding

        init {
            mBinding = mItemBinding
        }

        fun setContent(position: Int, data: CommodityBean) {
            // Flushes any binding updates that are still queued, so they run before the new
            // commodity is set.
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.setCommodity(data)
            // The lambda captures position and data at bind time, so a click reports the values
            // from the last full bind. listener!! throws if no listener was set.
            mBinding.root.setOnClickListener { listener!!.onItemClick(position, data) }
        }

        /**
         * Partial binds reach this holder but change nothing on the row.
         */
        fun setPartContent(position: Int, data: CommodityBean) {

        }
    }
}
