/*
 * Base binding for an edit panel that stores two text inputs, an icon, a hint text and an action
 * text as public fields. It declares no bound variables and no binding logic; it only keeps the
 * views a subclass passes to its constructor after mapping them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditPanelBaseBinding extends ViewDataBinding {
    public final EditText inputPrimary;
    public final EditText inputSecondary;
    public final ImageView iconView;
    public final TextView hintText;
    public final TextView actionText;

    public EditPanelBaseBinding(Object bindingComponent, View root, int localFieldCount, EditText inputPrimary, EditText inputSecondary, ImageView clearPrimary, ImageView iconView, View secondaryDivider, TextView secondaryLabel, TextView secondarySubLabel, TextView hintText, TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.inputPrimary = inputPrimary;
        this.inputSecondary = inputSecondary;
        this.iconView = iconView;
        this.hintText = hintText;
        this.actionText = actionText;
    }

}
