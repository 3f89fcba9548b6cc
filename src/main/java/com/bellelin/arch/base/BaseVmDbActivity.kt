/*
 * Data-binding variant of BaseVmActivity that forces the binding flag before the base onCreate and
 * supplies both binding hooks. Each hook inflates the layout through DataBindingUtil and makes the
 * activity the lifecycle owner.
 */
package com.bellelin.arch.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmActivity<VM>() {

    lateinit var mBinding: DB

    override fun initDataBind() {
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.executePendingBindings()
        mBinding.lifecycleOwner = this
    }

    override fun initDataXmlBind() {
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.lifecycleOwner = this
        val bindingConfig = getDataBindingConfig()
        /**
         * 绑定 viewModel 支持多个状态
         */
        val vmVariableId = bindingConfig.vmVariableId ?: throw NullPointerException("额外基架:vmVariableId == null")
        mBinding.setVariable(vmVariableId, mViewModel)
        val bindingParams = bindingConfig.bindingParams
        for (i in 0 until bindingParams.size()) {
            mBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede super.onCreate, which reads the flag once.
        useDataBinding(true)
        super.onCreate(savedInstanceState)
    }
}
