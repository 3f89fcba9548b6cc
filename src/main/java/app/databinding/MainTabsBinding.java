/*
 * Wraps the tabbed main layout. The constructor maps three views, with the pager and the
 * navigation found by id and the root in slot 0, and then calls invalidateAll. Because nothing is
 * bound, executeBindings only clears the flags, and hasPendingBindings stays true only until that
 * first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bellelin.koc.R;
import androidx.databinding.DataBindingComponent;

/**
 * Layout with a pager and a bottom navigation and no variables. The only dirty bit ever set is 1,
 * from invalidateAll().
 */
public class MainTabsBinding extends MainTabsBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor: 1 is the pager and 2
        // the navigation.
        sViewsWithIds.put(R.id.vp_main, 1);
        sViewsWithIds.put(R.id.nav_main, 2);
    }
    // views
    public final ConstraintLayout mRootLayout;
    // runtime flag mapping
    public long mDirtyFlags = -1L;

    public MainTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[2]
            , (ViewPager2) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Tagging the root with this binding lets the library return it for the same view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId , Object variable) {
        // Returns true for any id and ignores the value, since no variable is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
