/*
 * Shows a drawable in an image view and a string in a text view inside a container, each variable
 * with its own dirty bit so a pass only touches the view whose input changed. Setters store the
 * value, set the bit under a lock, notify observers and request a rebind; executeBindings then
 * snapshots the bits and applies the masks.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellelin.koc.R;

public class DrawableTextBindingImpl extends DrawableTextBinding  {

    public final ImageView imageView;
    public final TextView textView;

    public DrawableTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is needed: all three slots, container 0, image 1 and text 2, are found by
        // their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private DrawableTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            );
        this.container.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is in both masks used by executeBindings, so a full refresh updates both
            // views.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 13 and 12 route to setText and setDrawable; other ids return false, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (13 == variableId) {
            setText((String) variable);
        }
        else if (12 == variableId) {
            setDrawable((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrawable(Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }
    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = mText;
        Drawable drawable = mDrawable;

        // Example: after setText alone the bits are 0x1; 0x1 & 0x6 is 0 and 0x1 & 0x5 is 1, so
        // only the text view updates.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView.setImageDrawable(drawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): drawable
        flag 2 (0x4L): null
    flag mapping end*/
}
