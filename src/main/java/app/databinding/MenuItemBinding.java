package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellelin.arch.model.bean.CommonMenuBean;
import com.bellelin.koc.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one CommonMenuBean to a row: the icon and name go on the first text view and the
 * description on the second.
 */
public class MenuItemBinding extends MenuItemBaseBinding {

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final AppCompatTextView mboundView1;

  @NonNull
  public final AppCompatTextView mboundView2;

  /**
   * Every bit is set at first; the constructor's call to invalidateAll() narrows it to 0x2L before any update
   * runs.
   */
  public long mDirtyFlags = -1L;

  public MenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 must equal the number of slots read below, bindings[0] to bindings[2].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L belongs to no variable. It falls inside the 0x3L mask in executeBindings(), so the first pass
        // rebinds every view even if setMenu was never called.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 18 is the same id that setMenu passes to notifyPropertyChanged; any other id is refused with
    // false.
    if (18 == variableId) {
        setMenu((com.bellelin.arch.model.bean.CommonMenuBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMenu(@Nullable com.bellelin.arch.model.bean.CommonMenuBean Menu) {
      // The field is written before the flag is raised, so a executeBindings() that sees bit 0x1L also reads the
      // new menu.
      this.mMenu = Menu;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(18);
      requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Take and clear the flags under the lock; bits set by another thread during this pass are
      // kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String menuName = null;
    android.graphics.drawable.Drawable menuIcon = null;
    com.bellelin.arch.model.bean.CommonMenuBean Menu = this.mMenu;
    java.lang.String menuDesc = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null menu, name, description and icon all stay null and are pushed to the views
        // as null.
        if (Menu != null) {
                    // read Menu.menuName
                    menuName = Menu.getMenuName();
                    // read Menu.menuDesc
                    menuDesc = Menu.getMenuDesc();
                    // read Menu.menuIcon
                    menuIcon = Menu.getMenuIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setDrawableStart(this.mboundView1, menuIcon);
        this.mboundView1.setText(menuName);
        TextViewBindingAdapter.setText(this.mboundView2, menuDesc);
    }
  }
  /* flag mapping
      flag 0 (0x1L): menu
      flag 1 (0x2L): null
    flag mapping end*/
}
