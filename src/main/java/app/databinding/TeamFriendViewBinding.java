/*
 * Binds one FriendGiveIncome to a list row. setFriendGiveIncome stores the item, sets dirty bit 0
 * and requests a rebind. executeBindings then reads the avatar, nickname, creation time and amount
 * and writes them to the four views. invalidateAll sets bit 1, so the first pass runs even before
 * an item is set. A null item shows empty texts, the avatar placeholder and income 0.00.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellelin.arch.model.bean.FriendGiveIncome;
import com.bellelin.arch.utils.DataBindUtils;
import com.bellelin.koc.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;

/**
 * One friend of the team list: avatar, nickname, the income they gave and its time.
 */
public class TeamFriendViewBinding extends ItemFriendIncomeBinding {

    public final ConstraintLayout mRootLayout;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public TeamFriendViewBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, then name, income, avatar and time at 1 to 4. There are no
        // includes and no views mapped by id only.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private TeamFriendViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (RoundedImageView) bindings[3], (TextView) bindings[4]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvIncome.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvTime.setTag(null);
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
        // 18 is the only variable id accepted. Any other id is refused by returning false.
        if (18 == variableId) {
            setFriendGiveIncome((FriendGiveIncome) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFriendGiveIncome(FriendGiveIncome friendGiveIncome) {
        this.mFriendGiveIncome = friendGiveIncome;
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
        FriendGiveIncome friendGiveIncome = this.mFriendGiveIncome;
        String avatar = null;
        String nickname = null;
        String createTime = null;
        String incomeText = null;
        // Either bit, an item set or a full invalidate, recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
            int amount = 0;
            if (friendGiveIncome != null) {
                avatar = friendGiveIncome.getAvatar();
                nickname = friendGiveIncome.getNickname();
                createTime = friendGiveIncome.getCreateTime();
                amount = friendGiveIncome.getAmount();
            }
            // The amount is counted in cents: 12345 becomes 123.45, 5 becomes 0.05, and a null
            // item gives 0.00.
            incomeText = new DecimalFormat("0.00").format(amount / 100.0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, nickname);
            TextViewBindingAdapter.setText(this.tvIncome, incomeText);
            // With a null url, the error drawable, which here is the same profile placeholder, is
            // what stays shown.
            DataBindUtils.loadImage(this.ivAvatar, avatar, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.icon_profile_avatar));
            TextViewBindingAdapter.setText(this.tvTime, createTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): friendGiveIncome
        flag 1 (0x2L): null
    flag mapping end*/
}
