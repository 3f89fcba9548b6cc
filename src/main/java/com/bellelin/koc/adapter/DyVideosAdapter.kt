/*
 * Lists video beans in a RecyclerView, inflating one data-binding layout per row and setting the
 * bean on it. A bind with no payloads goes to the base adapter's full bind, while a bind with
 * payloads only refreshes the row's selection icon, so selection can change without rebinding the
 * whole row. Row taps go to the listener registered through setOnItemClickListener.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.view.ViewGroup
import com.bellelin.arch.base.BaseRecyclerAdapter
import com.bellelin.arch.base.BaseRecyclerViewHolder
import com.bellelin.arch.model.bean.DyUserVideosBean
import com.bellelin.koc.R
import app.databinding.DyVideoItemBaseBinding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class DyVideosAdapter(ctx: Context?) : BaseRecyclerAdapter<DyUserVideosBean>(ctx!!) {

    /**
     * Row click handlers read this field at tap time, not at bind time, so a listener set after
     * rows are bound still receives taps.
     */
    private var listener: OnItemClickListener? = null

    override fun onBindCustomViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        (holder as BrandViewHolder).setContent(
            position,
            getItem(position)!!
        )
    }


    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            mInflater,
            R.layout.dy_videos_recycler_view,
            parent,
            false
        ) as DyVideoItemBaseBinding
        return BrandViewHolder(binding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind; any payload, whatever its value, takes the
        // partial path and refreshes only the selection state from the current item.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            getItem(position)?.let { (holder as BrandViewHolder).setPartContent(position, it) }
        }
    }

    inner class BrandViewHolder(private val mBinding: DyVideoItemBaseBinding) :
        BaseRecyclerViewHolder(mBinding.root) {
        fun setContent(position: Int, data: DyUserVideosBean) {
            // Runs any bindings still queued for this row before the new bean is set.
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.setVideo(data)
            mBinding.selectIcon.setSelected(data.isSelect)
            // The handler keeps the position and bean of this full bind; a later partial bind does
            // not replace it.
            mBinding.root.setOnClickListener {
                listener!!.onItemClick(position, data)
            }
        }

        fun setPartContent(position: Int, data: DyUserVideosBean) {
            mBinding.selectIcon.setSelected(data.isSelect)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: DyUserVideosBean)
    }

}
