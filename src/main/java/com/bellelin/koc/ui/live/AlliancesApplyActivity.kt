/*
 * Lets a user send a name and phone number to join the alliance program and reacts to the result.
 * initView checks the two inputs and calls the view model's joinAlliances. initData observes the
 * view model's result LiveData: on success it shows a toast and replaces the hint text, and on
 * failure it toasts the error message. Tapping the hint text opens the Kefu client, and the icon
 * closes the screen.
 */
package com.bellelin.koc.ui.live

import android.view.View
import app.databinding.EditPanelBaseBinding
import com.bellelin.koc.KocApp
import com.bellelin.koc.R
import com.bellelin.koc.base.BaseActivity
import kefu.KefuClient

class AlliancesApplyActivity :BaseActivity<AlliancesApplyViewModel, EditPanelBaseBinding>() {
    override fun initData() {
        // Null emissions are skipped, and this observer is bound to the activity's lifecycle.
        mViewModel.result.observe(this){
            it?.let {
                if (it.isSuccess){
                    showShortToast("报名成功")
                    mBinding.hintText.text = "加盟商热线：12312345678"
                }else{
                    showShortToast(it.errMessage)
                }
            }
        }
    }
    override fun initView() {
        mBinding?.run {
            iconView.setOnClickListener { finish() }
            hintText.setOnClickListener {
                // KefuClient.init runs again before every open, on each tap of the hint.
                KefuClient.init(KocApp.app)
                KefuClient.open(mActivity)
            }
            actionText.setOnClickListener {
                // Submission only runs while the button shows this exact label; with any other
                // text the click does nothing.
                if (actionText.text.toString().equals("提交加盟信息")) {
                    if (inputPrimary.text.toString().trim().isNullOrEmpty()) {
                        showShortToast("请填写姓名")
                        return@setOnClickListener
                    }
                    // The phone check only looks at length: any trimmed value of exactly 11
                    // characters passes, and a 10-character value is rejected.
                    if (inputSecondary.text.toString().trim().isNullOrEmpty() ||inputSecondary.text.toString().trim().length !=11) {
                        showShortToast("请填写正确的手机号")
                        return@setOnClickListener
                    }
                    // Both values are checked and sent trimmed.
                    mViewModel.joinAlliances(
                        inputPrimary.text.toString().trim(),
                        inputSecondary.text.toString().trim()
                    )
                }
            }
        }

    }

    override fun getLayoutId(): Int  = R.layout.alliances_apply_activity

    override fun onNoRepeatClick(v: View) {
    }

}
