/*
 * Builds the member screen's binding by finding fourteen views by id into slots 1 to 14 and
 * passing them, in slot order, to MemberActivityBinding's constructor. The dirty flags only mark
 * the first pass: invalidateAll sets 0x1, and executeBindings clears it without writing to any
 * view. Nothing is observed, so later passes never change the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellelin.arch.widget.DoubleTextView;
import com.bellelin.koc.R;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * The member screen: packages list, notice marquee, the pay method choice and the buy texts. It
 * binds no data.
 */
public class MemberActivityBindingImpl extends MemberActivityBinding {

    /**
     * Each id's slot must match the position its view takes in the super call. For example,
     * rg_pay_method sits in slot 6 and becomes filterGroup, and rv_member_packages in slot 7
     * becomes itemList.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_member_notice, 2);
        sViewsWithIds.put(R.id.mv_member_notice, 3);
        sViewsWithIds.put(R.id.rb_wx, 4);
        sViewsWithIds.put(R.id.rb_alipay, 5);
        sViewsWithIds.put(R.id.rg_pay_method, 6);
        sViewsWithIds.put(R.id.rv_member_packages, 7);
        sViewsWithIds.put(R.id.top_view, 8);
        sViewsWithIds.put(R.id.tv_special_offer, 9);
        sViewsWithIds.put(R.id.dtv_member_price, 10);
        sViewsWithIds.put(R.id.tv_open_member, 11);
        sViewsWithIds.put(R.id.tv_member_hint, 12);
        sViewsWithIds.put(R.id.tv_member_title, 13);
        sViewsWithIds.put(R.id.tv_member_agreement, 14);
    }
    public final ConstraintLayout mRootLayout;

    /**
     * Replaced by 0x1 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public MemberActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root in slot 0 plus the fourteen id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private MemberActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are observed. The casts throw at construction if a view in the layout has
        // a different type than its slot expects.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (MarqueeView) bindings[3], (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioGroup) bindings[6], (RecyclerView) bindings[7], (View) bindings[8], (TextView) bindings[9], (DoubleTextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Returns true only until the first pass clears the flag.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables; nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
