package com.bellelin.arch.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.bellelin.arch.http.BaseRequest

/**
 * Concrete, so screens typed with it get a plain instance from ViewModelProvider.
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    // Read both as a property and as getBaseRequest(); the getter's JVM name keeps them apart.
    @get:JvmName("baseRequest")
    val baseRequest: BaseRequest get() = BaseRequest.getInstance()

    fun getBaseRequest() = baseRequest
}
