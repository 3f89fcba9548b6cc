/*
 * Binds the settings screen: an included title bar, a top view and a RecyclerView, with no data
 * variables of its own. The constructor maps four views and registers the title's binding as a
 * contained child. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each
 * forward to that child. A change the child reports on its field 0 marks this binding dirty
 * through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bellelin.koc.R;

public class SettingBinding extends RecyclerBaseBinding {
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
    public final LinearLayout rootLayout;


    /**
     * Dirty Flag
     */
    public long dirtyFlags = -1;

    static {
        // There are four slots. The root at index 0 includes the title layout, whose binding is
        // placed in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(
            0, new String[] {"include_koc_title"},
            new int[] {1},
            new int[] {R.layout.include_koc_title});

        // Found by id: the top view goes to slot 2 and the settings list to slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.rv_setting, 3);
    }

    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        // the views are mapped first, since the base constructor takes them
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the title include, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1, (RecyclerView) bindings[3], (IncludeKocTitleBinding) bindings[1], (View) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        ViewDataBinding titleBinding = this.titleInclude;
        // Linking the child here lets its rebind requests go through this binding.
        if (titleBinding != null) {
            setContainedBinding(titleBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing of its own is bound; the pass only clears the flags and rebinds the title.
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
        // Counts as pending while the child still has work, even when this binding's own flags are
        // clear.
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
        // Invalidates the child too, so the title bar is refreshed on the next pass.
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
        // Field 0 of the child sets bit 0x1 and returns true; other field ids return false.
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
        // Keeps the title binding on the same lifecycle owner as the screen.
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
        // Returns true for every id while storing nothing.
        return true;
    }
}
