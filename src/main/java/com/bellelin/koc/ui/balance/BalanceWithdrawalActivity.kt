/*
 * Lets the user pick one withdrawal amount from a list while showing the account balance. initData
 * starts two loads on the view model and observes both results: the amounts fill mAdapter with the
 * first one preselected, and the first balance entry is bound into the balance header. initView
 * sets up the title bar, including a link to the account details screen. It keeps a single
 * selection by tracking mSelectIndex across item taps. The count text reports the selected index
 * and amount in a toast.
 */
package com.bellelin.koc.ui.balance

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.bellelin.koc.R
import com.bellelin.koc.adapter.WithdrawalMoneyAdapter
import com.bellelin.koc.base.BaseActivity
import com.bellelin.koc.utils.jumpToActivity

import app.databinding.PayMethodBaseBinding

import com.bellelin.arch.model.bean.WithdrawalMoneyBean

class BalanceWithdrawalActivity :
    BaseActivity<BalanceWithdrawalViewModel, PayMethodBaseBinding>() {
    lateinit var mAdapter: WithdrawalMoneyAdapter
    /**
     * Index of the selected amount; it starts at 0 to match item 0 being marked selected when the
     * list arrives.
     */
    private var mSelectIndex = 0

    override fun initData() {
        mViewModel.getWithdrawalMoney()
        mViewModel.getAccountBalanceOverall()

        mViewModel.moneyResult.observe(this) { resultState ->
            resultState?.let {
                if (it.isSuccess) {
                    // Expects a non-null, non-empty list on success; marking item 0 keeps the
                    // adapter's state in step with mSelectIndex = 0.
                    val data = it.data!!
                    data[0].select = true
                    mAdapter.refreshList(data)
                } else {
                    showShortToast(it.errMessage)
                }
            }
        }

        mViewModel.balanceResult.observe(this) { resultState ->
            resultState?.let {
                if (it.isSuccess) {
                    // Only the first balance entry is shown in the header.
                    mBinding.accountBalanceInclude.setAccountBalance(it.listData[0])
                } else {
                    showShortToast(it.errMessage)
                }
            }
        }
    }

    override fun initView() {
        mBinding.run {
            titleInclude?.run {
                root.setBackgroundColor(Color.parseColor("#FFF9FAFF"))
                contentView.text = "余额提现"
                iconView.setOnClickListener {
                    finish()
                }
                titleView.text = "账户明细"
                titleView.visibility = View.VISIBLE
                titleView.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("type", 0)
                    // Details opened from here always use friendId 0.
                    bundle.putInt("friendId", 0)
                    this@BalanceWithdrawalActivity.jumpToActivity(
                        BalanceDetailsActivity::class.java,
                        true,
                        bundle = bundle
                    )
                }
            }

            accountBalanceInclude.subtitleText.visibility = View.GONE
            accountBalanceInclude.footerText.visibility = View.VISIBLE
            mAdapter = WithdrawalMoneyAdapter(mActivity)

            mAdapter.setOnItemClickListener(object : WithdrawalMoneyAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: WithdrawalMoneyBean) {
                    // Tapping an item that is already selected does nothing, so the selection
                    // cannot be cleared.
                    if (!data.select) {
                        data.select = true
                        mAdapter.notifyItemChanged(position, "withdrawalMoney")
                        // Clears the old selection only if its index lies inside the current list.
                        // Example: tapping position 2 while mSelectIndex is 0 marks item 2,
                        // unmarks item 0, refreshes both with the "withdrawalMoney" payload, then
                        // sets mSelectIndex to 2.
                        if (mSelectIndex >= 0 && mSelectIndex < mAdapter.list?.size ?: 0) {
                            mAdapter.list!!.get(mSelectIndex).select = false
                            mAdapter.notifyItemChanged(
                                mSelectIndex,
                                "withdrawalMoney"
                            )

                        }
                        mSelectIndex = position
                    }
                }

            })
            recyclerView.adapter = mAdapter
            countText.setOnClickListener {
                // Reads the amount at mSelectIndex, so it depends on the amount list having
                // loaded.
                showShortToast("index=$mSelectIndex，amount=${mAdapter.list!![mSelectIndex].amount}")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.balance_withdrawal_activity

    override fun onNoRepeatClick(v: View) {

    }
}
