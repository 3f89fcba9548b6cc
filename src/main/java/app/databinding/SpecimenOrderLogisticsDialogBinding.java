/*
 * Binds the specimen order dialog to SpecimenOrderLogisticsDialogBaseBinding and makes the
 * included logistics layout a child binding. The constructor maps nine slots: the root at 0, the
 * include at 3, and the id-only views at 1, 2 and 4 to 8. Lifecycle owner, invalidation, the
 * pending check and execution are each passed on to the child. The dialog's own flags are 0x1 for
 * a change in the child and 0x2 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bellelin.koc.R;

import app.databinding.SpecimenLogisticsBinding;

/**
 * Dialog for a specimen order number: the input and its clear icon, the included logistics block
 * and the dialog texts. It binds no data.
 */
public class SpecimenOrderLogisticsDialogBinding extends SpecimenOrderLogisticsDialogBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 must equal the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits directly under the root (index 0) and fills slot 3. sViewsWithIds skips
        // 3, so the two tables do not collide.
        sIncludes.setIncludes(0, new String[] {"include_specimen_logistics"}, new int[] {3}, new int[] {R.layout.include_specimen_logistics});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_dialog_order, 1);
        sViewsWithIds.put(R.id.iv_dialog_clear, 2);
        sViewsWithIds.put(R.id.tv_dialog_title, 4);
        sViewsWithIds.put(R.id.tv_dialog_hint, 5);
        sViewsWithIds.put(R.id.tv_dialog_notice, 6);
        sViewsWithIds.put(R.id.tv_dialog_other, 7);
        sViewsWithIds.put(R.id.tv_dialog_action, 8);
    }
    public final ConstraintLayout mRootLayout;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public SpecimenOrderLogisticsDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SpecimenOrderLogisticsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, stands for the include. The slot casts follow the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 1, (EditText) bindings[1], (ImageView) bindings[2], (SpecimenLogisticsBinding) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // After registration, the child reports its changes back through onFieldChange as local
        // field 0.
        setContainedBinding(this.includeSpecimenLogistics);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeSpecimenLogistics.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The child keeps its own flags, so it is invalidated by its own call.
            mDirtyFlags = 0x2L;
        }
        this.includeSpecimenLogistics.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the dialog report pending too.
        if (this.includeSpecimenLogistics.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables; nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each include reports as its own local field; field id 0 means any change.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so a change made during its rebind sets a flag
        // again and is not lost.
        executeBindingsOn(this.includeSpecimenLogistics);
    }
    /* flag mapping
        flag 0 (0x1L): includeSpecimenLogistics
        flag 1 (0x2L): null
    flag mapping end*/
}
