/*
 * Binds a UserInvitationCodeBean onto one invitation code row: the code, amount string and
 * creation time go into three TextViews. It extends ViewDataBinding directly, so it holds the
 * variable and all view fields itself. setInvitationCode sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings clears the bits under the lock and writes the three texts when either was
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellelin.arch.model.bean.UserInvitationCodeBean;
import com.bellelin.koc.R;

/**
 * One invitation code row: the code, its amount and creation time, and two action texts.
 */
public class InvitationCodeRecyclerItemBinding extends ViewDataBinding {

    /**
     * The two action texts in slots 4 and 5 have ids but no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_copy, 4);
        sViewsWithIds.put(R.id.tv_item_share, 5);
    }
    /**
     * Null until setInvitationCode is called, and executeBindings treats null as no data.
     */
    public UserInvitationCodeBean mInvitationCode;
    public final ConstraintLayout mRootLayout;
    public final TextView codeText;
    public final TextView amountText;
    public final TextView timeText;
    public final TextView firstActionText;
    public final TextView secondActionText;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public InvitationCodeRecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private InvitationCodeRecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets no views; they are cast from the slot array below, and 0 means no observed
        // fields.
        super(bindingComponent, root, 0);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.codeText = (TextView) bindings[1];
        this.amountText = (TextView) bindings[2];
        this.timeText = (TextView) bindings[3];
        this.firstActionText = (TextView) bindings[4];
        this.secondActionText = (TextView) bindings[5];
        // Only the three bound texts have their binding tags cleared.
        this.codeText.setTag(null);
        this.amountText.setTag(null);
        this.timeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind flag in the mapping below.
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
        // 18 is the id for invitationCode; any other id returns false.
        if (18 == variableId) {
            setInvitationCode((UserInvitationCodeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInvitationCode(UserInvitationCodeBean invitationCode) {
        this.mInvitationCode = invitationCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 18 are told before the rebind is scheduled.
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
            // Taking and clearing under one lock keeps a setInvitationCode made during this pass
            // from being lost.
            mDirtyFlags = 0;
        }
        UserInvitationCodeBean invitationCode = this.mInvitationCode;
        String code = null;
        String amountStr = null;
        String createTime = null;
        // Example: after only setInvitationCode the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the getters run. With a null bean all three texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (invitationCode != null) {
                code = invitationCode.getCode();
                amountStr = invitationCode.getAmountStr();
                createTime = invitationCode.getCreateTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.codeText, code);
            TextViewBindingAdapter.setText(this.amountText, amountStr);
            TextViewBindingAdapter.setText(this.timeText, createTime);
        }
    }

    /**
     * Returns the stored bean, which may be null.
     */
    public UserInvitationCodeBean getInvitationCode() {
        return mInvitationCode;
    }
    /* flag mapping
        flag 0 (0x1L): invitationCode
        flag 1 (0x2L): null
    flag mapping end*/
}
