/*
 * Binds one AccountBalanceDetailsBean to a list row: setDetails stores the bean, sets dirty bit
 * 0x1 and asks for a rebind, and executeBindings later copies three of the bean's strings into the
 * row's text views. invalidateAll sets bit 0x2 to force a full pass, and executeBindings runs
 * whenever either bit is set. The dirty mask is shared between callers and the binding pass, and
 * it is only read or written under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellelin.arch.model.bean.AccountBalanceDetailsBean;
import com.bellelin.koc.R;

public class AccountBalanceDetailsBinding extends BalanceDetailsItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 of the five-slot bindings array is found by view id rather than by a binding tag.
        sViewsWithIds.put(R.id.iv_item_pic, 4);
    }
    // views
    public final ConstraintLayout mboundView0;

    public AccountBalanceDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AccountBalanceDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.amountView.setTag(null);
        this.statusView.setTag(null);
        // Storing the binding on the root lets it be found again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any other bits are discarded, but 0x2 alone
                // still passes the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (18 == variableId) {
            setDetails((AccountBalanceDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(AccountBalanceDetailsBean Details) {
        this.details = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setDetails that arrives during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsAmountStr = null;
        AccountBalanceDetailsBean details = this.details;
        java.lang.String detailsCreateTime = null;
        java.lang.String detailsTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the three strings stay null, so the text views are set to null
                // rather than keeping the previous row's text.
                if (details != null) {
                    // read details.getCreateTime()
                    detailsCreateTime = details.getCreateTime();
                    // read details.getTitle()
                    detailsTitle = details.getTitle();
                    // read details.getAmountStr()
                    detailsAmountStr = details.getAmountStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, detailsAmountStr);
            TextViewBindingAdapter.setText(this.amountView, detailsCreateTime);
            TextViewBindingAdapter.setText(this.statusView, detailsTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): null
    flag mapping end*/
}
