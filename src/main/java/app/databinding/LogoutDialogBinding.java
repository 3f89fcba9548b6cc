/*
 * Abstract binding for a logout dialog layout. The constructor stores the close icon and the
 * confirm text, and passes the remaining arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LogoutDialogBinding extends ViewDataBinding {

    public final AppCompatImageView closeIcon;

    public final AppCompatTextView confirmText;

    public LogoutDialogBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView closeIcon, AppCompatTextView confirmText) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.confirmText = confirmText;
    }
}
