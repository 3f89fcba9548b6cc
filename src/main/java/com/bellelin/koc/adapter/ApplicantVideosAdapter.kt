/*
 * Lists TaskApplicantVideoBean entries in data-bound rows and reports taps to an optional
 * OnItemClickListener. onCreateCustomViewHolder inflates each row and wraps its binding in
 * BrandViewHolder. Its setContent hands the bean to the layout and attaches the click handler.
 * Payload binds fetch the item and route it to setPartContent rather than through the base class.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ItemTaskApplicantBinding
import com.bellelin.arch.base.BaseRecyclerAdapter
import com.bellelin.arch.base.BaseRecyclerViewHolder
import com.bellelin.arch.model.bean.TaskApplicantVideoBean
import com.bellelin.koc.R

class ApplicantVideosAdapter constructor(ctx: Context?) : BaseRecyclerAdapter<TaskApplicantVideoBean>(ctx!!) {

    override fun onBindCustomViewHolder(holder: BaseRecyclerViewHolder, position: Int) = (holder as BrandViewHolder).setContent(position, getItem(position)!!)

    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder = BrandViewHolder(DataBindingUtil.inflate<ItemTaskApplicantBinding>(mInflater, R.layout.user_applicant_videos_recycler_view, parent, false))

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: TaskApplicantVideoBean)
    }

    inner class BrandViewHolder(private val mBinding: ItemTaskApplicantBinding) : BaseRecyclerViewHolder(mBinding.root) {

        fun setContent(position: Int, data: TaskApplicantVideoBean) {
            // Queued binding work is flushed first so that an older pending update cannot be
            // applied after the new bean is set on a recycled row.
            if (mBinding.hasPendingBindings())
                mBinding.executePendingBindings()
            mBinding.setTaskApplicantVideo(data)

            mBinding.root.setOnClickListener {
                // Because this is a safe call, taps have no effect until a listener is registered.
                listener?.onItemClick(position, data)
            }
        }

        fun setPartContent(position: Int, data: TaskApplicantVideoBean) {

        }
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = getItem(position)
            // Positions where getItem returns null are skipped.
            if (item != null) {
                (holder as BrandViewHolder).setPartContent(position, item)
            }
        }
    }
}
