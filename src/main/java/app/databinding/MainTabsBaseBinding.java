/*
 * Base binding for a tabbed main screen that exposes the bottom navigation as navMain and the
 * pager as vpMain. The constructor hands the component, root and local field count to
 * ViewDataBinding and stores both views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainTabsBaseBinding extends ViewDataBinding {
  public final BottomNavigationView navMain;

  public final ViewPager2 vpMain;

  public MainTabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView navigationView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navMain = navigationView;
    this.vpMain = viewPager;
  }
}
