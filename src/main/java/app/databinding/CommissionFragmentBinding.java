/*
 * Drives the commission screen from a view model's LiveData and three other variables, using one
 * dirty word. Bits 0x1 to 0x10 belong to the five LiveData fields and are set by onFieldChange()
 * when an observed value changes. Bits 0x20 to 0x100 are set by the four setters through
 * markDirty(), and 0x200 by invalidateAll(). executeBindings() swaps the word to zero and, when
 * the view model changed or a full pass is due, registers the LiveData again. It then reads their
 * values and updates only the view groups whose own bit, the view-model bit or the full bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bellelin.arch.model.bean.AccountBalanceBean;
import com.bellelin.arch.model.bean.CommissionLeaderboardBean;
import com.bellelin.arch.model.bean.DyUserInfoBean;
import com.bellelin.arch.model.bean.UserBean;
import com.bellelin.koc.R;
import com.bellelin.koc.commission.CommissionFragment;
import com.bellelin.koc.commission.CommissionViewModel;
import com.bellelin.koc.datebindingadapter.ImageViewBindAdapter;
import com.bellelin.koc.datebindingadapter.MarqueeViewBindAdapter;
import com.bellelin.koc.datebindingadapter.RecyclerViewBindAdapter;
import com.bellelin.koc.datebindingadapter.TabLayoutBindAdapter;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;

/**
 * The commission screen. Local fields 0 to 4 are the view model's LiveData (title, user, the
 * leaderboard, the balance and the marquee texts); the variables are the view model (10), the
 * click proxy (5), the leaderboard adapter (6) and the tab bean (9).
 */
public class CommissionFragmentBinding extends CommissionBaseBinding {

    /**
     * Maps two ids to slots 9 and 12. The 13 passed to mapBindings() must stay above 12, the
     * highest slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.top_view, 12);
    }
    // views
    public final ConstraintLayout mRootLayout;
    public final RecyclerView leaderboardList;
    public final TextView inviteView;
    // listeners, one per click proxy method
    private final ClickProxyListener[] mClickListeners = new ClickProxyListener[3];

    /**
     * Starts with every bit set, so hasPendingBindings() is true until the constructor's
     * invalidateAll() narrows the word to FLAG_ALL.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Bits 0x1 to 0x10 belong to the LiveData local fields 0 to 4. The variable flags therefore
     * start at 0x20 and must not overlap them.
     */
    private static final long FLAG_VIEW_MODEL = 0x20L;
    private static final long FLAG_CLICK_PROXY = 0x40L;
    private static final long FLAG_ADAPTER = 0x80L;
    private static final long FLAG_TAB_BEAN = 0x100L;
    private static final long FLAG_ALL = 0x200L;

