/*
 * Abstract view holder for the alliances screen. It keeps the list view and the included title
 * binding as public fields, which are set once in the constructor from the views a subclass passes
 * in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAlliancesBinding extends ViewDataBinding {
  public final RecyclerView rvAlliances;

  public final IncludeKocTitleBinding includeKocTitle;

  public ActivityAlliancesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAlliances, SmartRefreshLayout srlAlliances,
      IncludeKocTitleBinding includeKocTitle, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAlliances = rvAlliances;
    this.includeKocTitle = includeKocTitle;
  }
}
