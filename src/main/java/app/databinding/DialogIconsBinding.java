/*
 * Binds an image-based dialog layout with a title image, a dismiss icon, a group image and a
 * confirm text, and the root at slot 0. The public constructor maps the tree into five slots. The
 * private one passes those slots to DialogImageBinding, which stores the dismiss icon and the
 * confirm text as fields. invalidateAll() sets bit 0x1 and requests a rebind, and
 * executeBindings() only clears it, so hasPendingBindings() reports true until the first rebind.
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
 * Four mapped views plus the root at slot 0. Nothing is bound, so onFieldChange() always returns false and setVariable()
 * accepts any id without storing it.
 */
public class DialogIconsBinding extends DialogImageBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_dialog_title, 1);
        viewIds.put(R.id.iv_dialog_dismiss, 2);
        viewIds.put(R.id.iv_dialog_group, 3);
        viewIds.put(R.id.tv_dialog_confirm, 4);
    }

    public DialogIconsBinding(DataBindingComponent component, View root) {
        // There are five slots: the root at 0 and the four ids in viewIds at 1 through 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
    }

    // the layout's views are mapped once and handed in here
    private DialogIconsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The arguments follow DialogImageBinding's parameter order: slot 2 (dismiss icon), slot 3
        // (group image), slot 1 (title image), then slot 4 (confirm text).
        super(component, root, 0, (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4]);
        dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Nothing is bound, so resetting the flag is all this does.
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
