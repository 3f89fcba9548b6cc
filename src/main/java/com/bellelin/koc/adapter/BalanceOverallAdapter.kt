/*
 * Shows a list of AccountBalanceBean items where the first entry uses a header layout and every
 * later entry uses a row layout. getItemViewType picks type 0 or 1 from the position alone.
 * onCreateCustomViewHolder inflates the matching data-binding layout into one of two inner
 * holders, and onBindCustomViewHolder casts back to that holder by the same test. Both holders
 * bind the bean and send taps to the listener stored by setOnItemClickListener.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bellelin.arch.base.BaseRecyclerAdapter
import com.bellelin.arch.base.BaseRecyclerViewHolder
import com.bellelin.arch.model.bean.AccountBalanceBean
import com.bellelin.koc.R
import app.databinding.AccountBalanceBaseBinding
import app.databinding.BalanceOverallItemBinding

/**
 * The context must be non-null, since it is forced with !! before it reaches the base adapter.
 */
class BalanceOverallAdapter(ctx: Context?) : BaseRecyclerAdapter<AccountBalanceBean>(ctx!!) {

    /**
     * 条目点击
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, data: AccountBalanceBean)
    }

    private var listener: OnItemClickListener? = null

    override fun onBindCustomViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // This uses the same position test as getItemViewType, so the cast matches the holder
        // created for that type; getItem must return non-null here.
        if (getItemViewType(position) == 0){
            val viewHolder = holder as BalanceAllViewHolder
            viewHolder.setContent(position, getItem(position)!!)
        }else{
            val viewHolder = holder as BalanceViewHolder
            viewHolder.setContent(position, getItem(position)!!)
        }
    }

    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        if (viewType == 0){
            val mBinding = DataBindingUtil.inflate<AccountBalanceBaseBinding>(
                mInflater,
                R.layout.include_account_balance,
                parent,
                false
            )
            return BalanceAllViewHolder(mBinding)
        }else{
            val mBinding = DataBindingUtil.inflate<BalanceOverallItemBinding>(
                mInflater,
                R.layout.balance_overall_recycler_view,
                parent,
                false
            )
            return BalanceViewHolder(mBinding)
        }
    }

    /**
     * Only position 0 is type 0: with three beans, position 0 is the header and positions 1 and 2
     * are rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position==0){
            0
        } else{
            1
        }
    }

    /**
     * 自定义ViewHolder,要继承BaseRecyclerViewHolder
     */
    inner class BalanceViewHolder(private val mBinding: BalanceOverallItemBinding) :BaseRecyclerViewHolder(mBinding.root) {

        fun setContent(position: Int, data: AccountBalanceBean) {
            // Bindings still queued from the row's previous bean are flushed before the new bean
            // is assigned.
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }

            mBinding.accountBalance = data

            // Each bind replaces the recycled row's click handler with one holding this position
            // and bean; a listener must already be set, because it is read with !!.
            mBinding.root.setOnClickListener(View.OnClickListener { listener!!.onItemClick(position, data) })
        }
    }

    /**
     * 自定义ViewHolder,要继承BaseRecyclerViewHolder
     */
    inner class BalanceAllViewHolder(private val mBinding: AccountBalanceBaseBinding) :BaseRecyclerViewHolder(mBinding.root) {

        fun setContent(position: Int, data: AccountBalanceBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }

            mBinding.setAccountBalance(data)

            mBinding.root.setOnClickListener(View.OnClickListener { listener!!.onItemClick(position, data) })
        }
    }

    /**
     * 设置item的点击事件
     *
     * @param listener 监听者
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }
}
