/*
 * Shows one of three per-user task lists, picked by the "type" extra: 0 for applications, 1 for
 * collections, anything else for sample orders. initView reads the type and builds the title, the
 * empty view, the adapter and the refresh handler. initData asks ApplicantListViewModel for that
 * list and renders each result it posts. Tapping a row opens the detail screen that matches the
 * type.
 */
package com.bellelin.koc.ui.applicant

import android.os.Bundle
import android.view.View
import com.bellelin.arch.model.bean.TasksListBean
import com.bellelin.koc.R
import com.bellelin.koc.adapter.ApplicantTasksListAdapter
import com.bellelin.koc.base.BaseActivity
import com.bellelin.koc.ui.home.TaskDetailsActivity
import com.bellelin.koc.ui.specimen.SpecimenLogisticsActivity
import com.bellelin.koc.utils.jumpToActivity
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.databinding.ApplicantListActivityBinding

class ApplicantListActivity : BaseActivity<ApplicantListViewModel, ApplicantListActivityBinding>() {

    lateinit var adapter: ApplicantTasksListAdapter

    // 0: applications, 1: collections, other: specimen orders
    private var mType = 0

    override fun onNoRepeatClick(view: View) {

    }

    override fun getLayoutId(): Int = R.layout.applicant_list_activity

    override fun initData() {
        // mType is only assigned in initView, so this request uses the extra's type only when
        // initView has already run.
        mViewModel.getTasksList(mType)
        mViewModel.result.observe(this){
            // This runs before the success check, so the pull-to-refresh spinner also stops on
            // failures; a failed result otherwise leaves the list unchanged.
            if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()
            it?.let { state->
                if (state.isSuccess){
                    // An empty list, e.g. size 0, shows the empty-state view, and any rows hide
                    // it.
                    mBinding.includeEmpty.container.visibility = if (state.data!!.isEmpty()) View.VISIBLE else View.GONE
                    adapter.refreshList(state.data)
                }
            }
        }
    }

    override fun initView() {
        val bundle = intent.extras
        // A missing bundle or missing key falls back to 0, the applications list.
        mType = bundle?.getInt("type", 0) ?: 0
        mBinding?.run {
            includeTitle?.run {
                contentView.text = if (mType == 0) "我的报名"
                else if (mType == 1) "我的收藏" else "样品订单"
                iconView.setOnClickListener {
                    finish()
                }
            }
            includeEmpty.run {
                setText(if (mType == 0) "您还没有报名带货任务"
                else if (mType == 1) "您还没有任何收藏哦" else "您还没有添加任何样品订单")
                // Only collections get their own empty icon; types 0 and 2 share the common one.
                setDrawable(mActivity.resources.getDrawable(if (mType == 1) R.drawable.icon_empty_collect else R.drawable.icon_empty_common, null))
            }
            adapter = ApplicantTasksListAdapter(mActivity, mType)
            adapter.setOnItemClickListener(object : ApplicantTasksListAdapter.OnItemClickListener{
                override fun onItemClick(position: Int, data: TasksListBean) {
                    Bundle().run {
                        // Type 2 also sends the sample order's "tradeId".
                        putInt("taskId", data.id)
                        if (mType == 2) putString("tradeId", data.specimenOrder.tradeId)
                        // Type 0 opens ApplicantVideosActivity, which reads "taskId" back from
                        // these extras to load the task's videos.
                        jumpToActivity(
                            if (mType == 0) ApplicantVideosActivity::class.java
                            else if (mType == 1) TaskDetailsActivity::class.java
                            else SpecimenLogisticsActivity::class.java, true, false, this)
                    }
                }
            })
            recordsList.adapter = adapter
            // Refresh refetches the whole list and the observer replaces the adapter's rows, so
            // there is no paging.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener {
                mViewModel.getTasksList(mType)
            }
        }
    }

}
