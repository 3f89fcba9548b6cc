/*
 * Binds an AccountBalanceBean onto a balance block. The classification and balance strings go into
 * two TextViews, and the total, withdrawable and frozen amounts go into three DoubleTextViews,
 * each after a fixed label. setAccountBalance sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and rebinds all five views when either
 * is set. The views are mapped from the layout and passed to AccountBalanceBaseBinding, which
 * holds the view fields.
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
 * The account balance block: the balance with its label, and the total, withdrawable and frozen
 * amounts below it.
 */
public class IncludeAccountBalanceBinding extends AccountBalanceBaseBinding {

    /**
     * Slots 3 and 7, the subtitle and footer texts, have ids but no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_balance_subtitle, 3);
        sViewsWithIds.put(R.id.tv_balance_footer, 7);
    }
    public final LinearLayoutCompat mRootLayout;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeAccountBalanceBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1, 2 and 4 to 6 are bound views, and 3 and 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private IncludeAccountBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slots 2 and 3 precede
        // the DoubleTextViews in 4 to 6, and slots 1 and 7 come last.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (DoubleTextView) bindings[4], (DoubleTextView) bindings[5], (DoubleTextView) bindings[6], (TextView) bindings[1], (TextView) bindings[7]);
        this.mRootLayout = (LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        this.tipText.setTag(null);
        this.titleText.setTag(null);
        this.totalBalance.setTag(null);
        this.withdrawableBalance.setTag(null);
        this.frozenBalance.setTag(null);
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
        // 18 is the id for accountBalance; any other id stores nothing and returns false.
        if (18 == variableId) {
            setAccountBalance((AccountBalanceBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccountBalance(AccountBalanceBean accountBalance) {
        this.mAccountBalance = accountBalance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountBalanceBean accountBalance = this.mAccountBalance;
        String classificationStr = null;
        String balanceStr = null;
        String totalAmountStr = null;
        String canWithdrawAmountStr = null;
        String freezeAmountStr = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all five strings stay null, and each view is still written with
            // them.
            if (accountBalance != null) {
                classificationStr = accountBalance.getClassificationStr();
                balanceStr = accountBalance.getBalanceStr();
                totalAmountStr = accountBalance.getTotalAmountStr();
                canWithdrawAmountStr = accountBalance.getCanWithdrawAmountStr();
                freezeAmountStr = accountBalance.getFreezeAmountStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, classificationStr);
            TextViewBindingAdapter.setText(this.titleText, balanceStr);
            // Each label literal ends with a newline; the amount, Color.WHITE and 15 are passed to
            // loadDoubleText as given.
            DataBindUtils.loadDoubleText(this.totalBalance, "累计收入（元）\n", totalAmountStr, Color.WHITE, 15);
            DataBindUtils.loadDoubleText(this.withdrawableBalance, "可提现金额（元）\n", canWithdrawAmountStr, Color.WHITE, 15);
            DataBindUtils.loadDoubleText(this.frozenBalance, "冻结金额（元）\n", freezeAmountStr, Color.WHITE, 15);
        }
    }
    /* flag mapping
        flag 0 (0x1L): accountBalance
        flag 1 (0x2L): null
    flag mapping end*/
}
