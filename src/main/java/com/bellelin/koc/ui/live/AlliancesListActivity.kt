/*
 * Lists alliances and hands the chosen one to the details screen. initData starts the load and
 * observes alliancesResult, which either refills the adapter or toasts the error. initView sets
 * the title bar and wires the adapter's item click. That click posts the alliance on the
 * "alliancesBean" bus key, then opens AlliancesDetailsActivity.
 */
package com.bellelin.koc.ui.live

import android.view.View
import app.databinding.ActivityAlliancesBinding
import com.bellelin.arch.model.bean.AlliancesBean
import com.bellelin.koc.R
import com.bellelin.koc.adapter.AlliancesListAdapter
import com.bellelin.koc.base.BaseActivity
import com.bellelin.koc.utils.jumpToActivity
import com.jeremyliao.liveeventbus.LiveEventBus

class AlliancesListActivity : BaseActivity<AlliancesListViewModel, ActivityAlliancesBinding>() {
    private val mAdapter: AlliancesListAdapter by lazy {
        AlliancesListAdapter(mActivity)
    }

    override fun initData() {
        // The request starts before the observer is attached; LiveData still delivers the latest
        // value to the new observer once the activity is active.
        mViewModel.getAlliancesList()
        mViewModel.alliancesResult.observe(this) {
            it?.let {
                if (it.isSuccess) {
                    mAdapter.refreshList(it.data)
                }else{
                    showShortToast(it.errMessage)
                }
            }
        }
    }

    override fun initView() {
        mBinding?.run {
            includeKocTitle?.run {
            contentView.text = "加盟商榜单"
            iconView.setOnClickListener {
                finish()
            }
            }
            mAdapter.setOnItemClickListener(object : AlliancesListAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: AlliancesBean) {
                    // Posting before the jump matters because the details screen reads the
                    // alliance with observeSticky, which replays this latest post, so each tap
                    // shows the alliance that was tapped.
                    LiveEventBus.get<AlliancesBean>("alliancesBean").post(data)
                    this@AlliancesListActivity.jumpToActivity(AlliancesDetailsActivity::class.java, true)
                }
            })
            rvAlliances.setAdapter(mAdapter)
        }
    }

    override fun getLayoutId(): Int = R.layout.alliances_list_activity

    override fun onNoRepeatClick(v: View) {
    }
}
