/*
 * Concrete binding for the Douyin authorization layout. mapBindings fills seven slots: the two
 * includes at 1 and 2, and the views with ids at 3 to 6. The private constructor casts those slots
 * into the inherited fields. Two local fields are observed: the title (id 0, bit 0x1) and the
 * user-info include (id 1, bit 0x2). Bit 0x4 marks a full invalidation. Every lifecycle,
 * invalidation, pending-check and execute call is passed on to both includes, title first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bellelin.koc.R;

public class ActivityAuthorizeDouyinBindingImpl extends ActivityAuthorizeDouyinBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"include_koc_title", "include_dy_info"},
        new int[] {1, 2},
        new int[] {R.layout.include_koc_title, R.layout.include_dy_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 3);
    sViewsWithIds.put(R.id.tv_authorize_tips, 4);
    sViewsWithIds.put(R.id.ll_to_authorize, 5);
    sViewsWithIds.put(R.id.tv_to_bind_dy, 6);
  }

  // views
  public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ActivityAuthorizeDouyinBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityAuthorizeDouyinBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 2 matches the two cases handled in onFieldChange.
    super(bindingComponent, root, 2
        , (app.databinding.UserInfoItemBaseBinding) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (app.databinding.IncludeKocTitleBinding) bindings[1]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    setContainedBinding(this.includeDyInfo);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.includeKocTitle);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeKocTitle.setLifecycleOwner(lifecycleOwner);
    includeDyInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so include bits set earlier are dropped. Only 0x4 remains
        // until executeBindings clears it.
        mDirtyFlags = 0x4L;
    }
    includeKocTitle.invalidateAll();
    includeDyInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The checks stop at the first source that has work, in this order: own flags, then title,
    // then user info.
    if (includeKocTitle.hasPendingBindings()) {
      return true;
    }
    if (includeDyInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The title is field 0 here but field 2 in SpecimenLogisticsActivityBindingImpl, because ids are
    // assigned per class.
    switch (localFieldId) {
        case 0 :
            return onChangeIncludeKocTitle((app.databinding.IncludeKocTitleBinding) object, fieldId);
        case 1 :
            return onChangeIncludeDyInfo((app.databinding.UserInfoItemBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeKocTitle(app.databinding.IncludeKocTitleBinding IncludeKocTitle,
      int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeDyInfo(
      app.databinding.UserInfoItemBaseBinding IncludeDyInfo, int fieldId) {
    // Any fieldId other than 0 returns false and leaves the flags alone. A full change ORs in 0x2,
    // so right after invalidateAll the flags read 0x6.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are cleared under the lock before the includes execute. A change reported while
    // they run then sets a new bit instead of being wiped.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeKocTitle);
    executeBindingsOn(includeDyInfo);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeKocTitle
      flag 1 (0x2L): includeDyInfo
      flag 2 (0x4L): null
  flag mapping end*/
}
