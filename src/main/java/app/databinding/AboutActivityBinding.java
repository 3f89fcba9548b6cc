/*
 * Binds the about screen's layout, which has no variables. Slot 0 is the root, slot 1 is the
 * included title bar's binding, and slots 2 and 3 are views found by id. Its only state is a dirty
 * mask: bit 0x1 tracks the include as local field 0 and bit 0x2 asks for a full pass.
 * Invalidating, checking for pending work and executing all carry through to the title bar
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bellelin.koc.R;

import app.databinding.IncludeKocTitleBinding;

/**
 * The about screen: the title bar and the texts below it. It binds no data.
 */
public class AboutActivityBinding extends AboutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 4 matches the binding slot count. setIncludes says the view in slot 0 holds the
        // include_koc_title layout and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_koc_title"}, new int[] {1}, new int[] {R.layout.include_koc_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.tv_about_event, 3);
    }
    public final LinearLayoutCompat mRootLayout;

    /**
     * All ones until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AboutActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AboutActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: field 0 is the title bar include, which is why onFieldChange accepts
        // only localFieldId 0.
        super(bindingComponent, root, 1, (IncludeKocTitleBinding) bindings[1], (View) bindings[2], (TextView) bindings[3]);
        this.mRootLayout = (LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        // Registers the include, already assigned by the super constructor, as a binding contained
        // in this one.
        setContainedBinding(this.titleBar);
        // The root keeps this binding under R.id.dataBinding, so the binding can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, because it calls into titleBar, which must already be set.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed on so the include's bindings use it too.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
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
        // Work pending in the include counts as pending here as well.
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
                // Field 0 sets bit 0x1.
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
            // Cleared under the lock, so a change arriving during the pass sets fresh bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Only the include has bindings to run; this layout sets no views itself.
        executeBindingsOn(this.titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
