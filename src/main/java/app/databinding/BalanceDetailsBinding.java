package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.bellelin.koc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Bit 0x1 marks a change reported by the included title bar; bit 0x2 marks the full rebind
 * requested by invalidateAll().
 */
public class BalanceDetailsBinding extends RefreshTabListBinding {


    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    public final LinearLayoutCompat rootLayout;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The title include takes slot 1 inside the root at slot 0. The 6 here and the 6 passed to
        // mapBindings() are the same slot count, covering index 5.
        includedLayouts.setIncludes(0, new String[]{"include_koc_title"}, new int[]{1}, new int[]{R.layout.include_koc_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_view, 2);
        viewIds.put(R.id.tl_balance_category, 3);
        viewIds.put(R.id.srl_details, 4);
        viewIds.put(R.id.rv_details, 5);
    }

    public BalanceDetailsBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewIds));
    }

    // the layout's views are mapped once and handed in here
    private BalanceDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[4], (IncludeKocTitleBinding) bindings[1], (TabLayout) bindings[3], (View) bindings[2]);
        dirtyFlags = -1;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.titleBar;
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
                return onChangeTitleBar((IncludeKocTitleBinding) obj, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int setNumber, Object obj) {
        return true;
    }


    /**
     * Passes the same owner on to the included title bar after the super call.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        titleBar.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;

        }
        executeBindingsOn(titleBar);
    }

    /**
     * Pending work either here or in the title bar counts as dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, and the title bar gets its own invalidateAll() before requestRebind() runs.
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    private boolean onChangeTitleBar(IncludeKocTitleBinding titleBar, int fieldId) {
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
