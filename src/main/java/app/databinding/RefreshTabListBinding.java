/*
 * Abstract binding base for a tabbed, refreshable list screen under an included title bar.
 * BalanceDetailsBinding fills it with mapped slots 5, 4, 1, 3 and 2, in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshTabListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final IncludeKocTitleBinding titleBar;

  public final TabLayout tabLayout;

  public RefreshTabListBinding(Object component, View root, int localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, IncludeKocTitleBinding titleBar,
      TabLayout tabLayout, View topView) {
    super(component, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    // titleBar is the include's own binding. BalanceDetailsBinding registers it as a contained
    // binding and forwards the lifecycle owner, invalidation and execution to it.
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
  }
}
