/*
 * Shows a cancelable dialog where the user types a code. Data binding ties the layout to the view
 * model's editCodeText and to a click proxy. The proxy either dismisses and calls refuse, or
 * checks the code and, when it has exactly six characters, dismisses and passes it to agree.
 */
package com.bellelin.koc.dialog.activationcode

import android.content.Context
import android.os.Bundle
import com.bellelin.arch.base.DataBindingConfig
import com.bellelin.arch.utils.ToastUtils
import com.bellelin.koc.R
import com.bellelin.koc.base.BaseDialog

class ActivationCodeDialog(
    context: Context,
    private val agree: ((String) -> Unit),
    private val refuse: () -> Unit
) : BaseDialog(context) {

    /**
     * Built on first use without locking, so it should only be reached from the main thread, where
     * the binding config asks for it.
     */
    private val activationCodeDialogViewModel: ActivationCodeDialogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ActivationCodeDialogViewModel()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // 2 and 1 are the binding variable ids for the view model and the click proxy
        return DataBindingConfig(
            R.layout.dialog_activationcode,
            2,
            activationCodeDialogViewModel
        )
            .addBindingParam(1, DialogClickProxy())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    inner class DialogClickProxy {
        fun end(){
            this@ActivationCodeDialog.dismiss()
            refuse()
        }
        fun sure() {
            val code:String? = activationCodeDialogViewModel.editCodeText.value
            if ( code.isNullOrEmpty()) {
                ToastUtils.showShortToast(context,"请输入邀请码")
            } else if(code.length != 6){
                ToastUtils.showShortToast(context,"请输入6位邀请码")
            } else {
                // Dismissing first means agree runs with the dialog already closing, just as end
                // does before refuse.
                this@ActivationCodeDialog.dismiss()
                agree(code)
            }
        }
    }

    override fun cancelable(): Boolean = true

}
