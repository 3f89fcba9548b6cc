/*
 * Holds the current user as LiveData, filled by InviteActivity from SPUtils.userLive.
 */
package com.bellelin.koc.commission

import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.model.bean.UserBean
import androidx.lifecycle.MutableLiveData

class InviteViewModel : BaseViewModel() {
    //用户bean
    val userBean = MutableLiveData<UserBean>()
}
