/*
 * Concrete binding for the alliances screen layout. The public constructor has mapBindings collect
 * the layout's views into a five-slot array, and the static tables put the title include at slot 1
 * and the views with ids at slots 2 to 4. The private constructor then casts those slots into the
 * abstract class's fields. The binding has no variables of its own, and its dirty flags track only
 * the title include. Lifecycle owner, invalidation, pending-binding checks and execution are each
 * passed on to that include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bellelin.koc.R;

public class ActivityAlliancesBindingImpl extends ActivityAlliancesBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The size 5 matches the view count given to mapBindings. setIncludes at index 0 places the
    // include under the root view and puts its binding at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"include_koc_title"},
        new int[] {1},
        new int[] {R.layout.include_koc_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 2);
    sViewsWithIds.put(R.id.srl_alliances, 3);
    sViewsWithIds.put(R.id.rv_alliances, 4);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAlliancesBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityAlliancesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because there is one observed field, the title include, which has
    // id 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (app.databinding.IncludeKocTitleBinding) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.includeKocTitle);
    // This tag on the root is where the data binding library looks to find this binding from its
    // view later.
    root.setTag(R.id.dataBinding, this);
    // This runs after the field initializers, so the all-ones start value of mDirtyFlags is
    // overwritten with 0x2 before anyone can read it.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeKocTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    includeKocTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeKocTitle.hasPendingBindings()) {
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
    switch (localFieldId) {
        case 0 :
            return onChangeIncludeKocTitle((app.databinding.IncludeKocTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeKocTitle(app.databinding.IncludeKocTitleBinding IncludeKocTitle, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeKocTitle);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeKocTitle
      flag 1 (0x2L): null
  flag mapping end*/
}
