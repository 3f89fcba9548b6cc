/*
 * Shows ImagesMaterialsBean items as selectable grid cells through the shared BaseRecyclerAdapter,
 * inflating task_materials_grid_recycler_view into a MaterialItemBaseBinding. A full bind sets the
 * material, shows its select state and wires two click targets on the cell. A bind with payloads
 * only refreshes the select icon, so a selection change can be redrawn without rebinding the whole
 * cell. The listener from setOnItemClickListener is told which part was tapped through its type
 * argument.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.MaterialItemBaseBinding
import com.bellelin.arch.base.BaseRecyclerAdapter
import com.bellelin.arch.base.BaseRecyclerViewHolder
import com.bellelin.arch.model.bean.ImagesMaterialsBean
import com.bellelin.koc.R

/**
 * Passing a null context throws at ctx!!.
 */
class MaterialsGridAdapter constructor(ctx: Context?) : BaseRecyclerAdapter<ImagesMaterialsBean>(ctx!!) {
    private var listener: OnItemClickListener? = null
    override fun onBindCustomViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        (holder as BrandViewHolder).setContent(position, getItem(position)!!)
    }

    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val binding = DataBindingUtil.inflate<MaterialItemBaseBinding>(mInflater,
                R.layout.task_materials_grid_recycler_view, parent, false)
        return BrandViewHolder(binding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        /**
         * type is 1 when the select icon was tapped and 0 when the cell container was tapped.
         */
        fun onItemClick(position: Int, data: ImagesMaterialsBean, type: Int)
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int,
                                  payloads: MutableList<Any>) {
        // A notifyItemChanged(pos, payload) call arrives here with a non-empty list and only
        // updates the select icon; a plain notify rebinds everything through super.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val data = getItem(position)
            if (data != null) {
                (holder as BrandViewHolder).setPartContent(position, data)
            }
        }
    }

    inner class BrandViewHolder(mItemBinding: MaterialItemBaseBinding) : BaseRecyclerViewHolder(
            mItemBinding.root) {
        private val mBinding: MaterialItemBaseBinding

        init {
            mBinding = mItemBinding
        }

        /**
         * Flushes pending bindings, sets the material, mirrors data.select on the icon, then
         * installs both click handlers; each handler throws if no listener was set.
         */
        fun setContent(position: Int, data: ImagesMaterialsBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.setMaterial(data)
            mBinding.selectIcon.setSelected(data.select)
            mBinding.selectIcon
                    .setOnClickListener { listener!!.onItemClick(position, data, 1) }
            mBinding.container.setOnClickListener{ listener!!.onItemClick(position, data, 0)}
        }

        /**
         * Reads only data.select, so the caller must update the item's select flag before
         * notifying with a payload.
         */
        fun setPartContent(position: Int, data: ImagesMaterialsBean) {
            mBinding.selectIcon.setSelected(data.select)
        }
    }
}
