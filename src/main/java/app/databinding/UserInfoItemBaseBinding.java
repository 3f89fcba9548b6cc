/*
 * Base binding for a user info row that keeps root layout, avatar, verified icon, video count, fan
 * count and nickname views, plus the bound DyUserInfoBean. The subclass implements setUserInfo and
 * the rebinding that writes the bean's values into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.DyUserInfoBean;

public abstract class UserInfoItemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RoundedImageView avatarImage;
    public final ImageView verifiedIcon;
    public final TextView videoCountText;
    public final TextView fanCountText;
    public final TextView nicknameText;
    /**
     * Null until setUserInfo runs. With no bean, the subclass shows zero counts and a null avatar
     * and nickname.
     */
    public DyUserInfoBean userInfo;

    public UserInfoItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, RoundedImageView avatarImage, ImageView verifiedIcon, TextView videoCountText, TextView fanCountText, TextView nicknameText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.verifiedIcon = verifiedIcon;
        this.videoCountText = videoCountText;
        this.fanCountText = fanCountText;
        this.nicknameText = nicknameText;
    }

    public abstract void setUserInfo(DyUserInfoBean userInfo);

}
