package com.bellelin.koc.ui.specimen

import android.view.View
import app.databinding.FragmentHomeTasksBinding
import com.bellelin.koc.R
import com.bellelin.koc.base.BaseActivity

class SpecimenLogisticsActivity: BaseActivity<SpecimenLogisticsViewModel, FragmentHomeTasksBinding>() {

    private var mTradeId: String = ""

    override fun initData() {
        // Sends mTradeId as it stands when this runs. It stays empty unless initView has already
        // read the "tradeId" extra.
        mViewModel.getSpecimenLogisticsInfo(mTradeId, 1)
        mViewModel.result.observe(this@SpecimenLogisticsActivity){

        }
    }

    override fun initView() {
        // A missing bundle or key leaves mTradeId as the empty string.
        intent.extras?.let { bundle ->
            mTradeId = bundle.getString("tradeId", "")
        }
        mBinding?.let {
            it.includeKocTitle?.let {
                it.iconView.setOnClickListener { finish() }
                it.contentView.text = "样品物流"
            }
            // Hides the included home-tasks content on this screen.
            it.includeHomeTasks.layoutContent.visibility = View.GONE

            it.tvFinish.setOnClickListener { finish() }
        }
    }

    override fun getLayoutId(): Int = R.layout.specimen_logistics_activity

    override fun onNoRepeatClick(v: View) {

    }
}
