/*
 * Holds a recognition response and decides from its message or status whether it succeeded.
 */
package com.bellelin.arch.model.bean

data class RecognitionJsonBean(
        var content: String,
        val flash_result: FlashResult,
        val message: String,
        val result: String,
        val status: Int,
        val task_id: String
) {
    /**
     * Either check alone is enough to count as success.
     */
    fun isSuccess(): Boolean = message == "SUCCESS" || status == 20000000
}
