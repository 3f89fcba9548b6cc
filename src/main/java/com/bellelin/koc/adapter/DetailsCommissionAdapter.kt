/*
 * Lists CommissionBean entries with a single data-binding row layout. onCreateCustomViewHolder
 * inflates each row into a BrandViewHolder, and onBindCustomViewHolder passes it the bean at that
 * position. The holder binds the bean and forwards taps to the listener set through
 * setOnItemClickListener.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bellelin.arch.base.BaseRecyclerAdapter
import com.bellelin.arch.base.BaseRecyclerViewHolder
import com.bellelin.arch.model.bean.CommissionBean
import com.bellelin.koc.R
import app.databinding.CommissionItemBinding

class DetailsCommissionAdapter(ctx: Context?) : BaseRecyclerAdapter<CommissionBean>(ctx!!) {

    /**
     * 条目点击
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, data: CommissionBean)
    }

    private var listener: OnItemClickListener? = null


    override fun onBindCustomViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // Only BrandViewHolder instances are ever created, so the cast holds; getItem must return
        // non-null for every bound position.
        val viewHolder = holder as DetailsCommissionAdapter.BrandViewHolder
        viewHolder.setContent(position, getItem(position)!!)
    }

    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val mBinding = DataBindingUtil.inflate<CommissionItemBinding>(
            mInflater,
            R.layout.task_commission_reward_recycler_view,
            parent,
            false
        )
        return BrandViewHolder(mBinding)
    }

    /**
     * 自定义ViewHolder,要继承BaseRecyclerViewHolder
     */
    inner class BrandViewHolder(private val mBinding: CommissionItemBinding) :BaseRecyclerViewHolder(mBinding.root) {

        fun setContent(position: Int, data: CommissionBean) {
            // Bindings still pending from the row's previous bean are flushed before the new bean
            // replaces it.
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }

            mBinding.setCommission(data)


            // Each bind replaces the recycled root's click handler with one holding this position
            // and bean; the listener must be set first, because it is read with !!.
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
