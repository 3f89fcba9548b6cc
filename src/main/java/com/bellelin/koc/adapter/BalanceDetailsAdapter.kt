/*
 * Shows account balance entries in data-bound rows and colors each row's title by the sign of its
 * amount. onCreateCustomViewHolder inflates the rows. BrandViewHolder.setContent fills each one by
 * handing the entry to the layout and then setting the title color in code. Payload binds fetch
 * the item and route it to setPartContent instead of the base class's full bind.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BalanceDetailsItemBinding
import com.bellelin.arch.base.BaseRecyclerAdapter
import com.bellelin.arch.base.BaseRecyclerViewHolder
import com.bellelin.arch.model.bean.AccountBalanceDetailsBean
import com.bellelin.koc.R

class BalanceDetailsAdapter constructor(ctx: Context?) : BaseRecyclerAdapter<AccountBalanceDetailsBean>(ctx!!) {

    override fun onBindCustomViewHolder(holder: BaseRecyclerViewHolder, position: Int) = (holder as BrandViewHolder).setContent(position, getItem(position)!!)

    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder = BrandViewHolder(DataBindingUtil.inflate<BalanceDetailsItemBinding>(mInflater, R.layout.balance_details_recycler_item, parent, false))

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: AccountBalanceDetailsBean)
    }

    inner class BrandViewHolder(private val mBinding: BalanceDetailsItemBinding) : BaseRecyclerViewHolder(mBinding.root) {

        fun setContent(position: Int, data: AccountBalanceDetailsBean) {
            if (mBinding.hasPendingBindings())
                mBinding.executePendingBindings()
            // The color is set on every bind because rows are recycled. An amount of 12 gives the
            // highlight, while 0 or -3 gives grey, and each bind replaces the color left by the
            // previous row.
            mBinding.setDetails(data)
            // Positive amounts are highlighted, everything else is drawn in dark grey
            mBinding.titleView.setTextColor(Color.parseColor(if (data.amount > 0) "#FFFFA723" else "#FF333333"))
        }

        fun setPartContent(position: Int, data: AccountBalanceDetailsBean) {

        }
    }

    /**
     * A non-empty payload list marks a partial update, so the whole bind runs only when the list
     * is empty.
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
