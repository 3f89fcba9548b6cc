/*
 * Binds a CommonMenuBean to a settings row with a name text and a description text. The base takes
 * no views, so the constructor calls super first and maps its three views afterwards. setVariable
 * stores the menu directly for id 18, sets dirty bit 0x1 and requests a rebind. executeBindings
 * clears the flags and writes both texts, which are null when no menu is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellelin.arch.model.bean.CommonMenuBean;
import com.bellelin.koc.R;

public class SettingRecyclerViewBindingImpl extends SettingRecyclerViewBinding {
    /**
     * UI Components
     */
    public final LinearLayout rootLayout;
    public final AppCompatTextView menuNameText;
    public final AppCompatTextView menuDescText;


    /**
     * Dirty Flag
     */
    public long dirtyFlags = -1;

    public SettingRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots filled from binding tags: the root at 0, the name at 1 and the description
        // at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuNameText = (AppCompatTextView) bindings[1];
        this.menuNameText.setTag(null);
        this.menuDescText = (AppCompatTextView) bindings[2];
        this.menuDescText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with the full-rebind bit, so the first pass writes both texts even before a menu
        // is set.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps a concurrent setVariable from being lost; its
        // bit lands in the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommonMenuBean menu = this.menu;
        java.lang.String menuDesc = null;
        java.lang.String menuMenuName = null;

        // Either bit, a new menu or invalidateAll, triggers a full reread.
        if ((dirtyFlags & 0x3L) != 0L) {

                if (menu != null) {
                    // read menu.menuName
                    menuMenuName = menu.getMenuName();
                    // read menu.menuDesc
                    menuDesc = menu.getMenuDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // With a null menu both texts receive null.
            TextViewBindingAdapter.setText(this.menuNameText, menuMenuName);
            TextViewBindingAdapter.setText(this.menuDescText, menuDesc);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites earlier bits; a full pass covers them.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the variable.
     *
     * @param variableId id of the variable
     * @param variable   new value
     *
     * @return true if variable can be set and the data binding layout supports the variable, false otherwise
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            // There is no separate setter; the menu is assigned here, and a value of the wrong
            // type throws ClassCastException before any flag changes.
            this.menu = (CommonMenuBean) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        }
        else {
            // Any id other than 18 leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }
}
