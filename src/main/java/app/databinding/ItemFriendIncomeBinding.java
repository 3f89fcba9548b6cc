/*
 * Abstract binding for a row showing income given by a friend. It holds one FriendGiveIncome
 * variable with an abstract setter, plus an avatar and three text views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bellelin.arch.model.bean.FriendGiveIncome;

public abstract class ItemFriendIncomeBinding extends ViewDataBinding {
    // variables
    public FriendGiveIncome mFriendGiveIncome;

    // views
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;
    public final TextView tvIncome;
    public final TextView tvName;
    public final TextView tvTime;

    /**
     * The argument order (name, income, avatar, time) differs from the field order. Name, income
     * and time share a type, so passing them in the wrong order still compiles.
     */
    public ItemFriendIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvName, TextView tvIncome
        , com.makeramen.roundedimageview.RoundedImageView ivAvatar, TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvIncome = tvIncome;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }
    public abstract void setFriendGiveIncome(FriendGiveIncome friendGiveIncome);
}
