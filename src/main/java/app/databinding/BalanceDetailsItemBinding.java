/*
 * Abstract binding for one balance-details list row. It holds the row's title, amount and status
 * text views plus the details bean, and leaves setDetails() to a subclass that writes the bean
 * into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bellelin.arch.model.bean.AccountBalanceDetailsBean;

public abstract class BalanceDetailsItemBinding extends ViewDataBinding {
  public AccountBalanceDetailsBean details;

  public final TextView amountView;

  public final TextView statusView;

  public final TextView titleView;

  public BalanceDetailsItemBinding(Object component, View root, int localFieldCount,
      ImageView iconView, TextView titleView, TextView amountView, TextView statusView) {
    // localFieldCount is passed unchanged to ViewDataBinding as the number of observable local
    // fields this binding tracks.
    super(component, root, localFieldCount);
    this.titleView = titleView;
    this.amountView = amountView;
    this.statusView = statusView;
  }

  public abstract void setDetails(AccountBalanceDetailsBean details);
}
