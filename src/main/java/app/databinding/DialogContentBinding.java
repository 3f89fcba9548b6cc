package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bellelin.koc.R;

/**
 * Six mapped views plus the root at slot 0. Nothing is bound, so o() always returns false and C()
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

    public DialogContentBinding(w0.e_2 component, View root) {
        this(component, root, ViewDataBinding.n(component, root, 7, null, viewIds));
    }

    // the layout's views are mapped once and handed in here
    private DialogContentBinding(w0.e_2 component, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Each cast must
        // match the view type registered at that slot in viewIds.
        super(component, root, 0, (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1]);
        dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public boolean o(int index, Object obj, int mask) {
        return false;
    }

    @Override
    public boolean C(int setNumber, Object obj) {
        return true;
    }


    /**
     * With nothing bound, this only resets the flags.
     */
    @Override
    public void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void k() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        r();
    }
}
