/*
 * Exposes the confirm and dismiss text views of a confirm dialog layout as final fields, filled
 * once by the subclass constructor from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
    public final TextView confirmView;
    public final TextView dismissView;

    public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirmView
        , TextView contentView
        , TextView dismissView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmView = confirmView;
        this.dismissView = dismissView;
    }
}
