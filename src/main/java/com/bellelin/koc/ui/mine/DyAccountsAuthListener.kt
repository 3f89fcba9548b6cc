/*
 * Passes a Douyin authorization code to the activity's view model for binding and ignores
 * failures.
 */
package com.bellelin.koc.ui.mine

import com.bellelin.koc.douyinapi.DouYinAuthListener

class DyAccountsAuthListener(val activity: DyAccountsActivity) : DouYinAuthListener {
    override fun authorized(code: String) {
        activity.mViewModel.bindingDy(code)
    }

    override fun failure() {
    }
}
