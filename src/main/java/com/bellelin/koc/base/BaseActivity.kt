package com.bellelin.koc.base

import androidx.databinding.ViewDataBinding

import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.BaseVmDbActivity

/**
 *  基类Activity
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>()
