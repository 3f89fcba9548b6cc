/*
 * Base binding for a home screen that keeps the root layout, avatar, banner, video and member
 * lists, refresh layout, tab strip and three count text views as public final fields. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * then stores these views. viewModel holds the MainViewModel that an implementation's setViewModel
 * receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.koc.ui.main.MainViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView avatarView;

  public final RoundedImageView bannerView;

  public final RecyclerView videoListView;

  public final RecyclerView memberListView;

  public final SmartRefreshLayout refreshLayout;

  public final TabLayout tabLayout;

  public final TextView followCountView;

  public final TextView fansCountView;

  public final TextView likeCountView;

  /**
   * Defaults to null; this class itself never assigns it.
   */
  public MainViewModel viewModel;

  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout rootLayout, ImageView avatarView,
      RoundedImageView bannerView, ImageView bgTopView, RecyclerView videoListView,
      RecyclerView memberListView, SmartRefreshLayout refreshLayout, TabLayout tabLayout,
      CollapsingToolbarLayout toolbarLayout, View backView, TextView followCountView,
      TextView fansCountView, TextView likeCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.bannerView = bannerView;
    this.videoListView = videoListView;
    this.memberListView = memberListView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.followCountView = followCountView;
    this.fansCountView = fansCountView;
    this.likeCountView = likeCountView;
  }

  /**
   * Abstract, so each concrete binding decides how a new view model reaches the views.
   */
  public abstract void setViewModel(MainViewModel viewModel);
}
