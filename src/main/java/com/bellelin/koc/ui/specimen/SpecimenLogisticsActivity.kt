/*
 * Shows a sample's logistics details: initView reads a trade id and a task id from the launch
 * extras, and initData passes them to SpecimenLogisticsViewModel. Each result it observes is
 * either bound into the included layout or shown as an error toast. The request depends on
 * initView running before initData.
 */
package com.bellelin.koc.ui.specimen

import android.view.View
import app.databinding.SpecimenLogisticsActivityBinding
import com.bellelin.koc.R
import com.bellelin.koc.base.BaseActivity

class SpecimenLogisticsActivity: BaseActivity<SpecimenLogisticsViewModel, SpecimenLogisticsActivityBinding>() {

    /**
     * Both fields stay empty and zero when the launching intent carries no extras.
     */
    private var mTradeId: String = ""
    private var mTaskId: Int = 0

    override fun initData() {
        // initView has read the "tradeId" and "taskId" extras by now.
        mViewModel.getSpecimenLogisticsInfo(mTradeId, mTaskId)
        mViewModel.result.observe(this@SpecimenLogisticsActivity){
            if (it.isSuccess) mBinding.includeSpecimenLogistics.setSpecimenLogistics(it.data) else showShortToast(it.errMessage)
        }
    }

    override fun initView() {
        intent.extras?.let { bundle ->
            mTradeId = bundle.getString("tradeId", "")
            mTaskId = bundle.getInt("taskId")
        }
        mBinding?.let {
            it.includeKocTitle?.let {
                it.iconView.setOnClickListener { finish() }
                it.contentView.text = "样品物流"
            }
            it.includeHomeTasks.layoutContent.visibility = View.GONE

            it.tvFinish.setOnClickListener { finish() }
        }
    }

    override fun getLayoutId(): Int = R.layout.specimen_logistics_activity

    override fun onNoRepeatClick(v: View) {

    }
}
