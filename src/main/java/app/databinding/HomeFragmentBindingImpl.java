/*
 * Binds the home screen layout to a MainViewModel. The avatar image and the nickname text follow
 * the viewModel's user LiveData, and all other mapped views are only handed to the base class.
 * setViewModel() or a change in the user LiveData sets dirty bits and requests a rebind.
 * executeBindings() then takes and clears the flags under the lock, registers the current user
 * LiveData at local field 0, and reads the avatar and nickname through UserBean and
 * DyUserInfoBean. Any of the three low bits triggers the same full update, because every check
 * uses the mask 0x7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.DyUserInfoBean;
import com.bellelin.arch.model.bean.UserBean;
import com.bellelin.arch.utils.DataBindUtils;
import com.bellelin.koc.R;
import com.bellelin.koc.ui.main.MainViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Bit 0x1 means the user LiveData reported a change, 0x2 means a new viewModel was set, and 0x4 is
 * the full rebind from invalidateAll(). Slots 1 and 2 are left out of viewIds because they are the two views
 * executeBindings() writes to.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding {


    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    public final CoordinatorLayout rootLayout2;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appbar_layout, 3);
        viewIds.put(R.id.cl_header, 5);
        viewIds.put(R.id.toolbar_layout, 4);
        viewIds.put(R.id.top_view, 6);
        viewIds.put(R.id.iv_contact_service, 7);
        viewIds.put(R.id.iv_home_vip_card, 8);
        viewIds.put(R.id.tv_tasks_title, 9);
        viewIds.put(R.id.tv_look_more, 10);
        viewIds.put(R.id.tl_tasks_category, 11);
        viewIds.put(R.id.rv_tasks_subcategory, 12);
        viewIds.put(R.id.srl_tasks, 13);
        viewIds.put(R.id.rv_tasks, 14);
    }

    public HomeFragmentBindingImpl(DataBindingComponent component, View root) {
        // There are fifteen slots: the root at 0, the two bound views at 1 and 2 (which need no
        // viewIds entry), and the listed ids at 3 through 14.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, viewIds));
    }

    // the layout's views are mapped once and handed in here
    private HomeFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The local field count of 1 matches the single LiveData slot used by
        // updateLiveDataRegistration(0, ...).
        super(component, root, 1, (AppBarLayout) bindings[3], (ConstraintLayout) bindings[5], (ImageView) bindings[7], (RoundedImageView) bindings[1], (ImageView) bindings[8], (RecyclerView) bindings[14], (RecyclerView) bindings[12], (SmartRefreshLayout) bindings[13], (TabLayout) bindings[11], (CollapsingToolbarLayout) bindings[4], (View) bindings[6], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[9]);
        dirtyFlags = -1;
        // The tags on the two bound views and on the root are cleared now that mapping is done.
        bannerView.setTag(null);
        this.rootLayout2 = (CoordinatorLayout) bindings[0];
        this.rootLayout2.setTag(null);
        followCountView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Index 0 is the user LiveData registered in executeBindings(); its changes set bit 0x1.
     */
    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        switch (index) {
            case 0:
                return onChangeViewModelUser((MutableLiveData) obj, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int setNumber, Object obj) {
        boolean variableSet = true;
        // Only variable id 24 is accepted. Any other id returns false and leaves viewModel and the
        // flags untouched.
        if (24 == setNumber) {
            setViewModel((MainViewModel) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        // The field is written before the dirty bit is set, so the rebind scheduled by
        // requestRebind() reads the new viewModel. notifyPropertyChanged(24) informs observers of
        // this binding that the variable changed.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change flagged during this run sets
        // fresh bits and leads to another pass, instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        LiveData viewModelUser = null;
        String stringNickname = null;
        boolean nicknameIsNull = false;
        String stringAvatar = null;
        DyUserInfoBean userDyUser = null;
        UserBean viewModelUserValue = null;
        String nicknameText = null;

        // The mask 0x7 covers the user-change, new-viewModel and full-rebind bits, so any of them
        // reloads the whole chain from viewModel to nickname.
        if ((dirtyFlags & 0x7) != 0) {

                if (viewModel != null) {
                    viewModelUser = viewModel.getUser();
                }
            // Slot 0 is the index onFieldChange() routes to onChangeViewModelUser. This is called even when
            // viewModelUser is null, which happens when no viewModel is set.
            updateLiveDataRegistration(0, viewModelUser);

            // Each link (user LiveData, its value, the DyUserInfoBean) is checked for null. If any
            // link is missing, the avatar and nickname stay null instead of throwing.
            if (viewModelUser != null) {
                viewModelUserValue = (UserBean) viewModelUser.getValue();
            }

                if (viewModelUserValue != null) {
                    userDyUser = viewModelUserValue.getDyUser();
                }

                if (userDyUser != null) {
                    stringAvatar = userDyUser.getAvatar();
                    stringNickname = userDyUser.getNickname();
                }

                // 0x10 records a null nickname and 0x8 a present one. The later checks test only
                // 0x7.
                nicknameIsNull = stringNickname == null;
                if ((dirtyFlags & 0x7) != 0) {
                    if (nicknameIsNull) {
                        dirtyFlags |= 0x10;
                    } else {
                        dirtyFlags |= 0x8;
                    }
                }
        }
        // For example, if the DyUserInfoBean's nickname is null, the text becomes the fixed prompt
        // string. If the nickname is "abc", that is shown as is.
        if ((dirtyFlags & 0x7) != 0) {
            // without a nickname the prompt text is shown instead
            nicknameText = nicknameIsNull ? "\u6388\u6743\u6296\u97f3\u53f7" : stringNickname;
        }
        if ((dirtyFlags & 0x7) != 0) {
            // The avatar value, which may be null, is passed to DataBindUtils.loadImage() together
            // with the profile placeholder drawable read from this view's context.
            DataBindUtils.loadImage(this.bannerView, stringAvatar, AppCompatResources.getDrawable(this.bannerView.getContext(), R.drawable.icon_profile_avatar));
            TextViewBindingAdapter.setText(this.followCountView, nicknameText);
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
            // Assigning 0x4 drops any earlier bits. The output loses nothing, because 0x4 alone
            // passes every 0x7 check and rebuilds both views.
            this.dirtyFlags = 0x4;
        }
        requestRebind();
    }

    /**
     * Field id 0 is the id a LiveData change arrives with. Other ids return false, so no rebind is
     * requested for them.
     */
    private boolean onChangeViewModelUser(MutableLiveData user, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                }
                return true;
            }

        }
        return false;
    }
}
