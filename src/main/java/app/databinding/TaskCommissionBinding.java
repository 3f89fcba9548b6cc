/*
 * Wraps the task commission layout. The constructor maps three views, placing the title text and
 * commission list by id in slots 1 and 2 and the root in slot 0, and then calls invalidateAll. No
 * values are bound, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellelin.koc.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout with a title text and a commission list. It has no variables, so invalidateAll() only
 * ever sets the full-rebind bit 1.
 */
public class TaskCommissionBinding extends RecyclerViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_task_commission_title, 1);
        sViewsWithIds.put(R.id.rv_commission, 2);
    }
    // views
    public final ConstraintLayout mRootLayout;
    // runtime flag mapping
    public long mDirtyFlags = -1L;

    public TaskCommissionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TaskCommissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes the list first and the title second, the reverse of the slot order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next pass, since bit 1 is the only flag
            // ever set after construction.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId , Object variable) {
        // Returns true for every id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }

}
