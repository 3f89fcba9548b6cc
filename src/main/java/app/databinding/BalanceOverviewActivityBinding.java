package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bellelin.koc.R;

/**
 * Balance list screen: the title include is at slot 1, top_view at 2, rv_balance at 3 and
 * tv_balance_withdrawal at 4; slot 0 is the root.
 */
public class BalanceOverviewActivityBinding extends ListTitleBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
      // Size 5 must match the 5 slots passed to mapBindings() below, whose highest index read is 4.
      sIncludes = new ViewDataBinding.IncludedLayouts(5);
      sIncludes.setIncludes(
            0
          , new String[] {"include_koc_title"}
          , new int[] {1}
          , new int[] {R.layout.include_koc_title});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.top_view, 2);
      sViewsWithIds.put(R.id.rv_balance, 3);
      sViewsWithIds.put(R.id.tv_balance_withdrawal, 4);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public BalanceOverviewActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BalanceOverviewActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 covers only the title include, which onFieldChange() handles as localFieldId 0.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[3]
        , (IncludeKocTitleBinding) bindings[1]
        , (android.view.View) bindings[2]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // the included title binding reports to this binding
    if (this.titleInclude != null) {
        setContainedBinding(this.titleInclude);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleInclude.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L maps to no field; it only makes hasPendingBindings() report pending work until executeBindings() clears it.
        mDirtyFlags = 0x2L;
    }
    titleInclude.invalidateAll();
    super.requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending work here too.
    if (titleInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitleInclude((IncludeKocTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleInclude(IncludeKocTitleBinding TitleInclude, int fieldId) {
    // Only fieldId 0 from the include sets bit 0x1L; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // No views of its own are bound; the pass clears the flags and calls executeBindingsOn() on the include.
    executeBindingsOn(titleInclude);
  }
  /* flag mapping
      flag 0 (0x1L): titleInclude
    flag mapping end*/
}
