/*
 * Holds a decoded server reply: an integer code, a message and a payload of any type T, read
 * through plain getters.
 */
package com.bellelin.arch.model.bean

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(val code:Int,
                     @SerializedName(value = "errMsg",alternate = ["content","message"])
                     val message:String,
                     @SerializedName(value = "data",alternate = ["video"])
                     val data:T) {

    /**
     * Two codes count as success: 0 or 200 pass, while any other code, such as 1, fails.
     */
    fun isSuccess(): Boolean = this.code==0 || this.code==200

    fun getResponseCode(): Int {
        return code
    }

    fun getResponseData(): T {
        return data
    }

    fun getResponseMsg(): String {
        return message
    }
}
