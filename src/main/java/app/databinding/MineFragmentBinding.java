/*
 * Gives screen code typed access to the mine screen's balance header include and its views, plus
 * the view model and click listener variables. A subclass passes the header binding and the views
 * through the constructor in slot order. It also implements the two setters, which store the
 * variables and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.utils.NoRepeatClickListener;
import com.bellelin.koc.ui.main.MainViewModel;

public abstract class MineFragmentBinding extends ViewDataBinding {
  /**
   * The included balance header is a binding of its own, not a View, so its views are reached
   * through it.
   */
  public final FragmentAccountBalanceBinding header;

  public final RoundedImageView avatar;

  public final LinearLayoutCompat topLayout;

  public final LinearLayoutCompat midLayout;

  public final LinearLayoutCompat bottomLayout;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  public final TextView nameText;

  public final TextView balanceText;

  public final TextView moneyText;

  public final TextView tipText;

  public final TextView hintText;

  public final AppCompatTextView countText;

  public final AppCompatTextView totalText;

  public final AppCompatTextView priceText;

  /**
   * Set through setViewModel; the subclass reads the user LiveData from it.
   */
  public MainViewModel mViewModel;

  /**
   * Set through setClickListener; the subclass attaches it to the screen's entry views.
   */
  public NoRepeatClickListener mClickListener;

  /**
   * Argument order must follow the subclass's slot order; each view lands in the field of the same
   * position.
   */
  public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentAccountBalanceBinding header, RoundedImageView avatar, LinearLayoutCompat topLayout,
      LinearLayoutCompat midLayout, LinearLayoutCompat linearLayout, LinearLayoutCompat bottomLayout,
      RecyclerView recyclerView, View flipView, AppCompatTextView titleText, TextView nameText,
      TextView balanceText, TextView moneyText, TextView tipText, TextView hintText,
      AppCompatTextView countText, AppCompatTextView totalText, AppCompatTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.avatar = avatar;
    this.topLayout = topLayout;
    this.midLayout = midLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.nameText = nameText;
    this.balanceText = balanceText;
    this.moneyText = moneyText;
    this.tipText = tipText;
    this.hintText = hintText;
    this.countText = countText;
    this.totalText = totalText;
    this.priceText = priceText;
  }

  public abstract void setViewModel(MainViewModel viewModel);

  public abstract void setClickListener(NoRepeatClickListener clickListener);
}
