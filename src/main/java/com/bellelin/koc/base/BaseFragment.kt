/*
 * Fragment base that passes view model and binding type parameters to BaseVmDbFragment.
 */
package com.bellelin.koc.base

import androidx.databinding.ViewDataBinding

import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.BaseVmDbFragment

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>()
