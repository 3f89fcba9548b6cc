package com.bellelin.arch.model.bean

import android.graphics.drawable.Drawable

/**
 * One row of a menu list: menuDesc is shown on the right and may change (e.g. the cache size).
 */
data class CommonMenuBean(
    val menuId: Int,
    val menuName: String,
    var menuDesc: String? = null,
    val menuIcon: Drawable? = null
) {
    companion object {
        const val MENU_VERSION = 100
        const val MENU_CACHE = 101
        const val MENU_AGREEMENT = 102
        const val MENU_PRIVACY = 103
        const val MENU_ABOUT = 104
        const val MENU_CANCELLATION = 105
        const val MENU_LOGOUT = 106
    }
}
