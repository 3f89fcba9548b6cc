/*
 * Abstract binding base for a commission screen. It keeps eight views (a tab layout, a marquee,
 * five texts and an avatar) as final fields. It also has four mutable slots for a tab bean, a list
 * adapter, a view model and a click proxy. The lineView argument is taken by the constructor but
 * dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.CommissionLeaderboardBean;
import com.bellelin.koc.commission.CommissionFragment;
import com.bellelin.koc.commission.CommissionViewModel;
import com.sunfusheng.marqueeview.MarqueeView;

public abstract class CommissionBaseBinding extends ViewDataBinding {

  /**
   * These four fields start as null, and this class never assigns them.
   */
  public CommissionFragment.TabBean mTabBean;

  /**
   * The adapter is typed to CommissionLeaderboardBean items with plain RecyclerView.ViewHolder
   * holders.
   */
  public ListAdapter<CommissionLeaderboardBean, RecyclerView.ViewHolder> mAdapter;

  public CommissionViewModel mViewModel;

  public CommissionFragment.ClickProxy mClickProxy;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipText;

  /**
   * Each parameter is assigned to the field of the same name, except lineView, which is left
   * unstored.
   */
  public CommissionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, MarqueeView marqueeView, TextView titleText, TextView nameText,
      RoundedImageView avatar, TextView amountText, TextView timeText, TextView tipText,
      View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.marqueeView = marqueeView;
    this.titleText = titleText;
    this.nameText = nameText;
    this.avatar = avatar;
    this.amountText = amountText;
    this.timeText = timeText;
    this.tipText = tipText;
  }
}
