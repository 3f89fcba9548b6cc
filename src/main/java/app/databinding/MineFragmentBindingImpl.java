/*
 * Keeps the mine screen in step with its view model: the avatar, nickname and invitation code
 * follow the user LiveData, and the click listener is fanned out to the entry views. Setters mark
 * flags and request a rebind. executeBindings snapshots the flags, rereads the user when the view
 * model, its LiveData or an invalidate changed, and reattaches listeners when the listener or an
 * invalidate changed. updateLiveDataRegistration keeps the observer on the current user LiveData,
 * so its updates come back through onFieldChange. Each pass ends by flushing the header include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bellelin.arch.model.bean.DyUserInfoBean;
import com.bellelin.arch.model.bean.UserBean;
import com.bellelin.arch.utils.DataBindUtils;
import com.bellelin.arch.utils.NoRepeatClickListener;
import com.bellelin.koc.R;
import com.bellelin.koc.ui.main.MainViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The mine screen. The balance header is the included include_mine_account_balance (local field
 * 0); the view model's user LiveData (local field 1) gives the avatar, the nickname and the
 * invitation code. The click listener goes to every entry of the screen. The variables are the
 * view model (24) and the click listener (4).
 */
public class MineFragmentBindingImpl extends MineFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots. The root in slot 0 holds include_mine_account_balance in slot 1, which
        // arrives as a FragmentAccountBalanceBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"include_mine_account_balance"}, new int[] {1}, new int[] {R.layout.include_mine_account_balance});
        // Slot 10 is absent here because the nickname view is data-bound and found through its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.ll_input_invitation_code, 3);
        sViewsWithIds.put(R.id.ll_invite_friends, 4);
        sViewsWithIds.put(R.id.ll_mine_functions, 5);
        sViewsWithIds.put(R.id.ll_mine_menus, 6);
        sViewsWithIds.put(R.id.rv_mine_menus, 7);
        sViewsWithIds.put(R.id.top_view, 8);
        sViewsWithIds.put(R.id.tv_open_member, 9);
        sViewsWithIds.put(R.id.tv_my_account, 11);
        sViewsWithIds.put(R.id.tv_my_applicant, 12);
        sViewsWithIds.put(R.id.tv_my_collect, 13);
        sViewsWithIds.put(R.id.tv_my_orders, 14);
        sViewsWithIds.put(R.id.tv_my_team, 15);
        sViewsWithIds.put(R.id.tv_user_invitation_code, 16);
        sViewsWithIds.put(R.id.tv_vip_grade, 17);
        sViewsWithIds.put(R.id.tv_copy_invitation_code, 18);
    }
    // views
    public final ConstraintLayout mRootLayout;
    public final TextView copyCodeView;

    /**
     * Replaced by 0x10 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the header and the user LiveData. Slots 1 to 17 go to
        // MineFragmentBinding in its parameter order, so slot 16, tv_user_invitation_code, becomes
        // totalText.
        super(bindingComponent, root, 2, (FragmentAccountBalanceBinding) bindings[1], (RoundedImageView) bindings[2],
                (LinearLayoutCompat) bindings[3], (LinearLayoutCompat) bindings[4], (LinearLayoutCompat) bindings[5],
                (LinearLayoutCompat) bindings[6], (RecyclerView) bindings[7], (View) bindings[8],
                (AppCompatTextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12],
                (TextView) bindings[13], (TextView) bindings[14], (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17]);
        // Makes this binding the header's container, so the header's rebind requests go through
        // it.
        setContainedBinding(this.header);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The nickname view is the bound view found by tag, so its tag is cleared.
        this.nameText.setTag(null);
        // Slot 18 comes after the parent's parameters, so it is kept here; it also receives the
        // click listener.
        this.copyCodeView = (TextView) bindings[18];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner. The owner also lets the user LiveData registration
        // receive updates.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both masks 0x16 and 0x18, so the next pass rebinds the user
                // views and reattaches the listener.
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work counts as pending here, since executeBindings flushes it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 24 stores the view model and 4 the click listener; other ids return false and change
        // nothing.
        if (24 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else if (4 == variableId) {
            setClickListener((NoRepeatClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in mask 0x16 only: a new view model rereads the user but leaves the listeners
            // as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable NoRepeatClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x8 is in mask 0x18 only, so a new listener is reattached without rereading the
            // user.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the balance header include, 1 the user LiveData; field id 0 means any change.
        if (localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                // Example: a new value in the user LiveData arrives as local field 1 and sets 0x2,
                // which is inside 0x16, so the avatar, nickname and code are rewritten in the next
                // pass. A header change sets 0x1, which is outside both masks.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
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
        MainViewModel viewModel = this.mViewModel;
        NoRepeatClickListener clickListener = this.mClickListener;
        MutableLiveData<UserBean> viewModelUser = null;
        UserBean user = null;
        DyUserInfoBean dyUser = null;
        String headUrl = null;
        String nickname = null;
        String invitationCodeText = null;

        // Mask 0x16 covers the user LiveData, the view model and the invalidate flag.
        if ((dirtyFlags & 0x16L) != 0) {
            if (viewModel != null) {
                viewModelUser = viewModel.getUser();
            }
            // Runs even with a null view model. The registration for field 1 is then replaced by
            // null, so a LiveData from a former view model stops triggering passes.
            updateLiveDataRegistration(1, viewModelUser);
            if (viewModelUser != null) {
                user = viewModelUser.getValue();
            }
            // A null view model, LiveData value or user leaves all three values null. A user with
            // no Dy user keeps the avatar and code but gets a null nickname.
            if (user != null) {
                headUrl = user.getHeadUrl();
                dyUser = user.getDyUser();
                // the screen copies this text from its fifth character on
                invitationCodeText = "邀请码：" + user.getInviteCode();
            }
            if (dyUser != null) {
                nickname = dyUser.getNickname();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The profile placeholder drawable goes to DataBindUtils.loadImage alongside the URL.
            DataBindUtils.loadImage(this.avatar, headUrl, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.icon_profile_avatar));
            TextViewBindingAdapter.setText(this.nameText, nickname);
            TextViewBindingAdapter.setText(this.totalText, invitationCodeText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Eleven views share one listener, which receives the clicked view to tell them apart.
            // A null listener is set on all eleven as well.
            View[] clickViews = {this.avatar, this.topLayout, this.midLayout, this.titleText, this.balanceText,
                    this.moneyText, this.tipText, this.hintText, this.countText, this.totalText, this.copyCodeView};
            for (View view : clickViews) {
                view.setOnClickListener(clickListener);
            }
        }
        // Runs whatever flags were set, flushing the header's pending bindings.
        executeBindingsOn(header);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.user
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
