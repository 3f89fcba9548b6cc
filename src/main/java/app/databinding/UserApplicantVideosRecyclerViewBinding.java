/*
 * Binds one TaskApplicantVideoBean to a list row. setTaskApplicantVideo stores the bean, sets
 * dirty bit 0 and requests a rebind. executeBindings reads the cover, title, play count, audit
 * text and creation time. It writes them to the image, three text views and a DoubleTextView. Bit
 * 1 from invalidateAll makes the first pass run with no bean, which shows empty texts, the cover
 * placeholder and play count 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellelin.arch.model.bean.TaskApplicantVideoBean;
import com.bellelin.arch.utils.DataBindUtils;
import com.bellelin.arch.widget.DoubleTextView;
import com.bellelin.koc.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * One applicant video: cover, title, play count, audit state, creation time and an arrow text.
 */
public class UserApplicantVideosRecyclerViewBinding extends ItemTaskApplicantBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_item_details is mapped by id only, to slot 6. It is handed to the base class, but
        // this binding never writes to it or clears its tag.
        sViewsWithIds.put(R.id.tv_item_details, 6);
    }
    public final ConstraintLayout mRootLayout;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public UserApplicantVideosRecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, the bound views at 1 to 5, and the id-only view at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private UserApplicantVideosRecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the slot indexes: cover 1, name 2, play count 3, status 4,
        // time 5, details 6.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (TextView) bindings[2], (DoubleTextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.ivCover.setTag(null);
        this.tvName.setTag(null);
        this.dtvPrice.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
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
        // 18 is the only variable id accepted; any other id returns false and stores nothing.
        if (18 == variableId) {
            setTaskApplicantVideo((TaskApplicantVideoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTaskApplicantVideo(TaskApplicantVideoBean taskApplicantVideo) {
        this.mTaskApplicantVideo = taskApplicantVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskApplicantVideoBean taskApplicantVideo = this.mTaskApplicantVideo;
        String cover = null;
        String title = null;
        String playCountText = null;
        String auditStr = null;
        String createTime = null;
        // The values are recomputed when the bean was set (bit 0) or everything was invalidated
        // (bit 1).
        if ((dirtyFlags & 0x3L) != 0) {
            int playCount = 0;
            if (taskApplicantVideo != null) {
                cover = taskApplicantVideo.getCover();
                title = taskApplicantVideo.getTitle();
                playCount = taskApplicantVideo.getPlayCount();
                auditStr = taskApplicantVideo.getAuditStr();
                createTime = taskApplicantVideo.getCreateTime();
            }
            // The play count becomes plain text, e.g. 1200 gives "1200", and a null bean gives
            // "0".
            playCountText = "" + playCount;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindUtils.loadImage(this.ivCover, cover, AppCompatResources.getDrawable(this.ivCover.getContext(), R.drawable.icon_task_cover_placeholder));
            TextViewBindingAdapter.setText(this.tvName, title);
            // The fixed label is drawn before the count, coloured with colorMain. The final 0 is
            // passed through as the sizeSp argument of setMySpannableString.
            DataBindUtils.loadDoubleText(this.dtvPrice, "播放：", playCountText, ViewDataBinding.getColorFromResource(this.dtvPrice, R.color.colorMain), 0);
            TextViewBindingAdapter.setText(this.tvStatus, auditStr);
            TextViewBindingAdapter.setText(this.tvTime, createTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): taskApplicantVideo
        flag 1 (0x2L): null
    flag mapping end*/
}
