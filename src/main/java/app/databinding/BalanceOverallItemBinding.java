/*
 * Declares the three text views and the nullable account bean for one balance-overview row, and
 * leaves the binding logic to a subclass. Subclasses pass the views through the constructor and
 * implement setAccountBalance() to get a new bean onto the screen.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellelin.arch.model.bean.AccountBalanceBean;

/**
 * Row views for one income account of the balance overview, plus the bean variable
 * mAccountBalance.
 */
public abstract class BalanceOverallItemBinding extends ViewDataBinding {
    // variables
    @Nullable
    public AccountBalanceBean mAccountBalance;

    // views
    public final TextView titleText;
    public final TextView amountText;
    public final TextView withdrawableText;

    public BalanceOverallItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView amountText, TextView withdrawableText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.amountText = amountText;
        this.withdrawableText = withdrawableText;
    }

    @Nullable
    public AccountBalanceBean getAccountBalance() {
        return mAccountBalance;
    }

    /**
     * BalanceOverallRecyclerViewBinding implements this by storing the bean, setting dirty bit 0x1
     * and requesting a rebind.
     */
    public abstract void setAccountBalance(@Nullable AccountBalanceBean accountBalance);
}
