/*
 * Binds the commission level screen from a view model and a click proxy. Five of the model's
 * LiveData are observed as local fields 0 to 4, with dirty bits 0x1 to 0x10; 0x20 and 0x40 mark
 * the two variables and 0x80 a full rebind. Setters and onFieldChange only OR bits under the lock
 * and request a rebind. executeBindings swaps the mask out and reads all five LiveData values
 * through observe, re-registering them only for a new model or a full pass. It then updates the
 * progress bar, the count text, three images and two click listeners where changed() finds their
 * bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bellelin.arch.model.bean.CommissionLevelBean;
import com.bellelin.arch.model.bean.MyLevelBean;
import com.bellelin.koc.R;
import com.bellelin.koc.datebindingadapter.ImageViewBindAdapter;
import com.bellelin.koc.datebindingadapter.LinearLayoutBindingAdapter;
import com.bellelin.koc.datebindingadapter.TextVIewBinding;
import com.bellelin.koc.ui.team.TeamCommissionLevelActivity;
import com.bellelin.koc.ui.team.TeamCommissionLevelViewModel;

import java.util.ArrayList;

/**
 * The commission level screen. Local fields 0 to 4 are the view model's LiveData (the level list,
 * my level, and the background, badge and title drawables); the variables are the view model (8)
 * and the click proxy (7).
 */
