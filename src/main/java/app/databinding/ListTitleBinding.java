/*
 * Abstract binding base keeping a RecyclerView, an included title binding and a total TextView as
 * final fields; the topView argument is accepted but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a titled list screen. BalanceOverviewActivityBinding passes rv_balance (slot 3) as
 * recyclerView and tv_balance_withdrawal (slot 4) as totalText.
 */
public abstract class ListTitleBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeKocTitleBinding titleInclude;

  @NonNull
  public final TextView totalText;

  /**
   * BalanceOverviewActivityBinding supplies slot 2 as topView, which this constructor drops.
   */
  public ListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, IncludeKocTitleBinding titleInclude, View topView,
      TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleInclude = titleInclude;
    this.totalText = totalText;
  }
}
