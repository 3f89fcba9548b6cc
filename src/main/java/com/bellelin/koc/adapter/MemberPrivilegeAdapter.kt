/*
 * Lists MemberPackageBean membership packages through the shared BaseRecyclerAdapter, inflating
 * vip_package_linear_recycler_view into a MemberPackageBaseBinding per row. A bind sets the
 * package on the binding and marks the row root selected from data.select. For type 1 packages it
 * draws the original price with a strike-through. Row taps go to the listener from
 * setOnItemClickListener. Unlike the other adapters here, it does not override the payload bind,
 * so every bind goes through the base class.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.graphics.Paint
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.MemberPackageBaseBinding
import com.bellelin.arch.base.BaseRecyclerAdapter
import com.bellelin.arch.base.BaseRecyclerViewHolder
import com.bellelin.arch.model.bean.MemberPackageBean
import com.bellelin.koc.R

/**
 * A null context throws at the !! before the base adapter is constructed.
 */
class MemberPrivilegeAdapter constructor(ctx: Context?) : BaseRecyclerAdapter<MemberPackageBean>(ctx!!) {
    private var listener: OnItemClickListener? = null
    /**
     * getItem must not return null for a bound position, or the !! throws.
     */
    override fun onBindCustomViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        (holder as BrandViewHolder).setContent(position, getItem(position)!!)
    }

    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val binding = DataBindingUtil.inflate<MemberPackageBaseBinding>(mInflater,
                R.layout.vip_package_linear_recycler_view, parent, false)
        return BrandViewHolder(binding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: MemberPackageBean)
    }

    inner class BrandViewHolder(mItemBinding: MemberPackageBaseBinding) : BaseRecyclerViewHolder(
            mItemBinding.root) {
        private val mBinding: MemberPackageBaseBinding

        init {
            mBinding = mItemBinding
        }

        fun setContent(position: Int, data: MemberPackageBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.setMemberPackage(data)
            // The selected state comes from data.select, so changing the selection needs the item
            // updated and the row rebound.
            mBinding.root.setSelected(data.select)
            if (data.type == 1) {
                // This assigns the paint's flags to the strike-through flag.
                mBinding.originalPriceView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }
            // Tapping a row before a listener is set throws at listener!!.
            mBinding.root.setOnClickListener { listener!!.onItemClick(position, data) }
        }
    }
}
