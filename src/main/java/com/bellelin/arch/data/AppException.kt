package com.bellelin.arch.data

/**
 * A failed request: errCode is the server's code, or -1 when the call itself threw.
 */
class AppException(val errCode: Int, val errorMsg: String, val error: Throwable? = null) :
    Exception(errorMsg, error)
