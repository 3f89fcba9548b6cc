/*
 * Binds a screen made of an included title bar, a tab strip and a ViewPager2, with no data
 * variables of its own. The constructor maps five views, wraps the included title layout in its
 * own binding and registers that binding as a contained child. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner all forward to that child. onFieldChange marks this
 * binding dirty when the child reports field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bellelin.koc.R;

public class LiveTabsBinding extends ViewPagerBaseBinding {
    /**
     * Included layouts
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Included Views
     */
    public static final SparseIntArray sViewsWithIds;


    /**
     * UI Components
     */
    public final ConstraintLayout rootLayout;


    /**
     * Dirty Flag
     */
    public long dirtyFlags = -1;

    static {
        // There are five slots. The root at index 0 includes the title layout, and that layout's
        // binding is placed in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(
            0, new String[] {"include_koc_title"},
            new int[] {1},
            new int[] {R.layout.include_koc_title});

        // These views are found by id rather than by binding tag: the top view goes to slot 2, the
        // tab layout to slot 3 and the pager to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.tl_live, 3);
        sViewsWithIds.put(R.id.vp_live, 4);
    }

    public LiveTabsBinding(DataBindingComponent bindingComponent, View root) {
        // the views are mapped first, since the base constructor takes them
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private LiveTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the included title binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1, (IncludeKocTitleBinding) bindings[1], (TabLayout) bindings[3], (View) bindings[2], (ViewPager2) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ViewDataBinding titleBinding = this.titleInclude;
        // setContainedBinding links the child to this binding, so the child's rebind requests run
        // through this one.
        if (titleBinding != null) {
            setContainedBinding(titleBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // Only clears the flags; this binding binds nothing of its own, so the pass just rebinds
        // the title.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending while the title include still has work, so waiting on this binding
        // covers the child too.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass refresh the title bar.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((IncludeKocTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(IncludeKocTitleBinding titleInclude, int fieldId) {
        // A change to field 0 of the child sets bit 0x1 and returns true; any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title binding observes with the same lifecycle owner as this screen.
        this.titleInclude.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Sets the variable.
     *
     * @param variableId id of the variable
     * @param variable   new value
     *
     * @return always true
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, although nothing is stored.
        return true;
    }
}
