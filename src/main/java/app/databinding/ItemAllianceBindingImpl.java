/*
 * Binding for one alliance list item. mapBindings fills eight slots: six views are bound through
 * layout tags, and slot 7 is only looked up by id. setPosition and setAlliancesBean, also
 * reachable through setVariable ids 14 and 18, each store a value, set a dirty bit and request a
 * rebind. executeBindings later reads both fields, derives strings, visibility and a marker
 * colour, and writes only to views whose inputs changed. Bits 0x1, 0x2 and 0x4 mark position, bean
 * and full invalidation; higher bits record which branch was taken during a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.AlliancesBean;
import com.bellelin.arch.utils.DataBindUtils;
import com.bellelin.koc.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import shape.ShapeBinding;

/**
 * Binds one alliance entry. A position drives the marker view and the rank text, and an
 * AlliancesBean drives the cover, address, earnings and title texts.
 */
public class ItemAllianceBindingImpl extends ItemAllianceBinding {

    /**
     * Only tv_item_details is found by id. The other slots are views located through their binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_details, 7);
    }
    public final ConstraintLayout mboundView0;
    public final View mboundView1;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAllianceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemAllianceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundedImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[7],
                (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[4]);
        // Tags are cleared once the views have been collected, because those tags only serve
        // mapBindings.
        this.ivCover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddress.setTag(null);
        this.tvEarnings.setTag(null);
        this.tvRank.setTag(null);
        this.tvTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks everything stale: it passes both the 0x5 position test and the
                // 0x6 bean test in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 14 selects position and id 18 selects alliancesBean. Any other id returns false so
        // the caller knows the variable was not taken.
        if (14 == variableId) {
            setPosition((Integer) variable);
        }
        else if (18 == variableId) {
            setAlliancesBean((AlliancesBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x1 marks only the position branch dirty. The bean strings are left alone on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // Property id 14 is announced to observers, then executeBindings is scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setAlliancesBean(AlliancesBean AlliancesBean) {
        this.mAlliancesBean = AlliancesBean;
        synchronized(this) {
            // 0x2 marks only the bean branch dirty, so the marker and rank keep their last values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. Setters that run during the
            // rest of the pass set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = this.mPosition;
        AlliancesBean alliancesBean = this.mAlliancesBean;
        // Nonzero when position changed (0x1) or everything was invalidated (0x4).
        long positionDirty = dirtyFlags & 0x5L;
        boolean positionIsOne = true;
        String positionText;
        int positionValue;
        int markerVisibility;
        if (positionDirty != 0) {
            // A null position gives null rank text, but safeUnbox turns it into 0. It then counts
            // as neither one nor above three, so the marker stays visible.
            positionText = position != null ? position.toString() : null;
            positionValue = ViewDataBinding.safeUnbox(position);
            boolean positionAboveThree = positionValue > 3;
            if (positionValue != 1) {
                positionIsOne = false;
            }
            if (positionDirty != 0) {
                dirtyFlags |= positionAboveThree ? 0x10L : 0x8L;
            }
            // For example, position 1 adds 0x40. Position 2 adds 0x20, which enables the colour
            // choice below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (positionIsOne) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // the marker view is hidden for positions above 3
            markerVisibility = positionAboveThree ? View.GONE : View.VISIBLE;
        }
        else {
            // These placeholders never reach a view, because the marker block below also requires
            // 0x5.
            positionValue = 0;
            markerVisibility = 0;
            positionText = null;
            positionIsOne = false;
        }

        String cover;
        String addressText;
        String earningsText;
        String title;
        // Nonzero when the bean changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            String address;
            int timeEarnings;
            int commissionEarnings;
            if (alliancesBean != null) {
                cover = alliancesBean.getCover();
                address = alliancesBean.getAddress();
                title = alliancesBean.getTitle();
                timeEarnings = alliancesBean.getTimeEarnings();
                commissionEarnings = alliancesBean.getCommissionEarnings();
            }
            else {
                // A null bean still produces texts: the address becomes the prefix followed by the
                // word null, and both earnings become 0.
                commissionEarnings = 0;
                timeEarnings = 0;
                address = null;
                cover = null;
                title = null;
            }
            addressText = "地址：" + address;
            // Commission comes first and time second, each followed by a literal w. For example,
            // commission 3 and time 5 give the first label, 3w, the second label, then 5w.
            earningsText = "直播间分佣收益" + commissionEarnings + "w 时长收益" + timeEarnings + "w";
        }
        else {
            earningsText = null;
            title = null;
            addressText = null;
            cover = null;
        }

        // background colour of the marker, picked by position
        long colorDirty = 0x20L & dirtyFlags;
        int markerColor;
        // 0x20 is set only when position is dirty and not 1. Position 2 takes the first constant;
        // every other position takes the second.
        if (colorDirty != 0) {
            boolean positionIsTwo = positionValue == 2;
            if (colorDirty != 0) {
                dirtyFlags |= positionIsTwo ? 0x100L : 0x80L;
            }
            markerColor = positionIsTwo ? -2130747107 : -2130726371;
        }
        else {
            markerColor = 0;
        }
        long markerDirty = 0x5L & dirtyFlags;
        if (markerDirty != 0) {
            // Position 1 overrides the result with a third constant. Positions 1, 2 and others
            // above that each end with a distinct colour, although positions above 3 are hidden.
            if (positionIsOne) {
                markerColor = -2130764474;
            }
        }
        else {
            // With position clean the colour resets to 0, but it is not applied because the marker
            // block needs the same bits.
            markerColor = 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ImageView ivCover = this.ivCover;
            // The placeholder drawable is resolved from the cover view's own context and passed to
            // loadImage together with the cover string.
            DataBindUtils.loadImage(ivCover, cover, AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.icon_task_cover_placeholder));
            TextViewBindingAdapter.setText(this.tvAddress, addressText);
            TextViewBindingAdapter.setText(this.tvEarnings, earningsText);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // Visibility, marker background and rank text share the 0x5 test, so they change only with
        // the position.
        if (markerDirty != 0) {
            this.mboundView1.setVisibility(markerVisibility);
            // markerColor is the only argument that varies between calls; every other argument is
            // a constant.
            ShapeBinding.setShapeBackground(this.mboundView1, 0, markerColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 3.0F, 1.0F, null, null, null, 0, 0, null, null,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null,
                    null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                    null, null, null, null);
            // The rank text is null when the position is null.
            TextViewBindingAdapter.setText(this.tvRank, positionText);
        }
    }
}
