/*
 * Shows CommonMenuBean menu rows and reports taps on them. Each row is inflated from
 * profile_menu_item through data binding and held in a BrandViewHolder. On bind, the holder sets
 * the bean on the binding and installs a click handler that passes the position and bean to the
 * adapter's single OnItemClickListener.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.MenuItemBaseBinding
import com.bellelin.arch.base.BaseRecyclerAdapter
import com.bellelin.arch.base.BaseRecyclerViewHolder
import com.bellelin.arch.model.bean.CommonMenuBean
import com.bellelin.koc.R

/**
 * The context is unwrapped with !! for the base adapter, so callers must pass a non-null one.
 */
class MineMenusAdapter(ctx: Context?) : BaseRecyclerAdapter<CommonMenuBean>(ctx!!) {
    private var listener: OnItemClickListener? = null

    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val mItemBinding: MenuItemBaseBinding = DataBindingUtil.inflate(mInflater,
            R.layout.profile_menu_item, parent, false)
        return BrandViewHolder(mItemBinding)
    }

    override fun onBindCustomViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        (holder as BrandViewHolder).setContent(position, getItem(position)!!)
    }

    inner class BrandViewHolder(private val mBinding: MenuItemBaseBinding) : BaseRecyclerViewHolder(mBinding.root) {

        fun setContent(position: Int, data: CommonMenuBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.menu = data
            val cardView: View = mBinding.root
            cardView.setOnClickListener {
                // setOnItemClickListener must have stored a non-null listener before any row is
                // tapped, because this handler unwraps it with !!.
                listener!!.onItemClick(position, data)
            }
        }

    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: CommonMenuBean)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }
}
