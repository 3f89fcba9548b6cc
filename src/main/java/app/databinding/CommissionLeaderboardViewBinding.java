/*
 * Binds one leaderboard row layout to a CommissionLeaderboardBean and a highlighted Boolean. Each
 * setter stores its value, sets its own dirty bit and asks for a rebind. executeBindings() then
 * copies and clears the bits under the lock, and if any of the three bits is set it recomputes the
 * avatar and all three texts together. The amount text is built from aSum in one of two formats,
 * chosen by highlighted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellelin.arch.model.bean.CommissionLeaderboardBean;
import com.bellelin.arch.utils.DataBindUtils;
import com.bellelin.koc.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;

/**
 * One leaderboard row. A highlighted row shows aSum as an amount in yuan, any other row as a
 * count of friends.
 */
public class CommissionLeaderboardViewBinding extends LeaderboardItemBaseBinding {

    /**
     * Maps the rank text's id to slot 1, the only view found by id here; the constructor clears
     * the tags on the other bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_rank, 1);
    }
    public final ConstraintLayout mRootLayout;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll() then narrows it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CommissionLeaderboardViewBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots hold the root in slot 0 plus five views, so indices 0 to 5 are all valid for
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CommissionLeaderboardViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the rank text, goes to the base class as its first TextView. Slots 2 to 5 fill
        // the avatar, name, amount and count views that executeBindings() writes.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RoundedImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.amountText.setTag(null);
        this.countText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x4, so the next pass redraws everything even if no variable was ever
     * set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Ids 18 and 19 are the same ids the setters pass to notifyPropertyChanged(). Any other id
     * returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setLeaderboardItem((CommissionLeaderboardBean) variable);
        }
        else if (19 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeaderboardItem(CommissionLeaderboardBean leaderboardItem) {
        this.leaderboardItem = leaderboardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(Boolean highlighted) {
        this.highlighted = highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
        CommissionLeaderboardBean leaderboardItem = this.leaderboardItem;
        // safeUnbox turns a null highlighted into false, so an unset flag gives the count format.
        boolean highlighted = ViewDataBinding.safeUnbox(this.highlighted);
        String avatar = null;
        String nickname = null;
        String createTime = null;
        String amountStr = null;
        if ((dirtyFlags & 0x7L) != 0) {
            int aSum = 0;
            // With no item, aSum stays 0 and the three strings stay null, so those views are
            // cleared while the amount still shows 0 or 0.00 with a suffix.
            if (leaderboardItem != null) {
                avatar = leaderboardItem.getAvatar();
                nickname = leaderboardItem.getNickname();
                createTime = leaderboardItem.getCreateTime();
                aSum = leaderboardItem.getASum();
            }
            // When highlighted, aSum is read as hundredths: 12345 becomes 123.45 followed by one
            // suffix. Otherwise 12345 is printed unchanged, followed by the other suffix.
            amountStr = highlighted ? new DecimalFormat("0.00").format(aSum / 100.0) + "元" : aSum + "人";
        }
        // Any of the three bits rewrites all four views, since each value depends on the item and
        // the amount also depends on highlighted.
        if ((dirtyFlags & 0x7L) != 0) {
            DataBindUtils.loadImage(this.avatarImage, avatar, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.icon_profile_avatar));
            TextViewBindingAdapter.setText(this.nameText, nickname);
            TextViewBindingAdapter.setText(this.amountText, amountStr);
            // The count view receives the item's create time, not a count.
            TextViewBindingAdapter.setText(this.countText, createTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): leaderboardItem
        flag 1 (0x2L): highlighted
        flag 2 (0x4L): null
    flag mapping end*/
}
