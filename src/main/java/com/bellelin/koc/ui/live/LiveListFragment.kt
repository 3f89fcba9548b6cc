/*
 * Shows the live rooms of one category in a refreshable list. newInstance stores the category id
 * in the arguments, and initView reads it back and sets up the adapter and pull-to-refresh.
 * initData requests the first load and observes liveResult, and each result, from that load or a
 * pull, ends any refresh and either fills the list or toasts the error.
 */
package com.bellelin.koc.ui.live

import android.os.Bundle
import android.view.View
import app.databinding.RefreshListBinding
import com.bellelin.arch.model.bean.LiveRoomBean
import com.bellelin.koc.R
import com.bellelin.koc.adapter.LiveListAdapter
import com.bellelin.koc.base.BaseFragment
import com.bellelin.koc.utils.jumpToActivity

/**
 * One page of LiveFragment: the live rooms of the category given to newInstance.
 */
class LiveListFragment : BaseFragment<LiveListViewModel, RefreshListBinding>() {

    private var mCategoryId = 0
    private val mAdapter: LiveListAdapter by lazy {
        LiveListAdapter(mActivity)
    }

    companion object {
        fun newInstance(categoryId: Int): LiveListFragment {
            val fragment = LiveListFragment()
            val bundle = Bundle()
            bundle.putInt("categoryId", categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.live_list_fragment

    override fun initView() {
        // Missing arguments give category 0.
        mCategoryId = arguments?.getInt("categoryId", 0) ?: 0
        mBinding.run {
            mAdapter.setOnItemClickListener(object : LiveListAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: LiveRoomBean) {
                    val bundle = Bundle().apply {
                        putInt("roomId", data.id)
                    }
                    // Opens the room's detail screen with its id under roomId.
                    this@LiveListFragment.jumpToActivity(LiveDetailsActivity::class.java, true, bundle = bundle)
                }
            })
            recyclerView.adapter = mAdapter
            // Only pull-to-refresh is on; there is no load-more paging.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener {
                mViewModel.getLiveRooms(mCategoryId)
            }
        }
    }

    override fun initData() {
        mViewModel.getLiveRooms(mCategoryId)
        mViewModel.liveResult.observe(viewLifecycleOwner) {
            // Only a pull leaves the layout refreshing; the first load arrives with it idle.
            if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()
            if (it.isSuccess) {
                mAdapter.refreshList(it.data)
            } else {
                showShortToast(it.errMessage)
            }
        }
    }

    override fun onNoRepeatClick(v: View) {
    }
}
