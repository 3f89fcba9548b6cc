/*
 * Exposes the single image view of an item layout as a final field, set once by the subclass from
 * its mapped slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {
    public final ImageView picView;

    public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView picView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picView = picView;
    }
}
