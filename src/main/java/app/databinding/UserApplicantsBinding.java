/*
 * Wraps the user applicants screen, which binds no variables and nests one title include. The
 * constructor maps six views, registers the include as contained and calls invalidateAll, which
 * also invalidates the include. executeBindings clears this binding's flags and runs the include's
 * pending bindings, and hasPendingBindings reports work in either.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.koc.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

/**
 * Dirty bits: 1 marks a change reported by the title include, and 2 is the full-rebind bit from
 * invalidateAll(). No variables are bound.
 */
public class UserApplicantsBinding extends UserApplicantsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Entry 0 places the title include under the root in slot 1; the id table fills slots 2 to
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"include_koc_title"}, new int[] {1}, new int[] {R.layout.include_koc_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.iv_user_avatar, 3);
        sViewsWithIds.put(R.id.tv_user_applicant_num, 4);
        sViewsWithIds.put(R.id.rv_user_applicant_videos, 5);
    }
    // views
    public final ConstraintLayout rootLayout;
    // runtime flag mapping
    public long mDirtyFlags = -1L;

    public UserApplicantsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserApplicantsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single include case in onFieldChange().
        super(bindingComponent, root, 1
            , (RoundedImageView) bindings[3]
            , (RecyclerView) bindings[5]
            , (IncludeKocTitleBinding) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[4]
            );
        // Slot 0 is the root; its binding tag is cleared after lookup.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
    // The containing binding is set only when the include was found.
    if (this.titleInclude != null) {
        setContainedBinding(this.titleInclude);
    }
        // Tagging the root lets the library return this binding for the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its observers follow this screen's lifecycle.
        this.titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value, since this layout declares no variables.
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // Runs outside any flag check, so a change reported by the include (bit 1) is applied on
        // the next pass.
        executeBindingsOn(this.titleInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include makes the whole binding report pending work.
        if (this.titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, replacing any pending bit 1. The include is invalidated before requestRebind() is
            // called.
            this.mDirtyFlags = 2;
        }
        this.titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title include, is observed; any other id returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeTitleInclude((IncludeKocTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(IncludeKocTitleBinding binding, int fieldId) {
        // Field id 0 marks bit 1 and returns true, which makes the library schedule a rebind;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
