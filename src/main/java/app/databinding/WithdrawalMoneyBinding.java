/*
 * Abstract data binding for a withdrawal amount row: it holds the bound amount TextView and the
 * current WithdrawalMoneyBean, and leaves storing and applying a new bean to subclasses through
 * setBean.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bellelin.arch.model.bean.WithdrawalMoneyBean;

public abstract class WithdrawalMoneyBinding extends ViewDataBinding {
  public final TextView amountText;

  public WithdrawalMoneyBean mBean;

  public WithdrawalMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
  }

  public abstract void setBean(WithdrawalMoneyBean bean);
}
