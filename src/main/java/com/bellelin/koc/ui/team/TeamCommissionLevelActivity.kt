/*
 * Shows the team's level and commission-level information. initData registers an error toast and
 * then fires two view-model requests, while ClickProxy exposes the back and share actions to the
 * layout.
 */
package com.bellelin.koc.ui.team

import android.os.Bundle
import android.view.View
import app.databinding.TeamCommissionLevelBinding
import com.bellelin.arch.base.DataBindingConfig
import com.bellelin.koc.R
import com.bellelin.koc.base.BaseActivity

class TeamCommissionLevelActivity : BaseActivity<TeamCommissionLevelViewModel, TeamCommissionLevelBinding>() {
    override fun getLayoutId() =R.layout.activity_team_commission_level

    override fun onCreate(savedInstanceState: Bundle?) {
        useXmlDataBinding(true)
        super.onCreate(savedInstanceState)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
     return  DataBindingConfig(vmVariableId = 8)
            .addBindingParam(7,ClickProxy())
    }

    override fun initData() {
        mViewModel.error.observe(this) {
            showShortToast(it.errMessage)
        }
        // Both requests go out back to back without waiting on each other, and either failure
        // surfaces through the one error observer.
        mViewModel.getMyTeamLevelInfo()
        mViewModel.getCommissionLevelInfo()
    }

    override fun initView() {
    }

    override fun onNoRepeatClick(v: View) {
    }

    inner class ClickProxy{
        fun back() = finish()
        fun share(){
        }
    }
}
