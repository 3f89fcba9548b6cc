/*
 * Shows a paged, pull-to-refresh list of balance records, either for the account or, when the type
 * extra is non-zero, for another party. Tab selection, pull-to-refresh and load-more all call
 * loadData, which asks the view model for a page. The view model's detailsResult observer then
 * hands each page to the adapter and refresh layout through loadListData.
 */
package com.bellelin.koc.ui.balance

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.bellelin.arch.ext.loadListData
import com.bellelin.koc.R
import com.bellelin.koc.adapter.BalanceDetailsAdapter
import com.bellelin.koc.base.BaseActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.databinding.RefreshTabListBinding

class BalanceDetailsActivity : BaseActivity<BalanceDetailedViewModel, RefreshTabListBinding>() {
    override fun getLayoutId(): Int = R.layout.balance_details_activity

    private var mSelectIndex = 0
    private var mType = 0
    override fun initView() {
        // The friendId extra seeds mSelectIndex, which is later sent as the classification.
        // Missing extras leave both values at 0.
        intent.extras?.let {
            mType = it.getInt("type", 0)
            mSelectIndex = it.getInt("friendId", 0)
        }
        mBinding?.apply {
            titleBar.apply {
                iconView.setOnClickListener { finish() }
                contentView.text = if (mType == 0) "账户明细" else
                    "${intent.extras?.getString("friendName", "其他人")}的收入明细"
            }
            if (mType == 0) {
                // Tab positions follow the order the tabs are added, not the variable names: tab5
                // is added third, so it sits at position 2, and tab3 and tab4 follow at 3 and 4.
                // The selected position is sent as the classification with each request.
                tabLayout.apply {
                    val tab1 = newTab().apply { setText("总账户明细") }
                    addTab(tab1, mSelectIndex == 0)
                    val tab2 = newTab().apply { setText("短视频收入") }
                    addTab(tab2, mSelectIndex == 1)
                    val tab5 = newTab().apply { setText("个人佣金") }
                    addTab(tab5, mSelectIndex == 2)
                    val tab3 = newTab().apply { setText("团队佣金") }
                    addTab(tab3, mSelectIndex == 3)
                    val tab4 = newTab().apply { setText("充值佣金") }
                    addTab(tab4, mSelectIndex == 4)
                    val tab6 = newTab().apply { setText("提现") }
                    addTab(tab6, mSelectIndex == 5)
                    // The listener is attached after the tabs are added, so the initial selection
                    // does not trigger a load; initData issues the first request.
                    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            mSelectIndex = tab?.position ?: 0
                            loadData(true)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {}
                        override fun onTabReselected(tab: TabLayout.Tab?) {}
                    })
                }
            }else{
                // Records for another party show no tabs, so mSelectIndex keeps its value from the
                // extras for every request.
                tabLayout.visibility = View.GONE
            }
            mAdapter = BalanceDetailsAdapter(mActivity)
            recyclerView.adapter = mAdapter

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }

            })
            // The observer reads mAdapter, so it is registered only after the adapter is assigned
            // above.
            mViewModel.detailsResult.observe(this@BalanceDetailsActivity) { result ->
                loadListData(result, mAdapter, recyclerView, refreshLayout)
            }
        }
    }
    lateinit var mAdapter: BalanceDetailsAdapter

    fun loadData(isRefresh:Boolean){
        mViewModel.getBalanceDetailed(mType, mSelectIndex, isRefresh)
    }

    override fun initData() {
        loadData(true)
    }

    override fun onNoRepeatClick(v: View) {}
}
