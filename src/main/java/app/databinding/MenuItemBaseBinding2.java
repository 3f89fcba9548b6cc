package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bellelin.arch.model.bean.CommonMenuBean;

/**
 * Holds the menu item. Subclasses set it in setVariable, since no setter is declared here.
 */
public abstract class MenuItemBaseBinding2 extends ViewDataBinding {
    public CommonMenuBean menu;

    public MenuItemBaseBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