    public CommissionFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private CommissionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches the five LiveData registered under indices 0 to 4 in
        // executeBindings(). onFieldChange() rejects any higher index.
        super(bindingComponent, root, 5, (TabLayout) bindings[1], (MarqueeView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (RoundedImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (View) bindings[9]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.marqueeView.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.avatar.setTag(null);
        this.amountText.setTag(null);
        this.timeText.setTag(null);
        this.tipText.setTag(null);
        this.leaderboardList = (RecyclerView) bindings[10];
        this.leaderboardList.setTag(null);
        this.inviteView = (TextView) bindings[11];
        this.inviteView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with FLAG_ALL, which every group check in executeBindings()
                // includes. The next pass therefore rewrites every view and registers every
                // LiveData again.
                mDirtyFlags = FLAG_ALL;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 10, 5, 6 and 9 route to the four setters. Any other id returns false.
        if (10 == variableId) {
            setViewModel((CommissionViewModel) variable);
        }
        else if (5 == variableId) {
            setClickProxy((CommissionFragment.ClickProxy) variable);
        }
        else if (6 == variableId) {
            setAdapter((ListAdapter<CommissionLeaderboardBean, RecyclerView.ViewHolder>) variable);
        }
        else if (9 == variableId) {
            setTabBean((CommissionFragment.TabBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CommissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        markDirty(FLAG_VIEW_MODEL, 10);
    }

    public void setClickProxy(@Nullable CommissionFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        markDirty(FLAG_CLICK_PROXY, 5);
    }

    public void setAdapter(@Nullable ListAdapter<CommissionLeaderboardBean, RecyclerView.ViewHolder> Adapter) {
        this.mAdapter = Adapter;
        markDirty(FLAG_ADAPTER, 6);
    }

    public void setTabBean(@Nullable CommissionFragment.TabBean TabBean) {
        this.mTabBean = TabBean;
        markDirty(FLAG_TAB_BEAN, 9);
    }

    /**
     * Sets the bit under the lock, then notifies observers of the variable id and schedules a
     * rebind. Several setter calls before one pass simply OR their bits together.
     */
    private void markDirty(long flag, int variableId) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is the LiveData whose dirty bit is 1 << n.
        if (localFieldId < 5 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Registers the LiveData as local field index when a new view model or a full rebind is
     * pending, and returns its current value.
     */
    private Object observe(long dirtyFlags, int index, MutableLiveData<?> liveData) {
        // Registration is redone only when a new view model may supply different LiveData objects.
        // A null liveData is still passed on, and the method returns null for it.
        if ((dirtyFlags & (FLAG_VIEW_MODEL | FLAG_ALL)) != 0) {
            updateLiveDataRegistration(index, liveData);
        }
        return liveData != null ? liveData.getValue() : null;
    }

    /**
     * A group counts as changed when its own bit is set, or when a view-model change or a full
     * refresh is pending, since either can give every LiveData a new value. Example: flags 0x8
     * match mask 0x8, while flags 0x40 match none of the LiveData groups.
     */
    private static boolean changed(long dirtyFlags, long mask) {
        return (dirtyFlags & (mask | FLAG_VIEW_MODEL | FLAG_ALL)) != 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommissionViewModel viewModel = this.mViewModel;
        CommissionFragment.ClickProxy clickProxy = this.mClickProxy;
        ListAdapter<CommissionLeaderboardBean, RecyclerView.ViewHolder> adapter = this.mAdapter;
        CommissionFragment.TabBean tabBean = this.mTabBean;

        // Each pass reads all five values, even when a group is skipped, so the locals below hold
        // current values.
        String title = (String) observe(dirtyFlags, 0, viewModel != null ? viewModel.getTitle() : null);
        UserBean userBean = (UserBean) observe(dirtyFlags, 1, viewModel != null ? viewModel.getUserBean() : null);
        Object submitList = observe(dirtyFlags, 2, viewModel != null ? viewModel.getSubmitList() : null);
        AccountBalanceBean userBalance = (AccountBalanceBean) observe(dirtyFlags, 3, viewModel != null ? viewModel.getUserBalance() : null);
        Object scrollText = observe(dirtyFlags, 4, viewModel != null ? viewModel.getScrollText() : null);

        if (changed(dirtyFlags, 0x1L)) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if (changed(dirtyFlags, 0x2L)) {
            // A user without a nested user bean still gets its avatar set, while the name is set
            // to null.
            DyUserInfoBean dyUser = userBean != null ? userBean.getDyUser() : null;
            ImageViewBindAdapter.setAvatarImg(this.avatar, userBean != null ? userBean.getHeadUrl() : null);
            TextViewBindingAdapter.setText(this.nameText, dyUser != null ? dyUser.getNickname() : null);
        }
        // The list is rebound when its data, the adapter or the view model changes, but only once
        // an adapter is set. With a null adapter the list is left as it was.
        if (changed(dirtyFlags, 0x4L | FLAG_ADAPTER) && adapter != null) {
            RecyclerViewBindAdapter.recyclerViewAdapterBase(this.leaderboardList, adapter, (ArrayList<CommissionLeaderboardBean>) submitList);
        }
        if (changed(dirtyFlags, 0x8L)) {
            TextViewBindingAdapter.setText(this.amountText, userBalance != null ? userBalance.getTotalAmountStr() : null);
            TextViewBindingAdapter.setText(this.timeText, userBalance != null ? userBalance.getCanWithdrawAmountStr() : null);
        }
        if (changed(dirtyFlags, 0x10L)) {
            MarqueeViewBindAdapter.setMarqueeTextView(this.marqueeView, (ArrayList<String>) scrollText);
        }
        // Tabs are set up only for a new tab bean or a full refresh. A view-model change alone
        // leaves them untouched, and a null bean leaves the tab layout as it was.
        if ((dirtyFlags & (FLAG_TAB_BEAN | FLAG_ALL)) != 0 && tabBean != null) {
            TabLayoutBindAdapter.setTabLayoutAdapterBase(this.tabLayout, tabBean.getArrayList(), tabBean.getSelectIndex(), tabBean.getClickItem());
        }
        if ((dirtyFlags & (FLAG_CLICK_PROXY | FLAG_ALL)) != 0) {
            // This order must match mClickListeners and the method numbers in ClickProxyListener:
            // the avatar calls headClick, inviteView calls inviteFriend and tipText calls
            // withdraw.
            View[] views = {this.avatar, this.inviteView, this.tipText};
            for (int i = 0; i < views.length; i++) {
                // With no proxy, every listener is removed from its view, while the cached
                // listener objects stay for reuse.
                if (clickProxy == null) {
                    views[i].setOnClickListener(null);
                    continue;
                }
                if (mClickListeners[i] == null) {
                    mClickListeners[i] = new ClickProxyListener(i);
                }
                // Existing listeners are pointed at the new proxy rather than rebuilt, so each
                // view keeps the same listener object.
                mClickListeners[i].value = clickProxy;
                views[i].setOnClickListener(mClickListeners[i]);
            }
        }
    }

    /**
     * Calls one method of the click proxy: 0 headClick, 1 inviteFriend, 2 withdraw.
     */
    public static class ClickProxyListener implements View.OnClickListener {
        private final int method;
        private CommissionFragment.ClickProxy value;

        ClickProxyListener(int method) {
            this.method = method;
        }

        @Override
        public void onClick(View arg0) {
            // Any method number other than 0 or 1 calls withdraw. value is assigned in
            // executeBindings() before the listener is attached to a view.
            switch (method) {
                case 0: value.headClick(); break;
                case 1: value.inviteFriend(); break;
                default: value.withdraw(); break;
            }
        }
    }
}
