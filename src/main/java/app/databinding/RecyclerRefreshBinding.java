/*
 * Abstract binding for a screen with an included title bar, a pull-to-refresh list, an empty-state
 * view and two side text views. It stores the views that a subclass's mapping hands in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellelin.koc.widget.CenterTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
  public final CenterTextView emptyView;

  public final TextView leftView;

  public final RecyclerView listView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView rightView;

  public final IncludeKocTitleBinding titleBar;

  public RecyclerRefreshBinding(Object component, View root, int setNumber,
      RecyclerView listView, SmartRefreshLayout refreshLayout, IncludeKocTitleBinding titleBar,
      View topView, CenterTextView emptyView, TextView leftView, TextView rightView) {
    // setNumber is forwarded to ViewDataBinding as the local field count. Subclasses must pass
    // their mapped views in this parameter order.
    super(component, root, setNumber);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    // titleBar is the included layout's own binding, not a plain view.
    this.titleBar = titleBar;
    this.emptyView = emptyView;
    this.leftView = leftView;
    this.rightView = rightView;
  }
}
