/*
 * Lists WithdrawalMoneyBean amounts in rows inflated from withdrawal_money_recycler_view and marks
 * the chosen one by setting amountText's selected state from the bean's select flag. A full bind
 * sets the bean on the binding, sets that selected state, and attaches a click handler that
 * reports position and bean to the OnItemClickListener. A bind that carries payloads only
 * re-applies the selected state. A caller can therefore change select flags and notify with any
 * payload to refresh the highlight without rebinding the whole row.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.WithdrawalMoneyBinding
import com.bellelin.arch.base.BaseRecyclerAdapter
import com.bellelin.arch.base.BaseRecyclerViewHolder
import com.bellelin.arch.model.bean.WithdrawalMoneyBean
import com.bellelin.koc.R

class WithdrawalMoneyAdapter(ctx: Context?) : BaseRecyclerAdapter<WithdrawalMoneyBean>(ctx!!) {
    private var listener: OnItemClickListener? = null

    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val mItemBinding: WithdrawalMoneyBinding = DataBindingUtil.inflate(mInflater,
            R.layout.withdrawal_money_recycler_view, parent, false)
        return TasksViewHolder(mItemBinding)
    }

    override fun onBindCustomViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        (holder as TasksViewHolder).setContent(position, getItem(position)!!)
    }


    /**
     * Empty payloads mean a full rebind, which the base class handles. Any non-empty payload
     * counts as a selection change, whatever it holds, and a null item at the position leaves the
     * row untouched.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Partial update: only refresh the selection state
            getItem(position)?.let { (holder as TasksViewHolder).setPartContent(position, it) }
        }
    }

    inner class TasksViewHolder(private val mBinding: WithdrawalMoneyBinding) : BaseRecyclerViewHolder(mBinding.root) {

        fun setContent(position: Int, data: WithdrawalMoneyBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.setBean(data)
            // Both full and partial binds set this from data.select, so a recycled holder never
            // keeps a previous row's selected state.
            mBinding.amountText.isSelected = data.select
            val cardView: View = mBinding.root
            cardView.setOnClickListener {
                listener!!.onItemClick(position, data)
            }
        }

        /**
         * Refreshes only amountText's selected state. The binding's bean and the click handler
         * keep the values from the last full bind.
         */
        fun setPartContent(position: Int, data: WithdrawalMoneyBean) {
            mBinding.amountText.isSelected = data.select
        }

    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: WithdrawalMoneyBean)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }
}
