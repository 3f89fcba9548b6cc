/*
 * Lists TasksShootVideoBean items in rows inflated from task_shoot_videos_recycler_view and
 * reports taps on them. Creating a row wraps its binding in a TasksViewHolder. Binding a row gives
 * the bean to the binding through setShootVideo and attaches a click handler that passes the
 * position and bean to the OnItemClickListener.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ShootVideoBaseBinding
import com.bellelin.arch.base.BaseRecyclerAdapter
import com.bellelin.arch.base.BaseRecyclerViewHolder
import com.bellelin.arch.model.bean.TasksShootVideoBean
import com.bellelin.koc.R

class TasksShootVideosAdapter(ctx: Context?) : BaseRecyclerAdapter<TasksShootVideoBean>(ctx!!) {
    private var listener: OnItemClickListener? = null

    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val mItemBinding: ShootVideoBaseBinding = DataBindingUtil.inflate(mInflater,
            R.layout.task_shoot_videos_recycler_view, parent, false)
        return TasksViewHolder(mItemBinding)
    }

    /**
     * The cast holds because onCreateCustomViewHolder only returns TasksViewHolder. getItem must
     * give a non-null bean for every bound position.
     */
    override fun onBindCustomViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        (holder as TasksViewHolder).setContent(position, getItem(position)!!)
    }

    inner class TasksViewHolder(private val mBinding: ShootVideoBaseBinding) : BaseRecyclerViewHolder(mBinding.root) {

        fun setContent(position: Int, data: TasksShootVideoBean) {
            // Flushes binding work still queued from the item this recycled holder showed before
            // the new bean replaces it.
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.setShootVideo(data)
            val cardView: View = mBinding.root
            // The lambda captures position and data at bind time, so a tap reports the values from
            // this holder's latest bind.
            cardView.setOnClickListener {
                listener!!.onItemClick(position, data)
            }
        }

    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: TasksShootVideoBean)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }
}
