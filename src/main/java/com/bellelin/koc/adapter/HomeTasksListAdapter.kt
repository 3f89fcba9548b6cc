/*
 * Shows task list beans in a RecyclerView and filters and sorts them before display. filterList
 * rebuilds a private working list from the given list according to a tab index, then passes either
 * that list or a sorted copy of it to the base adapter's refreshList. Rows bind the bean through
 * data binding, mark the action button selected for beans with isApplication set, and forward taps
 * to the registered listener.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.view.ViewGroup
import com.bellelin.arch.base.BaseRecyclerAdapter
import com.bellelin.arch.base.BaseRecyclerViewHolder
import com.bellelin.arch.model.bean.TasksListBean
import com.bellelin.koc.R
import app.databinding.HomeTasksRecyclerViewBinding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class HomeTasksListAdapter(ctx: Context?) : BaseRecyclerAdapter<TasksListBean>(ctx!!) {

    private var listener: OnItemClickListener? = null

    /**
     * Reused buffer holding the tab-filtered items; it is cleared and refilled on every filterList
     * call.
     */
    private var filterList: ArrayList<TasksListBean> = arrayListOf()

    /**
     * tabPosition picks the filter, subCategoryPosition picks the sort key and subCategoryType
     * picks the direction.
     */
    fun filterList(nList: ArrayList<TasksListBean>, tabPosition: Int, subCategoryPosition: Int, subCategoryType: Int) {
        filterList.clear()
        filterList.addAll(
            when (tabPosition) {
                // Tab 0 keeps every item, tab 1 keeps VIP tasks, tab 2 keeps those with
                // isApplication true, and any other tab, such as 3 or -1, keeps those with it
                // false.
                0 -> {
                    nList
                }
                1 -> {
                    nList.filter { it.vipTask }
                }
                2 -> {
                    nList.filter { it.isApplication }
                }
                else -> {
                    nList.filter { !it.isApplication }
                }
            }
        )
        // Type 1 sorts descending, type 2 ascending; any other type keeps the filtered order
        refreshList(
            when (subCategoryType) {
                // This branch hands refreshList the buffer itself; the sorting branches hand it a
                // new list, because sortedBy and sortedByDescending return copies.
                !in 1..2 -> {
                    filterList
                }
                1 -> {
                    filterList.sortedByDescending {
                        // Key 0 sorts by shootBonus and key 1 by commissionFee, each converted
                        // with toLong(); any other key sorts by releaseTimestamp. For example,
                        // type 1 with key 0 turns bonuses 5, 20, 10 into 20, 10, 5.
                        when (subCategoryPosition) {
                            0 -> {
                                it.shootBonus.toLong()
                            }
                            1 -> {
                                it.commissionFee.toLong()
                            }
                            else -> {
                                it.releaseTimestamp
                            }
                        }
                    }
                }
                else -> {
                    // Uses the same key choice in ascending order, so bonuses 5, 20, 10 become 5,
                    // 10, 20; Kotlin's sortedBy is stable, so items with equal keys keep their
                    // filtered order.
                    filterList.sortedBy {
                        when (subCategoryPosition) {
                            0 -> {
                                it.shootBonus.toLong()
                            }
                            1 -> {
                                it.commissionFee.toLong()
                            }
                            else -> {
                                it.releaseTimestamp
                            }
                        }
                    }
                }
            }
        )
    }

    override fun onBindCustomViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        (holder as TasksViewHolder).setContent(
            position,
            getItem(position)!!
        )
    }


    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            mInflater,
            R.layout.home_tasks_recycler_view,
            parent,
            false
        ) as HomeTasksRecyclerViewBinding
        return TasksViewHolder(binding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    inner class TasksViewHolder(private val mBinding: HomeTasksRecyclerViewBinding) :
        BaseRecyclerViewHolder(mBinding.root) {
        fun setContent(position: Int, data: TasksListBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.setTask(data)
            // The action button's selected state follows isApplication on every full bind.
            mBinding.actionButton.setSelected(data.isApplication)
            mBinding.root.setOnClickListener {
                listener!!.onItemClick(position, data)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: TasksListBean)
    }

}
