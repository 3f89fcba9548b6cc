/*
 * Dialog base that, when created, inflates a data-binding layout into the window's decor view and
 * binds values from the subclass's DataBindingConfig, then applies the dialog's window settings.
 * Subclasses must supply getDataBindingConfig() and cancelable(), and may override animations().
 * The constructor's location, height and width become the window's gravity, height and width,
 * defaulting to centred and wrap-content.
 */
package com.bellelin.koc.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bellelin.arch.base.DataBindingConfig
import com.bellelin.koc.R

import java.util.Objects

abstract class BaseDialog(context: Context, val location: Int = Gravity.CENTER, val height: Int = WindowManager.LayoutParams.WRAP_CONTENT, val width: Int = WindowManager.LayoutParams.WRAP_CONTENT) : Dialog(context) {

    private var mBinding: ViewDataBinding? = null

    /**
     * 禁止直接访问, 参数须通过 getDataBindingConfig() 配置
     */
    val binding: ViewDataBinding
        get() {
            // Reading this property always throws, so values reach the layout only through
            // getDataBindingConfig().
            throw IllegalStateException("为确保参数调用一致性,禁止使用binding进行获取参数,请在'getDataBindingConfig()'配置")
        }

    abstract fun getDataBindingConfig(): DataBindingConfig


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewDataBinding()

    }

    /**
     * 点击dialog外围是否允许关闭
     */
    abstract fun cancelable():Boolean

    open fun animations():Int{
        return R.style.dialog_anim
    }
    private fun initViewDataBinding() {
        val dataBindingConfig = getDataBindingConfig()
        // requireNonNull throws NullPointerException with the given message when layout or
        // vmVariableId is missing from the config.
        val layoutId: Int = Objects.requireNonNull<Int>(dataBindingConfig.layout,
            "BaseDialog中 [DataBindingConfig] layout:参数必须设置")
        val bindingVariable: Int = Objects.requireNonNull<Int>(dataBindingConfig.vmVariableId,
            "BaseDialog中 [DataBindingConfig] vmVariableId:参数必须设置")
        val window = window
        val parent = window?. decorView
        val mInflater = LayoutInflater.from(context)
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(mInflater,layoutId,parent as ViewGroup, true)

        // Params are set after the view model, so a param with the same variable id replaces it.
        binding.setVariable(bindingVariable, dataBindingConfig.stateViewModel)
        val bindingParams: SparseArray<Any> = dataBindingConfig.bindingParams
        val paramsSize: Int = bindingParams.size()
        for (i in 0 until paramsSize) {
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
        }
        mBinding = binding

        setCancelable(cancelable())
        val lp = window!!.attributes
        if (lp != null) {
            lp.gravity = location
            lp.height = height
            lp.width = width
        }
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.attributes = lp
        window.setWindowAnimations(animations())
    }
}
