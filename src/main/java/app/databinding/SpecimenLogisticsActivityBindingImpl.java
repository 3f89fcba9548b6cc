/*
 * Concrete binding for the specimen logistics screen. mapBindings fills seven slots: three
 * includes at 1 to 3, and the top view, tips and finish views at 4 to 6. The private constructor
 * casts those slots into the abstract class's fields. Three local fields are observed, one per
 * include, and each has its own dirty bit; bit 0x8 marks a full invalidation. Lifecycle owner,
 * invalidation, pending checks and execution are passed on to all three includes: title first,
 * then home tasks, then specimen logistics.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bellelin.koc.R;

public class SpecimenLogisticsActivityBindingImpl extends SpecimenLogisticsActivityBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, then the title at 1, home tasks at 2 and specimen logistics at 3, then
    // the three views with ids. Seven matches the count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"include_koc_title", "home_tasks_recycler_view", "include_specimen_logistics"},
        new int[] {1, 2, 3},
        new int[] {R.layout.include_koc_title, R.layout.home_tasks_recycler_view,
            R.layout.include_specimen_logistics});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 4);
    sViewsWithIds.put(R.id.tv_specimen_tips, 5);
    sViewsWithIds.put(R.id.tv_finish, 6);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SpecimenLogisticsActivityBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SpecimenLogisticsActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 3 matches the ids 0, 1 and 2 handled in onFieldChange.
    super(bindingComponent, root, 3
        , (app.databinding.SpecimenLogisticsBinding) bindings[3]
        , (app.databinding.HomeTasksRecyclerViewBinding) bindings[2]
        , (app.databinding.IncludeKocTitleBinding) bindings[1]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The registration order here is logistics, home tasks, title, the reverse of the forwarding
    // order the other methods use.
    setContainedBinding(this.includeSpecimenLogistics);
    setContainedBinding(this.includeHomeTasks);
    setContainedBinding(this.includeKocTitle);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeKocTitle.setLifecycleOwner(lifecycleOwner);
    includeHomeTasks.setLifecycleOwner(lifecycleOwner);
    includeSpecimenLogistics.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites every bit, so include bits from earlier changes are lost. Only 0x8 stays
        // until executeBindings clears it.
        mDirtyFlags = 0x8L;
    }
    includeKocTitle.invalidateAll();
    includeHomeTasks.invalidateAll();
    includeSpecimenLogistics.invalidateAll();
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
    if (includeHomeTasks.hasPendingBindings()) {
      return true;
    }
    if (includeSpecimenLogistics.hasPendingBindings()) {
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
    // Ids follow the constructor argument order, not the include slots: 0 is specimen logistics
    // (slot 3), 1 is home tasks (slot 2) and 2 is the title (slot 1). An unknown id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeIncludeSpecimenLogistics((app.databinding.SpecimenLogisticsBinding) object, fieldId);
        case 1 :
            return onChangeIncludeHomeTasks((app.databinding.HomeTasksRecyclerViewBinding) object, fieldId);
        case 2 :
            return onChangeIncludeKocTitle((app.databinding.IncludeKocTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeSpecimenLogistics(
      app.databinding.SpecimenLogisticsBinding IncludeSpecimenLogistics, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeHomeTasks(
      app.databinding.HomeTasksRecyclerViewBinding IncludeHomeTasks, int fieldId) {
    // A full change ORs in 0x2, so if the title also changed the flags read 0x6. Other field ids
    // return false and leave the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeKocTitle(app.databinding.IncludeKocTitleBinding IncludeKocTitle,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing first means that any change an include reports while it executes sets a bit that
    // survives this call.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeKocTitle);
    executeBindingsOn(includeHomeTasks);
    executeBindingsOn(includeSpecimenLogistics);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeSpecimenLogistics
      flag 1 (0x2L): includeHomeTasks
      flag 2 (0x4L): includeKocTitle
      flag 3 (0x8L): null
  flag mapping end*/
}
