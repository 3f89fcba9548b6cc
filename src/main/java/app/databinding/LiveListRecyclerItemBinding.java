/*
 * Binds one LiveRoomBean into a live list row: the cover image, the title, a type label and the
 * heat count. setLiveRoomBean stores the bean and marks flag 0x1, and invalidateAll marks flag
 * 0x2. executeBindings later snapshots and clears those flags under the lock and rewrites all four
 * views when either flag is set. There are no observed fields, so a change inside the bean is only
 * seen when setLiveRoomBean is called again.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellelin.arch.model.bean.LiveRoomBean;
import com.bellelin.arch.utils.DataBindUtils;
import com.bellelin.koc.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * One live room of the live list: cover, title, type and heat.
 */
public class LiveListRecyclerItemBinding extends ItemLiveRoomBinding {

    public final ConstraintLayout mRootLayout;

    /**
     * The all-ones start is replaced by invalidateAll's 0x2 in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LiveListRecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        // No includes and no id lookups: all five slots, the root and four tagged views, are found
        // through binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private LiveListRecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; slots 1 to 4 go to the parent in its parameter order.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvValue.setTag(null);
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
        // 18 is the only id accepted; anything else returns false.
        if (18 == variableId) {
            setLiveRoomBean((LiveRoomBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLiveRoomBean(LiveRoomBean liveRoomBean) {
        this.mLiveRoomBean = liveRoomBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered for observation.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveRoomBean liveRoomBean = this.mLiveRoomBean;
        String cover = null;
        String title = null;
        String classificationText = null;
        String hotText = null;
        // Mask 0x3 covers both the bean flag and the invalidate flag, so a fresh row or a new bean
        // gives a full rewrite.
        if ((dirtyFlags & 0x3L) != 0) {
            String classificationName = null;
            int hot = 0;
            // A null bean leaves the texts null and the heat at 0, so the value view shows 0.
            if (liveRoomBean != null) {
                cover = liveRoomBean.getCover();
                title = liveRoomBean.getTitle();
                classificationName = liveRoomBean.getClassificationName();
                hot = liveRoomBean.getHot();
            }
            classificationText = "直播类型：" + classificationName;
            // Example: a heat of 1520 becomes the text 1520.
            hotText = "" + hot;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindUtils.loadImage(this.ivAvatar, cover, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.icon_task_cover_placeholder));
            TextViewBindingAdapter.setText(this.tvTitle, title);
            TextViewBindingAdapter.setText(this.tvSubtitle, classificationText);
            TextViewBindingAdapter.setText(this.tvValue, hotText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): liveRoomBean
        flag 1 (0x2L): null
    flag mapping end*/
}
