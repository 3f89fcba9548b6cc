/*
 * Shows the invite screen through XML data binding, with a ClickProxy supplied as a binding
 * parameter for click handling. initData copies every user emitted by SPUtils.userLive into the
 * view model's userBean for the layout to read.
 */
package com.bellelin.koc.commission

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.bellelin.arch.base.DataBindingConfig
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.R
import com.bellelin.koc.base.BaseActivity
import app.databinding.ActivityInviteBinding

class InviteActivity : BaseActivity<InviteViewModel, ActivityInviteBinding>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(null, 16)
            .addBindingParam(15, ClickProxy())
    }

    // 初始化数据
    override fun initData() {
        // Observing with the activity as lifecycle owner stops updates once it is destroyed.
        SPUtils.userLive.observe(this) {
            mViewModel.userBean.postValue(it)
        }
    }

    // 初始化沉浸式
    override fun initImmersionBar() {
        super.initImmersionBar()
        // Applied after super so these settings come last.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }


    /**
     * Inner so that back() can call the activity's finish().
     */
    inner class ClickProxy {
        fun back() = finish()
        fun save() {

        }
    }


    override fun initView() {
    }

    // onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set ahead of super.onCreate so the flag is in place while the base onCreate runs.
        useXmlDataBinding(true)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.activity_invite
    override fun onNoRepeatClick(v: View) {}
}
