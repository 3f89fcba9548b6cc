/*
 * Base binding for a settings menu row that holds only the bound CommonMenuBean; the views and
 * binding logic are in the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bellelin.arch.model.bean.CommonMenuBean;

public abstract class SettingRecyclerViewBinding extends ViewDataBinding {
    public CommonMenuBean menu;

    public SettingRecyclerViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
