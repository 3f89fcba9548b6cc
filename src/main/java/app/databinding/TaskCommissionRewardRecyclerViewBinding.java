/*
 * Binds one commission row: a CommissionBean set as variable 18 fills the condition and reward
 * texts. setCommission() marks bit 0x1 and invalidateAll() marks 0x2. executeBindings() takes and
 * clears the bits under the lock and, when either is present, reads both strings from the bean and
 * writes them to the two text views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellelin.arch.model.bean.CommissionBean;
import com.bellelin.koc.R;

/**
 * One commission tier of a task: its condition and its reward.
 */
public class TaskCommissionRewardRecyclerViewBinding extends CommissionItemBinding {

    public final ConstraintLayout mRootLayout;
    public final TextView conditionView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces this with 0x2
     * before any pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public TaskCommissionRewardRecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TaskCommissionRewardRecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange() always returns false.
        // Slot 2 becomes the parent's amountView.
        super(bindingComponent, root, 0, (TextView) bindings[2]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.conditionView = (TextView) bindings[1];
        this.conditionView.setTag(null);
        this.amountView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not OR'd, so pending bits are replaced. 0x2 still passes the 0x3 mask and
            // forces both texts to be written.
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
        // Id 18 takes the commission; any other id leaves the binding untouched and returns false.
        if (18 == variableId) {
            setCommission((CommissionBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommission(CommissionBean commission) {
        this.commission = commission;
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
        CommissionBean commission = this.commission;
        String commissionCondition = null;
        String commissionReward = null;
        // Example: after setCommission() alone, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so
        // both texts refresh. A null bean writes null to both.
        if ((dirtyFlags & 0x3L) != 0) {
            if (commission != null) {
                commissionCondition = commission.getCommissionCondition();
                commissionReward = commission.getCommissionReward();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.conditionView, commissionCondition);
            TextViewBindingAdapter.setText(this.amountView, commissionReward);
        }
    }
    /* flag mapping
        flag 0 (0x1L): commission
        flag 1 (0x2L): null
    flag mapping end*/
}
