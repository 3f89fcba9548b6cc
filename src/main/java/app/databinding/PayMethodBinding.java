/*
 * Binds the payment method layout. mapBindings fills ten slots using the two include tables and
 * six id entries, and the private constructor hands them to PayMethodBaseBinding. It then
 * registers the title and account balance includes as contained bindings. Dirty bits 0x1L and 0x2L
 * record changes reported by those includes, and 0x4L marks a full invalidation; executeBindings
 * clears them all and forwards the pass to both includes, while setVariable stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bellelin.koc.R;

public class PayMethodBinding extends PayMethodBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 10 to match the slot count given to mapBindings; the title include lands in slot 2
        // and the account balance include in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                0,
                new String[]{"include_koc_title"},
                new int[]{2},
                new int[]{R.layout.include_koc_title});
        // Local field index 1 here is the one onFieldChange() routes to onChangeAccountBalanceInclude.
        sIncludes.setIncludes(
                1,
                new String[]{"include_account_balance"},
                new int[]{3},
                new int[]{R.layout.include_account_balance});
        // Id-mapped views take slots 4 to 9, while slots 0 and 1 hold the two LinearLayoutCompat
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.rv_money, 5);
        sViewsWithIds.put(R.id.rg_pay_method, 6);
        sViewsWithIds.put(R.id.rb_wx, 7);
        sViewsWithIds.put(R.id.rb_alipay, 8);
        sViewsWithIds.put(R.id.tv_withdrawal, 9);
    }

    @NonNull
    public final LinearLayoutCompat mboundView0;

    @NonNull
    public final LinearLayoutCompat mboundView1;

    /**
     * -1 sets every bit; the constructor's call to invalidateAll narrows it to 0x4L.
     */
    public long mDirtyFlags = -1L;

    public PayMethodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PayMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two include cases in onFieldChange(). rb_alipay (slot 8) comes
        // before rb_wx (slot 7) to follow the base parameters rbAlipay, rbWx.
        super(bindingComponent, root, 2
                , (AccountBalanceBaseBinding) bindings[3]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[7]
                , (RadioGroup) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (IncludeKocTitleBinding) bindings[2]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[9]
        );
        // the included bindings report to this binding
        if (this.accountBalanceInclude != null) {
            setContainedBinding(this.accountBalanceInclude);
        }
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        if (this.titleInclude != null) {
            setContainedBinding(this.titleInclude);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner after it is set on this binding.
        this.titleInclude.setLifecycleOwner(lifecycleOwner);
        this.accountBalanceInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L belongs to neither include; it only keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 0x4L;
        }
        titleInclude.invalidateAll();
        // Both includes are reset along with this binding before requestRebind() runs.
        accountBalanceInclude.invalidateAll();
        super.requestRebind();
    }

    /**
     * Returns true if this binding's flags are nonzero or if either include has pending work. For
     * example, flags of 0 with a dirty balance include still return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        if (accountBalanceInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleInclude((IncludeKocTitleBinding) object, fieldId);
            case 1:
                return onChangeAccountBalanceInclude((AccountBalanceBaseBinding) object, fieldId);
        }
        // Any other id returns false and leaves the flags unchanged.
        return false;
    }

    private boolean onChangeTitleInclude(IncludeKocTitleBinding TitleInclude, int fieldId) {
        // Only fieldId 0 marks the title include as changed by setting bit 0x1L; other ids return
        // false and set nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccountBalanceInclude(AccountBalanceBaseBinding AccountBalanceInclude, int fieldId) {
        // Same rule for the balance include, using bit 0x2L. For example, after both includes
        // report fieldId 0 the flags read 0x3L, which executeBindings then resets to 0.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // The bits are reset before the includes run, so a change reported during their passes
        // raises a fresh bit for the next pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
        // No own views are bound; executeBindingsOn() is called on both includes, the title first.
        executeBindingsOn(accountBalanceInclude);
    }
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): accountBalanceInclude
      flag mapping end*/
}
