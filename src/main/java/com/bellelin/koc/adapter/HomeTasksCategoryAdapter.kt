/*
 * Lists task categories in a RecyclerView, each row bound to a TasksCategoryBean through data
 * binding. Full binds set the bean and a tap handler. Payload binds call setPartContent, which
 * reads the bean's type to set the row's selected state and its arrow icon. Type 0 shows the
 * default arrow on an unselected row, type 2 spins the arrow with a rotation animation, and any
 * other type shows the selected arrow without motion.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import com.bellelin.arch.base.BaseRecyclerAdapter
import com.bellelin.arch.base.BaseRecyclerViewHolder
import com.bellelin.arch.model.bean.TasksCategoryBean
import com.bellelin.arch.utils.GlideUtils
import com.bellelin.koc.R
import app.databinding.TasksCategoryItemBinding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class HomeTasksCategoryAdapter(ctx: Context?) : BaseRecyclerAdapter<TasksCategoryBean>(ctx!!) {

    /**
     * Read when a row is tapped, so it can be set before or after binding.
     */
    private var listener: OnItemClickListener? = null

    override fun onBindCustomViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        (holder as TasksViewHolder).setContent(
            position,
            getItem(position)!!
        )
    }


    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            mInflater,
            R.layout.home_tasks_category_recycler_view,
            parent,
            false
        ) as TasksCategoryItemBinding
        return TasksViewHolder(binding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payloads means a full bind through the base adapter; any payload only refreshes the
        // selection and arrow state.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            getItem(position)?.let { (holder as TasksViewHolder).setPartContent(position, it) }
        }
    }

    inner class TasksViewHolder(private val mBinding: TasksCategoryItemBinding) :
        BaseRecyclerViewHolder(mBinding.root) {
        fun setContent(position: Int, data: TasksCategoryBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.setItem(data)
            mBinding.root.setOnClickListener {
                listener!!.onItemClick(position, data)
            }
        }

        fun setPartContent(position: Int, data: TasksCategoryBean) {
            // Any type other than 0 marks the row selected, so type 1 or 2 is selected and type 0
            // is not.
            mBinding.root.setSelected(data.type != 0)
            // Type 2 loads the rotation animation from resources and starts it on every partial
            // bind; the arrow image is not reloaded on this path.
            if (data.type == 2) {
                val animation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_category_arrows) as RotateAnimation
                mBinding.arrowView.startAnimation(animation)
            } else {
                // Stops any running rotation before the image is swapped, so a row leaving type 2
                // stops spinning.
                mBinding.arrowView.clearAnimation()
                // Type 0 loads the default arrow drawable; any other type that is not 2, such as
                // 1, loads the selected one.
                GlideUtils.loadImage(mContext, if (data.type == 0) R.drawable.icon_category_arrows_def else R.drawable.icon_category_arrows_sel, mBinding.arrowView)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: TasksCategoryBean)
    }

}
