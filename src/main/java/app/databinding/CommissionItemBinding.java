/*
 * Abstract binding for one commission list row. It holds the commission bean and its amount text
 * view, and a subclass implements setCommission() to bind the bean.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bellelin.arch.model.bean.CommissionBean;

public abstract class CommissionItemBinding extends ViewDataBinding {
  public CommissionBean commission;

  public final TextView amountView;

  public CommissionItemBinding(Object component, View root, int setNumber,
      TextView amountView) {
    // setNumber is passed to ViewDataBinding as its local field count.
    super(component, root, setNumber);
    this.amountView = amountView;
  }

  public abstract void setCommission(CommissionBean commission);
}
