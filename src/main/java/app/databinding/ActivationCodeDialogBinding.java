/*
 * Holds the click proxy and view model that a dialog layout binds to; both fields are public and
 * assigned directly, with no setters or change tracking in this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bellelin.koc.dialog.activationcode.ActivationCodeDialog;
import com.bellelin.koc.dialog.activationcode.ActivationCodeDialogViewModel;

public abstract class ActivationCodeDialogBinding extends ViewDataBinding {
    public ActivationCodeDialog.DialogClickProxy clickProxy;
    public ActivationCodeDialogViewModel viewModel;

    public ActivationCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
