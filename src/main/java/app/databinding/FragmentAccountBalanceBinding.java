/*
 * Abstract binding for an account income-and-expense panel. It holds one data variable, an
 * AccountBalanceBean, with an abstract setter that each concrete subclass implements. It also
 * holds the views filled from the constructor: three DoubleTextViews, a root layout and five text
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.bellelin.arch.model.bean.AccountBalanceBean;
import com.bellelin.arch.widget.DoubleTextView;

/**
 * 账户收支
 */
public abstract class FragmentAccountBalanceBinding extends ViewDataBinding {
    // variables
    public AccountBalanceBean mAccountBalanceBean;

    // views
    public final DoubleTextView dtvBalance;
    public final DoubleTextView dtvIncome;
    public final DoubleTextView dtvWithdraw;
    public final LinearLayoutCompat llRoot;
    public final TextView tvAction;
    public final TextView tvRule;
    public final TextView tvSubtitle;
    public final TextView tvTip;
    public final TextView tvTitle;

    /**
     * The first two view arguments are both LinearLayoutCompat, so only the caller's order decides
     * which one is stored: llRoot takes the second. The TextView and DoubleTextView groups have
     * the same risk.
     */
    public FragmentAccountBalanceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayoutCompat llRootView, LinearLayoutCompat llRoot, TextView tvTitle,
        TextView tvSubtitle, DoubleTextView dtvIncome, DoubleTextView dtvWithdraw,
        DoubleTextView dtvBalance, TextView tvTip, TextView tvAction, TextView tvRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.dtvIncome = dtvIncome;
        this.dtvWithdraw = dtvWithdraw;
        this.dtvBalance = dtvBalance;
        this.tvTip = tvTip;
        this.tvAction = tvAction;
        this.tvRule = tvRule;
    }

    public abstract void setAccountBalanceBean(AccountBalanceBean accountBalanceBean);
}
