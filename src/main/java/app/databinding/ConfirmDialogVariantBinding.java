/*
 * Holds the confirm, content and dismiss TextViews of a confirm dialog for a subclass, which
 * passes them in by position.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogVariantBinding extends ViewDataBinding {
    public final TextView confirmView;
    public final TextView contentView;
    public final TextView dismissView;

    /**
     * The four TextView arguments are matched by position, so swapping two still compiles.
     */
    public ConfirmDialogVariantBinding(Object bindingComponent, View root, int localFieldCount, TextView confirmView, TextView contentView, TextView dismissView, TextView titleView) {
        // localFieldCount is the number of observable slots the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.confirmView = confirmView;
        this.contentView = contentView;
        this.dismissView = dismissView;
    }

}
