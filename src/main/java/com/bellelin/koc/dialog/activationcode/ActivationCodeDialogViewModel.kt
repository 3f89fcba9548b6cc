package com.bellelin.koc.dialog.activationcode

import com.bellelin.arch.base.BaseViewModel
import e1.p_2

class ActivationCodeDialogViewModel : BaseViewModel() {
    /**
     * Read by DialogClickProxy.sure(), which treats a null value like an empty one.
     */
    val editeCodeText = p_2<String>()
}
