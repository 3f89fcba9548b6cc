/*
 * Binds the authorize videos dialog layout, which has no variables, and manages one included user
 * info layout as a child binding. invalidateAll(), hasPendingBindings(), setLifecycleOwner() and
 * executeBindings() each pass through to the include, so the parent reports and runs the include's
 * work along with its own. Changes inside the include reach onFieldChange() as local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bellelin.koc.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.databinding.UserInfoItemBaseBinding;

/**
 * Dialog to authorize a Douyin account and pick its videos: the prompt area, the account include,
 * tabs, the video list and the dialog texts. It binds no data.
 */
public class DyAuthorizeVideosDialogBinding extends DyAuthorizeVideosDialogBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 11 slots as mapBindings(). The include sits
        // inside slot 0's layout, and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"include_dy_info"}, new int[] {2}, new int[] {R.layout.include_dy_info});
        // Slots 1 and 3 to 10 are found by id; slot 2 is the include and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_dialog_authorize, 1);
        sViewsWithIds.put(R.id.iv_dialog_dismiss, 3);
        sViewsWithIds.put(R.id.rv_dialog_videos, 4);
        sViewsWithIds.put(R.id.srl_dialog_videos, 5);
        sViewsWithIds.put(R.id.tl_dialog_tabs, 6);
        sViewsWithIds.put(R.id.tv_dialog_title, 7);
        sViewsWithIds.put(R.id.tv_dialog_subtitle, 8);
        sViewsWithIds.put(R.id.tv_dialog_empty, 9);
        sViewsWithIds.put(R.id.tv_dialog_confirm, 10);
    }
    public final ConstraintLayout mRootLayout;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public DyAuthorizeVideosDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DyAuthorizeVideosDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the include. Slots are passed in the base's parameter order, so
        // slot 2 is the second view argument.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (UserInfoItemBaseBinding) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[5], (TabLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Makes the include a child of this binding, so its changes are reported here.
        setContainedBinding(this.dyUserInfoLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Passes the lifecycle owner on, so LiveData in the include is observed with the same owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dyUserInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the parent also schedules a full pass of the include.
        this.dyUserInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (this.dyUserInfoLayout.hasPendingBindings()) {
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
                // localFieldId can only be 0 here, so the shift gives 0x1.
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
        // The copied flags are not read again; the pass only runs the include's own pending
        // bindings.
        executeBindingsOn(this.dyUserInfoLayout);
    }
    /* flag mapping
        flag 0 (0x1L): dyUserInfoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
