/*
 * Binds the team screen from five variables and ten view-model LiveData fields, all tracked in one
 * 64-bit dirty mask. Bits 0x1 to 0x200 are the LiveData fields by index, 0x400 to 0x4000 are the
 * variables, and 0x8000 is a full rebind. Setters go through markDirty and LiveData changes
 * through onFieldChange; both only set bits and request a rebind. executeBindings takes and clears
 * the mask and re-reads every LiveData through observe, which re-registers them only for a new
 * model or a full pass. It then updates each group of views only when its own bit, the view-model
 * bit or the full bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bellelin.arch.model.bean.FriendGiveIncome;
import com.bellelin.arch.model.bean.MyLevelBean;
import com.bellelin.arch.model.bean.MyTeamInfoBean;
import com.bellelin.koc.R;
import com.bellelin.koc.datebindingadapter.ImageViewBindAdapter;
import com.bellelin.koc.datebindingadapter.RecyclerViewBindAdapter;
import com.bellelin.koc.datebindingadapter.SmartRefreshLayoutBindAdapter;
import com.bellelin.koc.datebindingadapter.TabLayoutBindAdapter;
import com.bellelin.koc.ui.team.TeamActivity;
import com.bellelin.koc.ui.team.TeamViewModel;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * The team screen. Local fields 0 to 9 are the view model's LiveData (tab text and index, the
 * friend list, team and level info, the activation code switch and the four refresh states); the
 * variables are the view model (22), the click proxy (20), the friend adapter (23), the refresh
 * listener (19) and the tab bean (21).
 */
