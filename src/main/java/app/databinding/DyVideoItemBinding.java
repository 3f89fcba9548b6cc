package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.DyUserVideosBean;
import com.bellelin.arch.model.bean.VideoStatisticsBean;
import com.bellelin.arch.utils.DataBindUtils;
import com.bellelin.koc.R;
import w0.e_2;

/**
 * Dirty bits: 1 marks a new video and 2 is the full-rebind bit from k(). Mask 3 refreshes all four
 * bound views.
 */
public class DyVideoItemBinding extends DyVideoItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the select icon is found by id. Slots 1 to 4 are tagged views whose tags are
        // cleared after mapping.
        sViewsWithIds.put(R.id.iv_item_select, 5);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final TextView diggCountView;
    // runtime flag mapping
    public long mDirtyFlags = -1L;

    public DyVideoItemBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DyVideoItemBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 cover, 2 digg count, 3 title, 4 create time, 5 select icon.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.cover.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.diggCountView = (TextView) bindings[2];
        this.diggCountView.setTag(null);
        this.createTimeView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public boolean C(int variableId, Object variable) {
        switch(variableId) {
        case 18: {
            setVideo((DyUserVideosBean) variable);
            return true;
        }
        }
        return false;
    }

    @Override
    public void setVideo(DyUserVideosBean video) {
        this.video = video;
        synchronized (this) {
            // The bit is set before r() so that the scheduled pass picks up the new video.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        r();
    }

    @Override
    public void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so that bits set mid-pass are kept for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String videoCover = null;
        VideoStatisticsBean videoStatistics = null;
        String videoTitle = null;
        String videoCreateTimeStr = null;
        String stringFormatVideoStatisticsDiggCount0 = null;
        long videoStatisticsDiggCount = 0;
        DyUserVideosBean video = this.video;

        if ((dirtyFlags & 3L) != 0) {



                // A null video leaves cover, title, time and statistics all null.
                if (video != null) {
                    // read video.cover
                    videoCover = video.getCover();
                    // read video.statistics
                    videoStatistics = video.getStatistics();
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.createTimeStr
                    videoCreateTimeStr = video.getCreateTimeStr();
                }


                // read video.statistics.digg_count as text
                stringFormatVideoStatisticsDiggCount0 = k3.a.k("", videoStatistics != null ? videoStatistics.getDigg_count() : videoStatisticsDiggCount);
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {

            // The cover url may be null. The icon_task_cover_placeholder drawable is resolved from
            // the cover view's own context.
            DataBindUtils.loadImage(this.cover, videoCover, l.a.a(this.cover.getContext(), R.drawable.icon_task_cover_placeholder));
            // The digg count falls back to 0 when the video or its statistics is null, so this
            // view still gets text built from 0.
            h0.f_2.R(this.diggCountView, stringFormatVideoStatisticsDiggCount0);
            h0.f_2.R(this.createTimeView, videoCreateTimeStr);
            h0.f_2.R(this.titleView, videoTitle);
        }
    }

    @Override
    public boolean j() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void k() {
        synchronized(this) {
            // Replaces pending bits with 2, which alone satisfies the mask.
            this.mDirtyFlags = 2;
        }
        r();
    }

    @Override
    public boolean o(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
