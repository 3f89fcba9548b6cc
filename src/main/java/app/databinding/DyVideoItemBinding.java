/*
 * Binds one video bean to a list item. setVideo or setVariable stores the bean and sets dirty bit
 * 1, invalidateAll sets bit 2, and both call requestRebind. The scheduled executeBindings takes
 * and clears the flags under the lock, reads the cover, title, creation time and digg count from
 * the bean, and writes them into the four views. hasPendingBindings reports any flag still set,
 * and the views are located once in the constructor through mapBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.DyUserVideosBean;
import com.bellelin.arch.model.bean.VideoStatisticsBean;
import com.bellelin.arch.utils.DataBindUtils;
import com.bellelin.koc.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 1 marks a new video and 2 is the full-rebind bit from invalidateAll(). Mask 3 refreshes all four
 * bound views.
 */
public class DyVideoItemBinding extends DyVideoItemBaseBinding {

    /**
     * Views found by id rather than by binding tag; R.id.iv_item_select goes into slot 5 of the
     * six-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_select, 5);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final TextView diggCountView;
    // runtime flag mapping
    public long mDirtyFlags = -1L;

    public DyVideoItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-element array: slot 0 is the root layout, slots 1 to 4 come from
        // tagged views and slot 5 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DyVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clearing the tags on the tag-found views removes their binding markers; selectIcon is
        // found by id and its tag is not touched here.
        this.cover.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.diggCountView = (TextView) bindings[2];
        this.diggCountView.setTag(null);
        this.createTimeView.setTag(null);
        this.titleView.setTag(null);
        // Tagging the root with this binding lets the library return the existing binding for the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial all-ones flags with bit 2, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        // 18 is the only variable id accepted; any other id returns false to signal that the value
        // was not set.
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
            // The bit is set before requestRebind() so that the scheduled pass picks up the new video.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setVideo arriving during this pass sets
        // bit 1 again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String videoCover = null;
        VideoStatisticsBean videoStatistics = null;
        String videoTitle = null;
        String videoCreateTimeStr = null;
        String stringFormatVideoStatisticsDiggCount0 = null;
        long videoStatisticsDiggCount = 0;
        // The field is read once, so this pass uses one consistent bean even if setVideo replaces
        // it meanwhile.
        DyUserVideosBean video = this.video;

        if ((dirtyFlags & 3L) != 0) {



                // With a null video every string and the statistics stay null, so the text views
                // are cleared and the cover gets a null source.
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
                stringFormatVideoStatisticsDiggCount0 = "" + (videoStatistics != null ? videoStatistics.getDigg_count() : videoStatisticsDiggCount);
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {

            // The placeholder drawable is resolved from the cover's own context on each pass and
            // handed to DataBindUtils.loadImage along with the cover URL.
            DataBindUtils.loadImage(this.cover, videoCover, AppCompatResources.getDrawable(this.cover.getContext(), R.drawable.icon_task_cover_placeholder));
            // Missing statistics fall back to the zero default, so a null video shows "0"; a
            // digg_count of 12 shows "12".
            TextViewBindingAdapter.setText(this.diggCountView, stringFormatVideoStatisticsDiggCount0);
            TextViewBindingAdapter.setText(this.createTimeView, videoCreateTimeStr);
            TextViewBindingAdapter.setText(this.titleView, videoTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the constructor sets
            // bit 2.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, replacing any pending bit 1; the next pass still rebinds
            // everything because mask 3 covers bit 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is handled.
        return false;
    }

}
