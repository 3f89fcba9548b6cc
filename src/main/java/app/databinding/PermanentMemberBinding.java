/*
 * Binds a member package bean to a package card. setMemberPackage, or setVariable with id 18,
 * stores the bean and sets bit 1; invalidateAll sets bit 2; both request a rebind. executeBindings
 * takes and clears the flags under the lock, reads five values from the bean, works out the
 * visibility of the original price and the icon, and then writes text and visibility to the views.
 * The row views are found by binding tags and the card layout by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bellelin.arch.model.bean.MemberPackageBean;
import com.bellelin.koc.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 1 marks a new memberPackage and 2 is the full-rebind bit from invalidateAll(). Either one (mask
 * 3) refreshes every view. The layout id maps to slot 6, while the root sits at slot 0.
 */
public class PermanentMemberBinding extends MemberPackageBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card layout is the only view found by id and lands in slot 6, after the root at 0
        // and the tagged views in slots 1 to 5.
        sViewsWithIds.put(R.id.cl_permanent_member, 6);
    }
    // views
    public final ConstraintLayout permanentMemberLayout;
    // runtime flag mapping
    public long mDirtyFlags = -1L;

    public PermanentMemberBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, because the array must cover slot 6 used by the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PermanentMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order; for example, slot 2 is the title view and slot 1
        // the description view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.permanentMemberLayout = (ConstraintLayout) bindings[0];
        this.permanentMemberLayout.setTag(null);
        this.titleView.setTag(null);
        this.descView.setTag(null);
        this.originalPriceView.setTag(null);
        this.perDayView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 2 so the first pass fills every view even before a bean arrives.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        // Any other id returns false, telling the caller the variable is not part of this layout.
        case 18: {
            setMemberPackage((MemberPackageBean) variable);
            return true;
        }
        }
        return false;
    }

    @Override
    public void setMemberPackage(MemberPackageBean memberPackage) {
        this.memberPackage = memberPackage;
        synchronized (this) {
            // The bit is set before requestRebind() so that the scheduled pass rebinds with the new bean.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset under the lock let a bean set during this pass mark bit 1 again
        // and trigger another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String memberPackageDescription = null;
        MemberPackageBean memberPackage = this.memberPackage;
        String memberPackageDesc = null;
        int originalPriceVisibility = 0;
        int iconVisibility = 0;
        String memberPackageOriginalPriceString = null;
        String memberPackagePerDay = null;
        boolean memberPackageOriginalPriceStringIsEmpty = false;
        boolean memberPackageIsRecommended = false;
        int memberPackageRecommendation = 0;

        if ((dirtyFlags & 3L) != 0) {



                // A null bean leaves all strings null and recommendation 0, so the texts are
                // cleared, the original price stays visible and the icon is hidden.
                if (memberPackage != null) {
                    // read memberPackage.originalPriceStr
                    memberPackageOriginalPriceString = memberPackage.getOriginalPriceStr();
                    // read memberPackage.description
                    memberPackageDescription = memberPackage.getDescription();
                    // read memberPackage.recommendation
                    memberPackageRecommendation = memberPackage.isRecommendation();
                    // read memberPackage.perDay
                    memberPackagePerDay = memberPackage.getPerDay();
                    // read memberPackage.desc
                    memberPackageDesc = memberPackage.getDesc();
                }


            // read memberPackage.originalPriceStr.isEmpty()
            memberPackageOriginalPriceStringIsEmpty = (memberPackageOriginalPriceString != null) ? memberPackageOriginalPriceString.isEmpty() : false;
        // A null price string counts as not empty: only "" hides the price view, while null leaves
        // it visible with no text.
        if((dirtyFlags & 3L) != 0) {
            if(memberPackageOriginalPriceStringIsEmpty) {
                    dirtyFlags |= 32L;
            }
            else {
                    dirtyFlags |= 16L;
            }
        }
            // Only the value 1 counts as recommended; 0, 2 or a null bean make the icon GONE.
            memberPackageIsRecommended = memberPackageRecommendation == 1;
        if((dirtyFlags & 3L) != 0) {
            if(memberPackageIsRecommended) {
                    dirtyFlags |= 8L;
            }
            else {
                    dirtyFlags |= 4L;
            }
        }


                // the original price is hidden when empty
                originalPriceVisibility = ((memberPackageOriginalPriceStringIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // the icon is shown only for a recommended package
                iconVisibility = ((memberPackageIsRecommended) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {

            // The title view shows the bean's description and the desc view its desc; swapping
            // these two getters would swap the visible texts.
            this.iconView.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.titleView, memberPackageDescription);
            TextViewBindingAdapter.setText(this.descView, memberPackageDesc);
            TextViewBindingAdapter.setText(this.originalPriceView, memberPackageOriginalPriceString);
            this.originalPriceView.setVisibility(originalPriceVisibility);
            TextViewBindingAdapter.setText(this.perDayView, memberPackagePerDay);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops a pending bit 1, which does no harm because mask 3 still rebinds
            // everything.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes are never handled.
        return false;
    }

}
