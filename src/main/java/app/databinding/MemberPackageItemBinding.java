/*
 * Binds one member-package row. Setting variable 18 stores a MemberPackageBean and requests a
 * rebind. executeBindings() then writes the bean's description, per-day value and actual price
 * into three text views. The tree is mapped into four slots without an id table: the root is at 0,
 * the description view kept here is at slot 1, and slots 3 and 2 are passed to the base class. Bit
 * 0x1 marks a new bean and 0x2 the full rebind from invalidateAll(). executeBindings() copies and
 * clears both bits under the lock before reading the bean.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellelin.arch.model.bean.MemberPackageBean;
import com.bellelin.koc.R;

public class MemberPackageItemBinding extends MemberPackageHeaderBaseBinding {


    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    public final TextView descView;

    public MemberPackageItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    // the layout's views are mapped once and handed in here
    private MemberPackageItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 3 and then slot 2 go to the base constructor, which supplies titleView and
        // subtitleView.
        super(component, root, 0, (TextView) bindings[3], (TextView) bindings[2]);
        dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        descView = (TextView) bindings[1];
        this.descView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        // Any id other than 18 returns false without touching memberPackage or dirtyFlags.
        if (18 == variableId) {
            // The bean is stored before the bit is set, so the scheduled rebind reads it. A null
            // bean is accepted and treated as absent in executeBindings().
            this.memberPackage = (MemberPackageBean) obj;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(18);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MemberPackageBean memberPackage = this.memberPackage;
        String memberPackagePerDay = null;
        int memberPackageActualPrice = 0;
        String memberPackageDesc = null;
        String perDayText = null;
        String priceText = null;

        // 0x3 covers both a new memberPackage (0x1) and the full rebind from invalidateAll() (0x2). Integer
        // division drops the remainder, so an actual price of 1999 shows as "19".
        if ((dirtyFlags & 0x3) != 0) {
            if (memberPackage != null) {
                memberPackageActualPrice = memberPackage.getActualPrice();
                memberPackagePerDay = memberPackage.getPerDay();
                memberPackageDesc = memberPackage.getDesc();
            }
            // If the bean or its per-day value is null, Java string concatenation produces the
            // fixed prefix followed by "null". With a null bean the price stays 0 and shows as
            // "0".
            perDayText = "\u00a5" + memberPackagePerDay;
            // the actual price is shown divided by 100
            priceText = "" + (memberPackageActualPrice / 100);
        }
        if ((dirtyFlags & 0x3) != 0) {
            // The description goes to the view kept here, the per-day text to titleView and the
            // price to subtitleView.
            TextViewBindingAdapter.setText(this.descView, memberPackageDesc);
            TextViewBindingAdapter.setText(this.titleView, perDayText);
            TextViewBindingAdapter.setText(this.subtitleView, priceText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 discards a pending 0x1. The output is the same, because 0x2 alone
            // passes the 0x3 check.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }
}
