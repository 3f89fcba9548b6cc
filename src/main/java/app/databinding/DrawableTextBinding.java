/*
 * Declares a container layout plus a drawable and a text variable; the subclass stores values
 * through the abstract setters and shows them on its next rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class DrawableTextBinding extends ViewDataBinding {
    public Drawable mDrawable;

    public String mText;

    public final LinearLayoutCompat container;

    public DrawableTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setDrawable(Drawable drawable);

    public abstract void setText(String text);
}
