/*
 * Abstract binding base keeping a RecyclerView and an included title binding as final fields; the
 * topView constructor argument is not stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeKocTitleBinding titleInclude;

  /**
   * Subclasses pass views by position: recyclerView, then titleInclude, then topView.
   */
  public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, IncludeKocTitleBinding titleInclude, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleInclude = titleInclude;
  }
}
