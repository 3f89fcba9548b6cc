/*
 * Binds the invite screen from two variables, a view model and a click proxy, plus one observed
 * LiveData. Setters and the LiveData callback OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears those bits. It then reads the model's user
 * LiveData for the avatar URL and the invite code, and wires the back and save views to listeners
 * that forward to the proxy. Each group of views is touched only when one of its bits is set, and
 * bit 0x8 forces both groups.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bellelin.arch.model.bean.UserBean;
import com.bellelin.koc.R;
import com.bellelin.koc.commission.InviteActivity;
import com.bellelin.koc.commission.InviteViewModel;
import com.bellelin.koc.datebindingadapter.ImageViewBindAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The invite screen. The user LiveData of the view model gives the avatar and the invite code;
 * the back and save texts call the click proxy.
 */
public class ActivityInviteBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only top_view is given by id, in slot 1, and the constructor does not keep it. Slots 2
        // to 5 are read as the back, avatar, invite code and save views.
        sViewsWithIds.put(R.id.top_view, 1);
    }
    // views
    public final ConstraintLayout mRootLayout;
    public final ImageView backView;
    public final RoundedImageView avatarView;
    public final TextView inviteCodeText;
    public final TextView saveView;
    // variables
    @Nullable
    public InviteViewModel mViewModel;
    @Nullable
    public InviteActivity.ClickProxy mClickProxy;
    // listeners
    private OnClickListenerImpl mClickProxyBackListener;
    /**
     * Created on first need and reused on later passes; each pass points them at the current
     * proxy.
     */
    private OnClickListenerImpl mClickProxySaveListener;

    /**
     * All ones until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInviteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the view model's userBean LiveData.
        super(bindingComponent, root, 1);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.backView = (ImageView) bindings[2];
        this.backView.setTag(null);
        this.avatarView = (RoundedImageView) bindings[3];
        this.avatarView.setTag(null);
        this.inviteCodeText = (TextView) bindings[4];
        this.inviteCodeText.setTag(null);
        this.saveView = (TextView) bindings[5];
        this.saveView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag. It is in both masks, 0xb and 0xc, that
                // executeBindings tests, so the next pass sets every view.
                mDirtyFlags = 0x8L;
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
        // Any id other than 16 or 15 leaves the binding unchanged and returns false.
        if (16 == variableId) {
            setViewModel((InviteViewModel) variable);
        }
        else if (15 == variableId) {
            setClickProxy((InviteActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable InviteViewModel ViewModel) {
        // Stored before the bit is set, so the pass that the bit triggers reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in mask 0xb only. A new model therefore re-reads and re-registers its user
            // LiveData and leaves the click listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public InviteViewModel getViewModel() {
        return mViewModel;
    }

    public void setClickProxy(@Nullable InviteActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x4 is in mask 0xc only. A new proxy rewires the two listeners but does not touch
            // the avatar or the code text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public InviteActivity.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id, or a non-zero fieldId, returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                // the user LiveData posted a new value
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteViewModel viewModel = this.mViewModel;
        InviteActivity.ClickProxy clickProxy = this.mClickProxy;
        MutableLiveData<UserBean> viewModelUserBean = null;
        // Everything starts null, so a missing model, LiveData or value ends with null passed to
        // the avatar and text adapters.
        UserBean userBean = null;
        String headUrl = null;
        String inviteCode = null;
        OnClickListenerImpl backListener = null;
        OnClickListenerImpl saveListener = null;

        // Mask 0xb is userBean, viewModel and full rebind. For example, a post to the LiveData
        // sets 0x1, and 0x1 & 0xb is non-zero, so the avatar and code are read again.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                viewModelUserBean = viewModel.getUserBean();
            }
            // Registration is redone on each such pass, so local field 0 follows whichever
            // LiveData the current model returns, or null when there is no model.
            updateLiveDataRegistration(0, viewModelUserBean);
            if (viewModelUserBean != null) {
                userBean = viewModelUserBean.getValue();
            }
            if (userBean != null) {
                headUrl = userBean.getHeadUrl();
                inviteCode = userBean.getInviteCode();
            }
        }
        // Mask 0xc is clickProxy and full rebind. Listeners are built or re-pointed only when a
        // proxy is present.
        if ((dirtyFlags & 0xcL) != 0 && clickProxy != null) {
            backListener = (mClickProxyBackListener == null ? mClickProxyBackListener = new OnClickListenerImpl(true) : mClickProxyBackListener).setValue(clickProxy);
            saveListener = (mClickProxySaveListener == null ? mClickProxySaveListener = new OnClickListenerImpl(false) : mClickProxySaveListener).setValue(clickProxy);
        }
        // Kept apart from the block above so that, with a null proxy, both listeners stay null and
        // the two views lose their click handlers.
        if ((dirtyFlags & 0xcL) != 0) {
            this.backView.setOnClickListener(backListener);
            this.saveView.setOnClickListener(saveListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Same mask as the read above, so these views get exactly the values read in that
            // block.
            ImageViewBindAdapter.setAvatarImg(this.avatarView, headUrl);
            TextViewBindingAdapter.setText(this.inviteCodeText, inviteCode);
        }
    }

    /**
     * Calls back() or save() on the click proxy it holds.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * true calls back(), false calls save().
         */
        private final boolean back;
        private InviteActivity.ClickProxy value;

        OnClickListenerImpl(boolean back) {
            this.back = back;
        }

        public OnClickListenerImpl setValue(InviteActivity.ClickProxy value) {
            this.value = value;
            // Gives null for a null proxy, so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            if (back) {
                this.value.back();
            } else {
                this.value.save();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): null
    flag mapping end*/
}
