/*
 * Holds the code text that ActivationCodeDialog reads on confirm; null until set.
 */
package com.bellelin.koc.dialog.activationcode

import com.bellelin.arch.base.BaseViewModel
import androidx.lifecycle.MutableLiveData

class ActivationCodeDialogViewModel : BaseViewModel() {
    val editCodeText = MutableLiveData<String>()
}
