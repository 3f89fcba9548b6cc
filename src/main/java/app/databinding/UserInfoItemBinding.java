/*
 * Binds a DyUserInfoBean to a user info row. The avatar loads with a profile placeholder, the
 * video and fan counts are shown after fixed label prefixes, and the nickname is set as text.
 * setUserInfo stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings clears the flags under the lock and rewrites all four views whenever either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.DyUserInfoBean;
import com.bellelin.arch.utils.DataBindUtils;
import com.bellelin.koc.R;

public class UserInfoItemBinding extends UserInfoItemBaseBinding {
    /**
     * Included Views
     */
    public static final SparseIntArray sViewsWithIds;


    /**
     * Dirty Flag
     */
    public long dirtyFlags = -1;

    static {
        // Only the view with the select id is found by id, into slot 5; the rest come from binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_select, 5);
    }

    public UserInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        // the views are mapped first, since the base constructor takes them
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private UserInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots as passed to the base: 0 root, 1 avatar, 5 the id-mapped icon, 4 video count, 3
        // fan count, 2 nickname. A swapped index would put the wrong view into a field.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RoundedImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.videoCountText.setTag(null);
        this.fanCountText.setTag(null);
        this.nicknameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The initial 0x2 makes the first pass show the placeholder avatar and zero counts until a
        // bean is set.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting under the lock means a concurrent setUserInfo only sets a bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int userInfoFanCount = 0;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoVideoCountAppend = null;
        java.lang.String userInfoFanCountAppend = null;
        java.lang.String userInfoNickname = null;
        int userInfoVideoCount = 0;
        DyUserInfoBean userInfo = this.userInfo;

        if ((dirtyFlags & 0x3L) != 0L) {

                if (userInfo != null) {
                    // read userInfo.videoCount
                    userInfoVideoCount = userInfo.getVideoCount();
                    // read userInfo.fanCount
                    userInfoFanCount = userInfo.getFanCount();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.nickname
                    userInfoNickname = userInfo.getNickname();
                }
                // A videoCount of 37 gives the prefix followed by "37". A null userInfo leaves
                // both counts at 0, so each text ends in "0".
                userInfoVideoCountAppend = "视频：" + userInfoVideoCount;
                userInfoFanCountAppend = "粉丝：" + userInfoFanCount;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // Called even when the avatar is null, passing the profile placeholder drawable.
            DataBindUtils.loadImage(this.avatarImage, userInfoAvatar, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.icon_profile_avatar));
            TextViewBindingAdapter.setText(this.videoCountText, userInfoVideoCountAppend);
            TextViewBindingAdapter.setText(this.fanCountText, userInfoFanCountAppend);
            TextViewBindingAdapter.setText(this.nicknameText, userInfoNickname);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setUserInfo(DyUserInfoBean userInfo) {
        this.userInfo = userInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies with id 18, then schedules executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Sets the variable.
     *
     * @param variableId id of the variable
     * @param variable   new value
     *
     * @return true if variable can be set and the data binding layout supports the variable, false otherwise
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 18 is accepted, through setUserInfo; other ids return false and a wrong type
        // throws ClassCastException.
        if (18 == variableId) {
            setUserInfo((DyUserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
