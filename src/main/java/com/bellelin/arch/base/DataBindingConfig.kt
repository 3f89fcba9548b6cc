package com.bellelin.arch.base

import android.util.SparseArray

/**
 * Layout, view model variable and extra variables for a binding, keyed by variable id.
 */
class DataBindingConfig(
    val layout: Int? = null,
    val vmVariableId: Int? = null,
    val stateViewModel: Any? = null
) {
    val bindingParams = SparseArray<Any>()

    fun addBindingParam(variableId: Int, obj: Any): DataBindingConfig {
        bindingParams.put(variableId, obj)
        return this
    }
}
