/*
 * Binds a dialog layout that has a title, a subtitle, content text, a dismiss icon, a dismiss text
 * and a confirm text. The public constructor maps the view tree once into a seven-slot array, and
 * the private one hands those slots to DialogContentBindingBase in the base constructor's
 * parameter order, then tags itself on the root. The dirty state is a single bit that
 * invalidateAll() sets and executeBindings() clears. As a result, hasPendingBindings() is true
 * right after construction and false once the first rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellelin.koc.R;

/**
 * Six mapped views plus the root at slot 0. Nothing is bound, so onFieldChange() always returns false and setVariable()
 * accepts any id without storing it.
 */
public class DialogContentBinding extends DialogContentBindingBase {


    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_dialog_title, 1);
        viewIds.put(R.id.iv_dialog_dismiss, 2);
        viewIds.put(R.id.tv_dialog_subtitle, 3);
        viewIds.put(R.id.tv_dialog_content, 4);
        viewIds.put(R.id.tv_dialog_dismiss, 5);
        viewIds.put(R.id.tv_dialog_confirm, 6);
    }

    public DialogContentBinding(DataBindingComponent component, View root) {
        // There are seven slots: the root at 0 and the six ids in viewIds at 1 through 6. The
        // super call below passes them in the base constructor's order, not in slot order.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIds));
    }

    // the layout's views are mapped once and handed in here
    private DialogContentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1]);
        // -1 sets every bit, but invalidateAll() at the end of the constructor overwrites it with
        // 0x1.
        dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag under R.id.dataBinding is how this binding is found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int setNumber, Object obj) {
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written here, so clearing the flag is the whole rebind.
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
