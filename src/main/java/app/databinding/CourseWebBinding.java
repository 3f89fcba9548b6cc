package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellelin.koc.R;

/**
 * Course web screen: the title include is at slot 1, top_view at 2 and wv_course at 3; slot 0 is
 * the root layout.
 */
public class CourseWebBinding extends CourseWebBaseBinding {

  public static final ViewDataBinding.f_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
      // Sized 4 to match the slot count passed to n() below.
      sIncludes = new ViewDataBinding.f_2(4);
      sIncludes.a(
            0
          , new String[] {"include_koc_title"}
          , new int[] {1}
          , new int[] {R.layout.include_koc_title});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.top_view, 2);
      sViewsWithIds.put(R.id.wv_course, 3);
  }
  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public CourseWebBinding(@Nullable w0.e_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CourseWebBinding(w0.e_2 bindingComponent, View root, Object[] bindings) {
    // Local field count 1 covers only the title include, which o() handles as localFieldId 0.
    super(bindingComponent, root, 1
        , (IncludeKocTitleBinding) bindings[1]
        , (android.view.View) bindings[2]
        , (WebView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
