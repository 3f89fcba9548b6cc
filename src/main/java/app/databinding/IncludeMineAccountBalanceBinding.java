/*
 * Binds an AccountBalanceBean onto a balance header: the balance string goes into one TextView,
 * and the total and withdrawable amounts go into two DoubleTextViews after fixed labels. The other
 * views with ids, such as the team income DoubleTextView, the details, tip, withdraw and rule
 * texts and an inner layout, are only mapped and passed to FragmentAccountBalanceBinding; nothing
 * here writes to them. setAccountBalanceBean sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears both under the lock before rebinding the three views.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellelin.arch.model.bean.AccountBalanceBean;
import com.bellelin.arch.utils.DataBindUtils;
import com.bellelin.arch.widget.DoubleTextView;
import com.bellelin.koc.R;

/**
 * The balance header of the mine screen: the balance, the estimated income and the withdrawable
 * amount. The team income is filled in by the screen.
 */
public class IncludeMineAccountBalanceBinding extends FragmentAccountBalanceBinding {

    /**
     * Six views have ids but no expression, in slots 1, 3 and 6 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.tv_balance_details, 3);
        sViewsWithIds.put(R.id.dtv_team_income, 6);
        sViewsWithIds.put(R.id.tv_balance_tip, 7);
        sViewsWithIds.put(R.id.tv_withdraw, 8);
        sViewsWithIds.put(R.id.tv_balance_rule, 9);
    }
    public final LinearLayoutCompat mRootLayout;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeMineAccountBalanceBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root, 2, 4 and 5 are bound views, and the rest come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private IncludeMineAccountBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All ten slots go to the base in index order.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[0], (LinearLayoutCompat) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (DoubleTextView) bindings[4], (DoubleTextView) bindings[5], (DoubleTextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
        this.mRootLayout = (LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        // Only the three bound views have their binding tags cleared.
        this.tvTitle.setTag(null);
        this.dtvIncome.setTag(null);
        this.dtvWithdraw.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 18 is the id for accountBalanceBean; any other id returns false.
        if (18 == variableId) {
            setAccountBalanceBean((AccountBalanceBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccountBalanceBean(AccountBalanceBean accountBalanceBean) {
        this.mAccountBalanceBean = accountBalanceBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a bean set during this pass marks
        // a new bit rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountBalanceBean accountBalanceBean = this.mAccountBalanceBean;
        String balanceStr = null;
        String totalAmountStr = null;
        String canWithdrawAmountStr = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves the three strings null, and the views are still written with
            // them.
            if (accountBalanceBean != null) {
                balanceStr = accountBalanceBean.getBalanceStr();
                totalAmountStr = accountBalanceBean.getTotalAmountStr();
                canWithdrawAmountStr = accountBalanceBean.getCanWithdrawAmountStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, balanceStr);
            // The income label literal differs from the one in IncludeAccountBalanceBinding, while
            // the withdrawable label is the same.
            DataBindUtils.loadDoubleText(this.dtvIncome, "累计预估收入（元）\n", totalAmountStr, Color.WHITE, 15);
            DataBindUtils.loadDoubleText(this.dtvWithdraw, "可提现金额（元）\n", canWithdrawAmountStr, Color.WHITE, 15);
        }
    }
    /* flag mapping
        flag 0 (0x1L): accountBalanceBean
        flag 1 (0x2L): null
    flag mapping end*/
}
