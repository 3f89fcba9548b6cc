package com.bellelin.arch.utils

import android.os.Environment

object MyFileUtils {

    /**
     * Where downloaded materials go: the shared DCIM folder.
     */
    @JvmStatic
    fun getRootFolder(): String? =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)?.absolutePath
}
