/*
 * Abstract data-binding base for an alliance item layout. The constructor receives the root
 * layout, cover image and three text views, keeps none of them, and forwards only the component,
 * root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AllianceItemBindingBase extends ViewDataBinding {

    public AllianceItemBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView ivCover, TextView tvName, TextView tvSubtitle, TextView tvStatus) {
        super(bindingComponent, root, localFieldCount);
    }
}
