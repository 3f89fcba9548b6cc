/*
 * Shows the user's account balances in a list. initData asks the view model to load balances and
 * observes balanceResult, pushing a successful list into the adapter or showing the error text as
 * a toast. initView wires the title bar's back icon to finish, builds the adapter and routes taps
 * to the details and withdrawal screens. The observer writes into adapter, so initView must create
 * it before any result is delivered.
 */
package com.bellelin.koc.ui.balance

import android.os.Bundle
import android.view.View

import com.bellelin.koc.R
import com.bellelin.koc.adapter.BalanceOverallAdapter
import com.bellelin.koc.base.BaseActivity
import com.bellelin.koc.utils.jumpToActivity

import app.databinding.ListTitleBinding

import com.bellelin.arch.http.stateCallback.ListDataUiState
import com.bellelin.arch.model.bean.AccountBalanceBean

class BalanceOverviewActivity :
    BaseActivity<BalanceOverallViewModel, ListTitleBinding>() {
    /**
     * Created in initView and filled by the balanceResult observer; reading it earlier would throw
     * because it is lateinit.
     */
    lateinit var adapter: BalanceOverallAdapter

    override fun initData() {
        mViewModel.getAccountBalanceOverall()

        mViewModel.balanceResult.observe(this) { resultState: ListDataUiState<AccountBalanceBean>? ->
            resultState?.let {
                if (it.isSuccess) {
                    adapter.refreshList(it.listData)
                } else {
                    showShortToast(it.errMessage)
                }
            }
        }
    }

    override fun initView() {
        mBinding?.run {
            titleInclude?.run {
                iconView.setOnClickListener { finish() }
                contentView.text = "我的账户"
            }

            adapter = BalanceOverallAdapter(mActivity)
            adapter.setOnItemClickListener(object : BalanceOverallAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: AccountBalanceBean) {
                    val bundle = Bundle()
                    bundle.putInt("type", 0)
                    // Sends the clicked row's list position under the "friendId" key, with "type"
                    // fixed at 0, in the bundle passed to BalanceDetailsActivity.
                    bundle.putInt("friendId", position)
                    this@BalanceOverviewActivity.jumpToActivity(
                        BalanceDetailsActivity::class.java,
                        true,
                        bundle = bundle
                    )
                }

            })
            recyclerView.adapter = adapter

            // Tapping the total text opens the withdrawal screen.
            totalText.setOnClickListener {
                this@BalanceOverviewActivity.jumpToActivity(
                    BalanceWithdrawalActivity::class.java,
                    true
                )
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.balance_overview_activity

    override fun onNoRepeatClick(v: View) {

    }
}
