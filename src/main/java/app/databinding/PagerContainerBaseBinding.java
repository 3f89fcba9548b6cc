/*
 * Base binding for a screen made of an included title bar and a ViewPager2. The constructor
 * forwards the component, root and local field count to ViewDataBinding and keeps the title
 * include and the pager.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerContainerBaseBinding extends ViewDataBinding {
  public final IncludeKocTitleBinding titleInclude;

  public final ViewPager2 pagerView;

  public PagerContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeKocTitleBinding titleInclude, View backView, ViewPager2 pagerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInclude = titleInclude;
    this.pagerView = pagerView;
  }
}
