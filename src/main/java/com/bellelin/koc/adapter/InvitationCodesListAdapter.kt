/*
 * Lists invitation code beans in a RecyclerView, binding each bean to its row through data
 * binding. Each row has two action texts that report taps to one listener, which tells them apart
 * by a type argument. The listener field is read when a tap happens, so it can be set before or
 * after rows are bound.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.view.ViewGroup
import com.bellelin.arch.base.BaseRecyclerAdapter
import com.bellelin.arch.base.BaseRecyclerViewHolder
import com.bellelin.arch.model.bean.UserInvitationCodeBean
import com.bellelin.koc.R
import app.databinding.InvitationCodeRecyclerItemBinding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class InvitationCodesListAdapter(ctx: Context?) : BaseRecyclerAdapter<UserInvitationCodeBean>(ctx!!) {

    private var listener: InvitationCodesListAdapter.OnItemClickListener? = null

    override fun onBindCustomViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        (holder as TasksViewHolder).setContent(
            position,
            getItem(position)!!
        )
    }

    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            mInflater,
            R.layout.invitation_code_recycler_item,
            parent,
            false
        ) as InvitationCodeRecyclerItemBinding
        return TasksViewHolder(binding)
    }

    fun setOnItemClickListener(listener: InvitationCodesListAdapter.OnItemClickListener?) {
        this.listener = listener
    }

    inner class TasksViewHolder(private val mBinding: InvitationCodeRecyclerItemBinding) :
        BaseRecyclerViewHolder(mBinding.root) {
        fun setContent(position: Int, data: UserInvitationCodeBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.setInvitationCode(data)
            // Both handlers pass the same position and bean; only the trailing type differs, 0 for
            // the first action text and 1 for the second.
            mBinding.firstActionText.setOnClickListener {
                listener!!.onItemClick(position, data, 0)
            }
            mBinding.secondActionText.setOnClickListener {
                listener!!.onItemClick(position, data, 1)
            }
        }
    }

    /**
     * In this adapter the type argument is 0 or 1, set by the row's two action texts.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, data: UserInvitationCodeBean, type: Int)
    }

}
