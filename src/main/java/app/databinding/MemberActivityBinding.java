/*
 * Gives screen code typed access to seven views of the member layout once a subclass hands them
 * over. The subclass looks the views up and passes them through the constructor. ViewDataBinding
 * receives the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellelin.arch.widget.DoubleTextView;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Shared base for the member layout. Only the views listed as fields are kept, and the constructor
 * parameters set the order in which subclasses must pass their slots.
 */
public abstract class MemberActivityBinding extends ViewDataBinding {
  public final TextView balanceView;

  public final TextView footerView;

  public final RadioGroup filterGroup;

  public final TextView hintView;

  public final ImageView iconView;

  public final RecyclerView itemList;

  public final TextView nameView;

  /**
   * Parameters arrive in slot order from the subclass. Swapping two parameters of the same type
   * would still compile but would store the wrong view.
   */
  public MemberActivityBinding(Object component, View root, int localFieldCount, ImageView iconView,
      ImageView noticeView, MarqueeView noticeSelector, RadioButton dailyView,
      RadioButton weeklyView, RadioGroup filterGroup, RecyclerView itemList, View headerView,
      TextView nameView, DoubleTextView carView, TextView balanceView, TextView hintView,
      TextView titleView, TextView footerView) {
    super(component, root, localFieldCount);
    this.iconView = iconView;
    this.filterGroup = filterGroup;
    this.itemList = itemList;
    this.nameView = nameView;
    this.balanceView = balanceView;
    this.hintView = hintView;
    this.footerView = footerView;
  }
}
