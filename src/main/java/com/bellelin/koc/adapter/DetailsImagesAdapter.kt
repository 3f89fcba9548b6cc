/*
 * Shows DetailsImageBean pictures, one per row, inflated from a single data-binding layout.
 * Binding loads the bean's url into the row's picture view through GlideUtils rather than through
 * a binding variable. Taps go to the listener set with setOnItemClickListener.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bellelin.arch.base.BaseRecyclerAdapter
import com.bellelin.arch.base.BaseRecyclerViewHolder
import com.bellelin.arch.model.bean.DetailsImageBean
import com.bellelin.arch.utils.GlideUtils
import com.bellelin.koc.R
import app.databinding.ImageItemBinding

class DetailsImagesAdapter(ctx: Context?) : BaseRecyclerAdapter<DetailsImageBean>(ctx!!) {

    /**
     * 条目点击
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, data: DetailsImageBean)
    }

    private var listener: OnItemClickListener? = null


    override fun onBindCustomViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // Every holder comes from onCreateCustomViewHolder below, so this cast always holds.
        val viewHolder = holder as BrandViewHolder
        // getItem must return a non-null bean for every bound position.
        viewHolder.setContent(position, getItem(position)!!)
    }

    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {

        val mBinding = DataBindingUtil.inflate<ImageItemBinding>(
            mInflater,
            R.layout.details_images_recycler_view,
            parent,
            false
        )
        return BrandViewHolder(mBinding)
    }

    /**
     * 自定义ViewHolder,要继承BaseRecyclerViewHolder
     */
    inner class BrandViewHolder(private val mBinding: ImageItemBinding) :BaseRecyclerViewHolder(mBinding.root) {

        fun setContent(position: Int, data: DetailsImageBean) {
            if (mBinding.hasPendingBindings()) {
                // This flushes any bindings left queued from the bean the recycled row showed
                // before.
                mBinding.executePendingBindings()
            }

            val url = data.url
            // A null url is replaced by an empty string before it reaches GlideUtils.
            GlideUtils.loadImage(mBinding.picView, url?:"")
            // Because the listener is read with ?., taps are ignored while none is set; the
            // handler captures this bind's position and bean.
            mBinding.root.setOnClickListener { listener?.onItemClick(position, data) }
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
