/*
 * Binding for the applicant records screen. mapBindings splits the inflated tree into six slots,
 * two of which are the included title and empty-state layouts, and the constructor hands those
 * slots to ApplicantListActivityBinding. It holds no variables of its own. Its work is to keep the
 * two child bindings in step by forwarding the lifecycle owner, invalidation, pending-binding
 * checks and executeBindings to them. A single dirty-flag word, guarded by synchronizing on the
 * binding, records whether either child changed or a full rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellelin.koc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ApplicantRecordsBinding extends ApplicantListActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 and 2 are the included layouts, and 3 to 5 are the views
        // found by id. This is the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes hang off slot 0, the root. Each tag name pairs with the slot index and
        // layout resource at the same array position.
        sIncludes.setIncludes(0, 
            new String[] {"include_koc_title", "include_empty"},
            new int[] {1, 2},
            new int[] {R.layout.include_koc_title, R.layout.include_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.srl_applicant_records, 4);
        sViewsWithIds.put(R.id.rv_records, 5);
    }
    public final ConstraintLayout mRootLayout;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ApplicantRecordsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ApplicantRecordsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives field 0 to includeTitle and field 1 to includeEmpty,
        // matching onFieldChange.
        super(bindingComponent, root, 2, (DrawableTextBinding) bindings[2], (RecyclerView) bindings[5],
                (SmartRefreshLayout) bindings[4], (IncludeKocTitleBinding) bindings[1], (View) bindings[3]);
        // Registering each include as a contained binding routes its rebind requests through this
        // binding.
        if (this.includeEmpty != null) {
            setContainedBinding(this.includeEmpty);
        }
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        if (this.includeTitle != null) {
            setContainedBinding(this.includeTitle);
        }
        // The root carries this binding under R.id.dataBinding, where the library looks it up
        // later.
        root.setTag(R.id.dataBinding, this);
        // This runs last because invalidateAll dereferences both includes, so they must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so they observe under the same lifecycle as this
        // binding.
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
        this.includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full invalidation replaces any pending 0x1
                // or 0x2 bit with the single all-changed bit.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent whose own flags are already flushed still reports pending work while either
        // child has some.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the two includes, matching the local field count of 2. Any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((IncludeKocTitleBinding) object, fieldId);
            case 1 :
                return onChangeIncludeEmpty((DrawableTextBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeIncludeTitle(IncludeKocTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 marks includeTitle changed and 0x2 includeEmpty. 0x4 comes only from
                    // invalidateAll.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(DrawableTextBinding IncludeEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run. A change that arrives
            // during their execution therefore sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Each include flushes its own pending work in turn, title first and then empty state.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeEmpty);
    }
}
