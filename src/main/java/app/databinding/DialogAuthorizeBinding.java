package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellelin.koc.R;

/**
 * Binding for a layout with a root container and one mapped text view. It declares no variables
 * and onFieldChange() never reports a change, so only the full-rebind bit from invalidateAll() is ever set.
 */
public class DialogAuthorizeBinding extends RootContainerBaseBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;


    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_dialog_to_authorize, 1);
    }

    public DialogAuthorizeBinding(DataBindingComponent component, View root) {
        // The 2 is the slot count: slot 0 is the root and slot 1 the text view, the highest index
        // the private constructor reads.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIds));
    }

    // the layout's views are mapped once and handed in here
    private DialogAuthorizeBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        // All bits are set here, and invalidateAll() at the end replaces them with 0x1 before calling requestRebind().
        dirtyFlags = -1;
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int mask) {
        return false;
    }

    @Override
    public boolean setVariable(int setNumber, Object obj) {
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }
}
