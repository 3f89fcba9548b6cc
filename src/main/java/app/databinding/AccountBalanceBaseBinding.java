/*
 * Abstract data-binding base for an account balance layout. The constructor stores the title,
 * subtitle, tip and footer TextViews and three DoubleTextView amounts as final public fields. The
 * LinearLayoutCompat argument is accepted but not kept, and setAccountBalance is left to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.bellelin.arch.model.bean.AccountBalanceBean;
import com.bellelin.arch.widget.DoubleTextView;

public abstract class AccountBalanceBaseBinding extends ViewDataBinding {

  /**
   * This class never assigns it, so it stays null until something else writes it.
   */
  public AccountBalanceBean mAccountBalance;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final DoubleTextView totalBalance;

  @NonNull
  public final DoubleTextView withdrawableBalance;

  @NonNull
  public final DoubleTextView frozenBalance;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView footerText;

  public AccountBalanceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat balanceLayout, TextView titleText, TextView subtitleText,
      DoubleTextView totalBalance, DoubleTextView withdrawableBalance,
      DoubleTextView frozenBalance, TextView tipText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.totalBalance = totalBalance;
    this.withdrawableBalance = withdrawableBalance;
    this.frozenBalance = frozenBalance;
    this.tipText = tipText;
    this.footerText = footerText;
  }

  /**
   * Implementations receive the balance bean, which may be null.
   */
  public abstract void setAccountBalance(@Nullable AccountBalanceBean accountBalance);
}
