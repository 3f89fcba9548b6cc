/*
 * Holds the menu bean for a menu row: a subclass's setMenu stores it and getMenu reads it back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellelin.arch.model.bean.CommonMenuBean;

/**
 * Base for a menu row bound from one CommonMenuBean; subclasses implement setMenu.
 */
public abstract class MenuItemBaseBinding extends ViewDataBinding {

  /**
   * Starts null; getMenu returns it as stored.
   */
  @Nullable
  public CommonMenuBean mMenu;

  public MenuItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public CommonMenuBean getMenu() {
    return mMenu;
  }

  public abstract void setMenu(@Nullable CommonMenuBean menu);
}
