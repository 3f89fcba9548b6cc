package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.bellelin.koc.R;

/**
 * Bit 0x1 marks a change reported by the included title binding; bit 0x2 marks the full rebind
 * requested by invalidateAll().
 */
public class MaterialsBinding extends PagerContainerBaseBinding {


    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // The title include takes slot 1 inside the root at slot 0. The 4 above and the 4 passed
        // to mapBindings() are the same slot count, covering index 3.
        includedLayouts.setIncludes(0, new String[]{"include_koc_title"}, new int[]{1}, new int[]{R.layout.include_koc_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_view, 2);
        viewIds.put(R.id.vp_materials, 3);
    }

    public MaterialsBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includedLayouts, viewIds));
    }

    // the layout's views are mapped once and handed in here
    private MaterialsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (IncludeKocTitleBinding) bindings[1], (View) bindings[2], (ViewPager2) bindings[3]);
        dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.titleInclude;
        // Link back only when the include was actually found in the layout.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        switch (index) {
            case 0:
                return onChangeTitleInclude((IncludeKocTitleBinding) obj, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        return true;
    }


    /**
     * Passes the same owner on to the included title binding after the super call.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        titleInclude.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;

        }
        executeBindingsOn(titleInclude);
    }

    /**
     * Pending work either here or in the included title binding counts as dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, and the include gets its own invalidateAll() before requestRebind() runs.
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    private boolean onChangeTitleInclude(IncludeKocTitleBinding titleInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                }
                return true;
            }

        }
        return false;
    }
}
