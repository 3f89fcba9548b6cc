/*
 * Shows the about screen: the title bar's icon closes the activity, the title text is set, and
 * tapping the event view sends an event; initData and the no-repeat click handler do nothing.
 */
package com.bellelin.koc.ui.mine

import app.databinding.AboutBinding
import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.BaseVmDbActivity
import com.bellelin.koc.R
import com.bellelin.koc.utils.sendVolcanoEvent
import android.view.View

/**
 * @Description:  关于
 */
class AboutActivity : BaseVmDbActivity<BaseViewModel, AboutBinding>() {

    override fun onNoRepeatClick(v: View) {
    }

    override fun initView() {
        mBinding?.run {
            titleBar.apply {
                iconView.setOnClickListener {
                    finish()
                }
                contentView.text = "关于我们"
            }
            // the event is reported with the binding as receiver
            eventView.setOnClickListener {
                sendVolcanoEvent(0.0, "VIP会员")
            }
        }
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int = R.layout.about_activity

}