public class ActivityTeamCommissionLevelBinding extends TeamCommissionLevelBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_level_header, 1);
        sViewsWithIds.put(R.id.iv_level_avatar, 4);
        sViewsWithIds.put(R.id.team_commission_addMore, 5);
        sViewsWithIds.put(R.id.ll_level_empty, 6);
        sViewsWithIds.put(R.id.tv_level_empty, 7);
        // Ids put the header, avatar, add-more row, empty layout, empty text and top_view in slots
        // 1 and 4 to 8. Slots 2, 3 and 9 to 13 are filled by mapBindings and read in the private
        // constructor.
        sViewsWithIds.put(R.id.top_view, 8);
    }
    // views
    public final ImageView levelBackgroundView;
    public final ImageView levelBadgeView;
    public final ImageView levelTitleView;
    public final ImageView backView;
    public final TextView shareView;
    // listeners
    private OnClickListenerImpl mClickProxyBackListener;
    /**
     * Created on first need and reused; each pass with a proxy points them at the current one.
     */
    private OnClickListenerImpl mClickProxyShareListener;

    /**
     * All ones until the constructor's invalidateAll replaces it with FLAG_ALL.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * These bits sit above 0x1 to 0x10, which belong to the five LiveData fields by index.
     */
    private static final long FLAG_VIEW_MODEL = 0x20L;
    private static final long FLAG_CLICK_PROXY = 0x40L;
    private static final long FLAG_ALL = 0x80L;

    public ActivityTeamCommissionLevelBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots, 0 to 13, matching the indices read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityTeamCommissionLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, one per LiveData read in executeBindings.
        super(bindingComponent, root, 5, (RelativeLayout) bindings[1], (ProgressBar) bindings[2], (TextView) bindings[3],
                (ImageView) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7],
                (ConstraintLayout) bindings[0], (View) bindings[8]);
        ((View) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.countText.setTag(null);
        this.levelBackgroundView = (ImageView) bindings[9];
        this.levelBackgroundView.setTag(null);
        this.levelBadgeView = (ImageView) bindings[10];
        this.levelBadgeView.setTag(null);
        this.levelTitleView = (ImageView) bindings[11];
        this.levelTitleView.setTag(null);
        this.backView = (ImageView) bindings[12];
        this.backView.setTag(null);
        this.shareView = (TextView) bindings[13];
        this.shareView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 8 or 7 returns false and changes nothing.
        if (8 == variableId) {
            setViewModel((TeamCommissionLevelViewModel) variable);
        }
        else if (7 == variableId) {
            setClickProxy((TeamCommissionLevelActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TeamCommissionLevelViewModel ViewModel) {
        // Assigned before the bit is set, so the pass that follows reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // FLAG_VIEW_MODEL is tested by both observe and changed(), so a new model re-registers
            // all five LiveData and refreshes every view that depends on them.
            mDirtyFlags |= FLAG_VIEW_MODEL;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable TeamCommissionLevelActivity.ClickProxy ClickProxy) {
        this.clickProxy = ClickProxy;
        synchronized(this) {
            // Only the click block tests FLAG_CLICK_PROXY, so a new proxy leaves the images and
            // texts untouched.
            mDirtyFlags |= FLAG_CLICK_PROXY;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is the LiveData whose dirty bit is 1 << n.
        if (localFieldId < 5 && fieldId == 0) {
            synchronized(this) {
                // For example, field 2, the background drawable, sets 0x4, which
                // changed(dirtyFlags, 0x4L) matches for the background image.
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
        // Only a new model or a full pass re-registers, because the LiveData objects come from the
        // model; the value is read on every pass.
        if ((dirtyFlags & (FLAG_VIEW_MODEL | FLAG_ALL)) != 0) {
            updateLiveDataRegistration(index, liveData);
        }
        return liveData != null ? liveData.getValue() : null;
    }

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
        TeamCommissionLevelViewModel viewModel = this.viewModel;
        TeamCommissionLevelActivity.ClickProxy clickProxy = this.clickProxy;

        // The index is the local field, so a later post to this LiveData sets bit 1 << index.
        Object myLevelBeans = observe(dirtyFlags, 0, viewModel != null ? viewModel.getMyLevelBeans() : null);
        MyLevelBean myLevelBean = (MyLevelBean) observe(dirtyFlags, 1, viewModel != null ? viewModel.getMyLevelBean() : null);
        Integer levelBackground = (Integer) observe(dirtyFlags, 2, viewModel != null ? viewModel.getLevelBackground() : null);
        Integer levelBadge = (Integer) observe(dirtyFlags, 3, viewModel != null ? viewModel.getLevelBadge() : null);
        Integer levelTitle = (Integer) observe(dirtyFlags, 4, viewModel != null ? viewModel.getLevelTitle() : null);

        // Mask 0x3: a change to the level list (field 0) or to my level (field 1) both redraw the
        // progress bar.
        if (changed(dirtyFlags, 0x3L)) {
            LinearLayoutBindingAdapter.setLayoutAddMore(this.progressBar, (ArrayList<CommissionLevelBean>) myLevelBeans, myLevelBean);
        }
        if (changed(dirtyFlags, 0x2L)) {
            // For example, a friend count of 3 with a maximum of 10 shows "3/10"; a null level
            // gives null text.
            String countText = myLevelBean != null ? myLevelBean.getFriend1Count() + "/" + myLevelBean.getFriendMaximum() : null;
            TextViewBindingAdapter.setText(this.countText, countText);
            // With no level, 0 is passed as the classification.
            TextVIewBinding.setTextViewColor(this.countText, myLevelBean != null ? myLevelBean.getClassification() : 0);
        }
        if (changed(dirtyFlags, 0x4L)) {
            // safeUnbox turns a null Integer into 0 before it is passed as the image value; the
            // badge and title below work the same way.
            ImageViewBindAdapter.setImageViewBase(this.levelBackgroundView, ViewDataBinding.safeUnbox(levelBackground));
        }
        if (changed(dirtyFlags, 0x8L)) {
            ImageViewBindAdapter.setImageViewBase(this.levelBadgeView, ViewDataBinding.safeUnbox(levelBadge));
        }
        if (changed(dirtyFlags, 0x10L)) {
            ImageViewBindAdapter.setImageViewBase(this.levelTitleView, ViewDataBinding.safeUnbox(levelTitle));
        }
        if ((dirtyFlags & (FLAG_CLICK_PROXY | FLAG_ALL)) != 0) {
            // This class's setValue always returns the listener, so the null-proxy case is handled
            // here by passing null, which clears the click handler.
            this.backView.setOnClickListener(clickProxy == null ? null : (mClickProxyBackListener == null ? mClickProxyBackListener = new OnClickListenerImpl(true) : mClickProxyBackListener).setValue(clickProxy));
            this.shareView.setOnClickListener(clickProxy == null ? null : (mClickProxyShareListener == null ? mClickProxyShareListener = new OnClickListenerImpl(false) : mClickProxyShareListener).setValue(clickProxy));
        }
    }

    /**
     * Calls back() or share() on the click proxy it holds.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * true calls back(), false calls share().
         */
        private final boolean back;
        private TeamCommissionLevelActivity.ClickProxy value;

        OnClickListenerImpl(boolean back) {
            this.back = back;
        }

        public OnClickListenerImpl setValue(TeamCommissionLevelActivity.ClickProxy value) {
            this.value = value;
            return this;
        }

        @Override
        public void onClick(View arg0) {
            if (back) {
                this.value.back();
            } else {
                this.value.share();
            }
        }
    }
}
