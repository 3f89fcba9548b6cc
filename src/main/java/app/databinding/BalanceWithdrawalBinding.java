package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellelin.koc.R;

/**
 * Balance list screen: the title include is at slot 1, top_view at 2, rv_balance at 3 and
 * tv_balance_withdrawal at 4; slot 0 is the root.
 */
public class BalanceWithdrawalBinding extends ListTitleBinding {

  public static final ViewDataBinding.f_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
      // Size 5 must match the 5 slots passed to n() below, whose highest index read is 4.
      sIncludes = new ViewDataBinding.f_2(5);
      sIncludes.a(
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

  public BalanceWithdrawalBinding(@Nullable w0.e_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BalanceWithdrawalBinding(w0.e_2 bindingComponent, View root, Object[] bindings) {
    // Local field count 1 covers only the title include, which o() handles as localFieldId 0.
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
        this.titleInclude.l_3 = this;
    }
    root.setTag(R.id.dataBinding, this);
    k();
  }

  @Override
  public void B(e1.j_2 lifecycleOwner) {
    super.B(lifecycleOwner);
    this.titleInclude.B(lifecycleOwner);
  }
  @Override
  public void k() {
    synchronized(this) {
        // 0x2L maps to no field; it only makes j() report pending work until d() clears it.
        mDirtyFlags = 0x2L;
    }
    titleInclude.k();
    super.r();
  }
  @Override
  public boolean j() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending work here too.
    if (titleInclude.j()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean o(int localFieldId, Object object, int fieldId) {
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
  public boolean C(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void d() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // No views of its own are bound; the pass clears the flags and calls e() on the include.
    titleInclude.e();
  }
  /* flag mapping
      flag 0 (0x1L): titleInclude
    flag mapping end*/
}
