/*
 * Fills one balance row from an AccountBalanceBean by way of a two-bit dirty word.
 * setAccountBalance(), which setVariable() also reaches with id 18, stores the bean, sets bit 0x1
 * and requests a rebind. invalidateAll() sets bit 0x2 for a full refresh. executeBindings() takes
 * and clears the flags, and when either bit is set it reads three strings from the bean and writes
 * them to the title, amount and withdrawable views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellelin.arch.model.bean.AccountBalanceBean;
import com.bellelin.koc.R;

/**
 * One income account of the balance overview: its label, total and withdrawable amount.
 */
public class BalanceOverallRecyclerViewBinding extends BalanceOverallItemBinding {

    public final ConstraintLayout mRootLayout;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public BalanceOverallRecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, as the next constructor casts them: the root at 0 and the three text views
        // at 1 to 3. No includes or id map are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private BalanceOverallRecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.withdrawableText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-refresh bit. It falls inside the 0x3 mask in executeBindings(),
            // so all three texts are rewritten on the next pass.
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
        // Only variable id 18 is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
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
        String totalAmountStr = null;
        String canWithdrawText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            String canWithdrawAmountStr = null;
            if (accountBalance != null) {
                classificationStr = accountBalance.getClassificationStr();
                totalAmountStr = accountBalance.getTotalAmountStr();
                canWithdrawAmountStr = accountBalance.getCanWithdrawAmountStr();
            }
            // A null bean still produces text here. Java concatenation turns the null amount into
            // 可提现：null, while the title and total stay null.
            canWithdrawText = "可提现：" + canWithdrawAmountStr;
        }
        // Uses the same 0x3 mask as the read step, so views are written only on a pass that read
        // the values above. With flags at 0, no view changes.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, classificationStr);
            TextViewBindingAdapter.setText(this.amountText, totalAmountStr);
            TextViewBindingAdapter.setText(this.withdrawableText, canWithdrawText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): accountBalance
        flag 1 (0x2L): null
    flag mapping end*/
}
