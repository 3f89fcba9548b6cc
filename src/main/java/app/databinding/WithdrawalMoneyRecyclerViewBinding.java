/*
 * Binds one WithdrawalMoneyBean to a selectable row. setBean stores the bean, sets dirty bit 0 and
 * requests a rebind. executeBindings turns the amount into whole yuan text and sets it on the
 * single text view. Bit 1 from invalidateAll lets the first pass run before any bean, showing
 * "0元".
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellelin.arch.model.bean.WithdrawalMoneyBean;
import com.bellelin.koc.R;

/**
 * One withdrawal amount to choose: the amount in yuan.
 */
public class WithdrawalMoneyRecyclerViewBinding extends WithdrawalMoneyBinding {

    public final ConstraintLayout mRootLayout;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public WithdrawalMoneyRecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the amount text at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private WithdrawalMoneyRecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.amountText.setTag(null);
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
        // 18 is the only variable id accepted; any other id returns false.
        if (18 == variableId) {
            setBean((WithdrawalMoneyBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(WithdrawalMoneyBean bean) {
        this.mBean = bean;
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
        WithdrawalMoneyBean bean = this.mBean;
        String amountText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            int amount = 0;
            if (bean != null) {
                amount = bean.getAmount();
            }
            // Integer division drops the cents: 5050 shows "50元", 99 shows "0元", and a null bean
            // shows "0元".
            amountText = (amount / 100) + "元";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amountText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
