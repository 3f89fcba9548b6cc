/*
 * Maps the invitation code list screen and owns an included title bar binding,
 * IncludeKocTitleBinding, which mapBindings creates from the include table. It binds no data of
 * its own, and it forwards the lifecycle owner, invalidation, pending checks and executeBindings
 * to the title bar. The include is local field 0, so a change reported by it sets dirty bit 0x1,
 * while invalidateAll sets 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bellelin.koc.R;
import com.bellelin.koc.widget.CenterTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.databinding.IncludeKocTitleBinding;

/**
 * The invitation code list screen: title bar, refreshable list, an empty view and the two texts
 * above the list. It binds no data.
 */
public class InvitationCodeManagerActivityBinding extends RecyclerRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the include sits under the root (index 0) and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"include_koc_title"}, new int[] {1}, new int[] {R.layout.include_koc_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.srl_invitation_codes, 3);
        sViewsWithIds.put(R.id.rv_invitation_codes, 4);
        sViewsWithIds.put(R.id.tv_empty_action, 5);
        sViewsWithIds.put(R.id.tv_add_invitation_code, 6);
        sViewsWithIds.put(R.id.tv_mine_invitation_code, 7);
    }
    public final ConstraintLayout mRootLayout;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public InvitationCodeManagerActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InvitationCodeManagerActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserving field 0 for the title bar.
        super(bindingComponent, root, 1, (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[3], (IncludeKocTitleBinding) bindings[1], (View) bindings[2], (CenterTextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registers this binding as the title bar's containing binding.
        setContainedBinding(this.titleBar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner as this binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated along with this binding, so both rebind everything.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here.
        if (this.titleBar.hasPendingBindings()) {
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
                // Example: localFieldId 0 and fieldId 0 set 1L << 0 = 0x1, the titleBar flag; any
                // other pair returns false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock before the include is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title bar's own pending bindings run inside this pass.
        executeBindingsOn(this.titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
