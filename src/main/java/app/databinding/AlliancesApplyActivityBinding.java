/*
 * Binds the alliance application layout's views into the fields of its base class and keeps a
 * dirty-flag word that tracks whether a rebind is pending. The constructor maps the view tree into
 * ten slots and hands slots 1 to 9 to the superclass. It then stores this binding on the root and
 * calls invalidateAll(), which sets bit 0x1 and schedules a rebind. executeBindings() later takes
 * and clears the flags without writing to any view.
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

import com.bellelin.koc.R;

/**
 * The alliance application form: name and phone inputs, a back icon, the hotline and the submit
 * text. It binds no data.
 */
public class AlliancesApplyActivityBinding extends EditPanelBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings() builds. Slot 0 is the root, so
     * ids start at 1, and the 10 passed to mapBindings() must stay above the highest slot, 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_alliance_name, 1);
        sViewsWithIds.put(R.id.et_alliance_phone, 2);
        sViewsWithIds.put(R.id.iv_clear_name, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.v_phone_line, 5);
        sViewsWithIds.put(R.id.tv_phone_label, 6);
        sViewsWithIds.put(R.id.tv_phone_sub_label, 7);
        sViewsWithIds.put(R.id.tv_alliance_hotline, 8);
        sViewsWithIds.put(R.id.tv_submit_alliance, 9);
    }
    public final ConstraintLayout mRootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings() reports work until invalidateAll()
     * narrows the word to 0x1 and executeBindings() clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AlliancesApplyActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AlliancesApplyActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (EditText) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (View) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores the binding under R.id.dataBinding on the root, so it can be found again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll() and executeBindings() use to
        // write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags in one locked step, so a bit set by another thread after
        // this point starts a new pending pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
