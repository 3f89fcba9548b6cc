/*
 * Holds whether an account is bound and whether it needs reauthorizing; Gson also accepts the
 * alternate key isBanding.
 */
package com.bellelin.arch.model.bean

import com.google.gson.annotations.SerializedName

data class DyBindingAuthorizeStatusBean(
    @SerializedName(value = "isBinding", alternate = ["isBanding"]) var isBinding: Boolean,
    var reauthorize: Boolean
)
