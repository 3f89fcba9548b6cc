/*
 * Shows TasksListBean items as task rows whose action button reflects either an application state
 * or, for one list kind, a fixed label. The mType given at construction is read on every bind. The
 * value 2 always sets the button unselected with a fixed text, and any other value selects it from
 * data.isApplication. Row taps go to the listener set through setOnItemClickListener.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.HomeTasksRecyclerViewBinding
import com.bellelin.arch.base.BaseRecyclerAdapter
import com.bellelin.arch.base.BaseRecyclerViewHolder
import com.bellelin.arch.model.bean.TasksListBean
import com.bellelin.koc.R

class ApplicantTasksListAdapter constructor(ctx: Context?, val mType: Int) : BaseRecyclerAdapter<TasksListBean>(ctx!!) {

    override fun onBindCustomViewHolder(holder: BaseRecyclerViewHolder, position: Int) = (holder as TasksViewHolder).setContent(position, getItem(position)!!)

    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder = TasksViewHolder(DataBindingUtil.inflate<HomeTasksRecyclerViewBinding>(mInflater, R.layout.home_tasks_recycler_view, parent, false))

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: TasksListBean)
    }

    inner class TasksViewHolder(private val mBinding: HomeTasksRecyclerViewBinding) : BaseRecyclerViewHolder(mBinding.root) {

        fun setContent(position: Int, data: TasksListBean) {
            if (mBinding.hasPendingBindings())
                mBinding.executePendingBindings()

            mBinding.task = data
            // Only the type-2 branch sets the text, so every other type keeps whatever text the
            // layout or task binding gives the button.
            if (mType == 2) {
                mBinding.actionButton.isSelected = false
                mBinding.actionButton.text = "查看样品物流"
            } else
                mBinding.actionButton.isSelected = data.isApplication

            mBinding.root.setOnClickListener {
                listener!!.onItemClick(position, data)
            }
        }
    }
}