public class ActivityTeamBinding extends TeamBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // top_view, the title row and the title text are given by id, in slots 1, 2 and 4; the
        // other slots up to 15 are filled by mapBindings.
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.rl_team_title, 2);
        sViewsWithIds.put(R.id.tv_team_title, 4);
    }
    // views
    public final ConstraintLayout mRootLayout;
    public final ImageView backView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView friendList;
    public final TextView detailView;
    public final TextView activationView;
    // listeners, one per click proxy method
    private final ClickProxyListener[] mClickListeners = new ClickProxyListener[5];

    /**
     * All ones until the constructor's invalidateAll replaces it with FLAG_ALL.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The variable flags sit above bits 0x1 to 0x200, which belong to the ten LiveData fields by
     * index.
     */
    private static final long FLAG_VIEW_MODEL = 0x400L;
    private static final long FLAG_CLICK_PROXY = 0x800L;
    private static final long FLAG_ADAPTER = 0x1000L;
    private static final long FLAG_REFRESH_LISTENER = 0x2000L;
    private static final long FLAG_TAB_BEAN = 0x4000L;
    /**
     * FLAG_ALL is part of every test in executeBindings, so setting it alone makes the next pass
     * update every view group.
     */
    private static final long FLAG_ALL = 0x8000L;

    public ActivityTeamBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots, 0 to 15, matching the indices read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityTeamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 local fields, one for each LiveData that executeBindings observes, at indices 0 to 9.
        super(bindingComponent, root, 10, (TextView) bindings[4], (TextView) bindings[6], (RoundedImageView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[8], (TabLayout) bindings[11], (TextView) bindings[9],
                (TextView) bindings[10], (RelativeLayout) bindings[2], (View) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.backView = (ImageView) bindings[3];
        this.backView.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.rankText.setTag(null);
        this.balanceText.setTag(null);
        this.inviteText.setTag(null);
        this.remarkText.setTag(null);
        this.tabLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[12];
        this.refreshLayout.setTag(null);
        this.friendList = (RecyclerView) bindings[13];
        this.friendList.setTag(null);
        this.detailView = (TextView) bindings[14];
        this.detailView.setTag(null);
        this.activationView = (TextView) bindings[15];
        this.activationView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id not listed returns false and changes nothing.
        if (22 == variableId) {
            setViewModel((TeamViewModel) variable);
        }
        else if (20 == variableId) {
            setClickProxy((TeamActivity.ClickProxy) variable);
        }
        else if (23 == variableId) {
            // The cast is unchecked; the list's item type is not verified at run time.
            setAdapter((ListAdapter<FriendGiveIncome, RecyclerView.ViewHolder>) variable);
        }
        else if (19 == variableId) {
            setRefreshListener((OnRefreshLoadMoreListener) variable);
        }
        else if (21 == variableId) {
            setTabBean((TeamActivity.TabBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TeamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        markDirty(FLAG_VIEW_MODEL, 22);
    }

    public void setClickProxy(@Nullable TeamActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        markDirty(FLAG_CLICK_PROXY, 20);
    }

    public void setAdapter(@Nullable ListAdapter<FriendGiveIncome, RecyclerView.ViewHolder> Adapter) {
        this.mAdapter = Adapter;
        markDirty(FLAG_ADAPTER, 23);
    }

    public void setRefreshListener(@Nullable OnRefreshLoadMoreListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        markDirty(FLAG_REFRESH_LISTENER, 19);
    }

    public void setTabBean(@Nullable TeamActivity.TabBean TabBean) {
        this.mTabBean = TabBean;
        markDirty(FLAG_TAB_BEAN, 21);
    }

    /**
     * The order is: set the bit under the lock, notify property listeners of this binding with the
     * variable id, then schedule a pass.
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
        if (localFieldId < 10 && fieldId == 0) {
            synchronized(this) {
                // For example, field 5, the activation switch, sets 0x20, which
                // changed(dirtyFlags, 0x20L) picks up for the activation view.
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
        // Only a new model or a full pass re-registers, since the LiveData objects come from the
        // model; a plain field change keeps the existing registration.
        if ((dirtyFlags & (FLAG_VIEW_MODEL | FLAG_ALL)) != 0) {
            updateLiveDataRegistration(index, liveData);
        }
        // The value itself is read on every pass, whatever the flags.
        return liveData != null ? liveData.getValue() : null;
    }

    private static boolean changed(long dirtyFlags, long mask) {
        // A new model or a full pass counts as a change for every LiveData-driven group.
        return (dirtyFlags & (mask | FLAG_VIEW_MODEL | FLAG_ALL)) != 0;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamViewModel viewModel = this.mViewModel;
        TeamActivity.ClickProxy clickProxy = this.mClickProxy;
        ListAdapter<FriendGiveIncome, RecyclerView.ViewHolder> adapter = this.mAdapter;
        TeamActivity.TabBean tabBean = this.mTabBean;

        // All ten values are read on each pass. The index here is the local field, so bit 1 <<
        // index marks that LiveData dirty.
        Object changeTabText = observe(dirtyFlags, 0, viewModel != null ? viewModel.getChangeTabText() : null);
        Object changeTabIndex = observe(dirtyFlags, 1, viewModel != null ? viewModel.getChangeTabIndex() : null);
        Object submitList = observe(dirtyFlags, 2, viewModel != null ? viewModel.getSubmitList() : null);
        MyTeamInfoBean myTeamBean = (MyTeamInfoBean) observe(dirtyFlags, 3, viewModel != null ? viewModel.getMyTeamBean() : null);
        MyLevelBean myLevelBean = (MyLevelBean) observe(dirtyFlags, 4, viewModel != null ? viewModel.getMyLevelBean() : null);
        Boolean showTextOrCode = (Boolean) observe(dirtyFlags, 5, viewModel != null ? viewModel.getShowTextOrCode() : null);
        Object finishLoadMore = observe(dirtyFlags, 6, viewModel != null ? viewModel.getRefreshFinishLoadMore() : null);
        Object finishRefresh = observe(dirtyFlags, 7, viewModel != null ? viewModel.getRefreshReFresh() : null);
        Object resetNoMoreData = observe(dirtyFlags, 8, viewModel != null ? viewModel.getRefreshResetNoMoreData() : null);
        Object noMoreData = observe(dirtyFlags, 9, viewModel != null ? viewModel.getRefreshFinishLoadMoreWithNoMoreData() : null);

        if (changed(dirtyFlags, 0x8L)) {
            String avatar = myTeamBean != null ? myTeamBean.getAvatar() : null;
            String nickname = myTeamBean != null ? myTeamBean.getNickname() : null;
            // The amount is divided by 100 and shown with two decimals; for example, 12345 shows
            // as "123.45". A null bean gives null for all three values.
            String totalAmount = myTeamBean != null ? new DecimalFormat("0.00").format(myTeamBean.getTotalAmount() / 100.0) : null;
            ImageViewBindAdapter.setAvatarImg(this.avatar, avatar);
            TextViewBindingAdapter.setText(this.nameText, nickname);
            TextViewBindingAdapter.setText(this.balanceText, totalAmount);
        }
        if (changed(dirtyFlags, 0x10L)) {
            TextViewBindingAdapter.setText(this.rankText, myLevelBean != null ? myLevelBean.getTitle() : null);
        }
        // safeUnbox turns a null Boolean into false, so the view stays VISIBLE until the LiveData
        // holds true.
        if (changed(dirtyFlags, 0x20L)) {
            // once a code is bound or an inviter exists, the activation entry is hidden
            this.activationView.setVisibility(ViewDataBinding.safeUnbox(showTextOrCode) ? View.GONE : View.VISIBLE);
        }
        // Only the tab bean flag or a full pass sets up the tabs; a new view model alone does not,
        // and a null bean leaves the tabs as they were.
        if ((dirtyFlags & (FLAG_TAB_BEAN | FLAG_ALL)) != 0 && tabBean != null) {
            TabLayoutBindAdapter.setTabLayoutAdapterBase(this.tabLayout, tabBean.getArrayList(), tabBean.getSelectIndex(), tabBean.getClickItem());
        }
        // Mask 0x3 covers fields 0 and 1, so a change to either the tab text or the index
        // reapplies both; the index may still be null if nothing was posted.
        if (changed(dirtyFlags, 0x3L)) {
            TabLayoutBindAdapter.setTabLayoutText(this.tabLayout, (String) changeTabText, (Integer) changeTabIndex);
        }
        // Fires on a new list (field 2), a new adapter, a new model or a full pass. Nothing is
        // bound while the adapter is null.
        if (changed(dirtyFlags, 0x4L | FLAG_ADAPTER) && adapter != null) {
            RecyclerViewBindAdapter.recyclerViewAdapterBase(this.friendList, adapter, (ArrayList<FriendGiveIncome>) submitList);
        }
        if ((dirtyFlags & (FLAG_REFRESH_LISTENER | FLAG_ALL)) != 0) {
            // Reads the field rather than a local copy, and runs only on its own flag or a full
            // pass, not on a new model.
            SmartRefreshLayoutBindAdapter.setOnReFreshLayoutListener(this.refreshLayout, this.mRefreshListener);
        }
        // each refresh state acts only once its LiveData has been posted
        if (changed(dirtyFlags, 0x40L) && finishLoadMore != null) {
            // The posted value is not used; only its presence matters, and true is passed.
            SmartRefreshLayoutBindAdapter.setOnSmartLoadMoreFinishLoadMore(this.refreshLayout, true);
        }
        if (changed(dirtyFlags, 0x80L) && finishRefresh != null) {
            SmartRefreshLayoutBindAdapter.setOnSmartLoadMoreFinishRefresh(this.refreshLayout, true);
        }
        if (changed(dirtyFlags, 0x100L) && resetNoMoreData != null) {
            SmartRefreshLayoutBindAdapter.setOnSmartLoadMoreResetNoMoreData(this.refreshLayout, true);
        }
        if (changed(dirtyFlags, 0x200L) && noMoreData != null) {
            SmartRefreshLayoutBindAdapter.setOnSmartLoadMoreFinishLoadMoreWithNoMoreData(this.refreshLayout, true);
        }
        if ((dirtyFlags & (FLAG_CLICK_PROXY | FLAG_ALL)) != 0) {
            // Position i in this array is the method code given to ClickProxyListener, so
            // reordering it changes which proxy method each view calls.
            View[] views = {this.backView, this.inviteText, this.detailView, this.remarkText, this.activationView};
            for (int i = 0; i < views.length; i++) {
                // With no proxy, each view's listener is cleared; the cached listeners are kept
                // for a later proxy.
                if (clickProxy == null) {
                    views[i].setOnClickListener(null);
                    continue;
                }
                if (mClickListeners[i] == null) {
                    mClickListeners[i] = new ClickProxyListener(i);
                }
                // Re-pointing the cached listener lets a new proxy reuse the same listener
                // objects.
                mClickListeners[i].value = clickProxy;
                views[i].setOnClickListener(mClickListeners[i]);
            }
        }
    }

    /**
     * Calls one method of the click proxy: 0 back, 1 invite, 2 detail, 3 highCommissionRule,
     * 4 activationDialog.
     */
    public static class ClickProxyListener implements View.OnClickListener {
        private final int method;
        private TeamActivity.ClickProxy value;

        ClickProxyListener(int method) {
            this.method = method;
        }

        @Override
        public void onClick(View arg0) {
            switch (method) {
                case 0: value.back(); break;
                case 1: value.invite(); break;
                case 2: value.detail(); break;
                case 3: value.highCommissionRule(); break;
                // Any code other than 0 to 3 falls through to activationDialog().
                default: value.activationDialog(); break;
            }
        }
    }
}
