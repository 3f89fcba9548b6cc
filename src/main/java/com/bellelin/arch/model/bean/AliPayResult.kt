/*
 * Holds a payment result as a raw string map, preserved under code shrinking by @Keep.
 */
package com.bellelin.arch.model.bean

import androidx.annotation.Keep

@Keep
data class AliPayResult(
        val rawResult: Map<String, String>
)
