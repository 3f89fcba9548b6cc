/*
 * Binds a task applicant video bean to a screen that nests three data-bound includes and a plain
 * hint layout. setApplicantVideo sets bit 8, and invalidateAll sets bit 16 and invalidates every
 * include; change reports from the includes arrive through onFieldChange as bits 1, 2 or 4.
 * executeBindings applies the bean's audit and reward flags to four views and the extra include,
 * then always runs each include's pending bindings. hasPendingBindings checks this binding first,
 * then each include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.TaskApplicantVideoBean;
import com.bellelin.koc.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

/**
 * Dirty bits: 1, 2 and 4 mark changes reported by the title, applicant and reward includes. 8
 * marks a new applicantVideo, and 16 is the full-rebind bit set by invalidateAll(). Only 8 and 16 (mask 24)
 * drive this binding's own views.
 */
public class TaskApplicantVideoBindingImpl extends TaskApplicantVideoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 16 to match the bindings array. Entry 0 puts the title include in slot 7 under the
        // root, and entry 1 puts the applicant list and commission layouts in slots 8 and 9 under
        // the layout at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"include_koc_title"}, new int[] {7}, new int[] {R.layout.include_koc_title});
        sIncludes.setIncludes(1, new String[] {"user_applicant_videos_recycler_view", "include_task_commission"},
            new int[] {8, 9}, new int[] {R.layout.user_applicant_videos_recycler_view, R.layout.include_task_commission});
        sViewsWithIds = new SparseIntArray();
        // Id-found views occupy slot 6 and slots 10 to 15; the remaining slots 2 to 5 come from
        // binding tags.
        sViewsWithIds.put(R.id.task_remind_layout, 6);
        sViewsWithIds.put(R.id.top_view, 10);
        sViewsWithIds.put(R.id.iv_user_avatar, 11);
        sViewsWithIds.put(R.id.tv_audit_conditions, 12);
        sViewsWithIds.put(R.id.tv_video_conditions, 13);
        sViewsWithIds.put(R.id.tv_commission_conditions, 14);
        sViewsWithIds.put(R.id.tv_video_operation, 15);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout commissionLayout;
    // runtime flag mapping
    public long mDirtyFlags = -1L;

    public TaskApplicantVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TaskApplicantVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three include cases handled in onFieldChange().
        super(bindingComponent, root, 3
            , (RoundedImageView) bindings[11]
            , (RecyclerViewBinding) bindings[9]
            , bindExtra((View) bindings[6])
            , (IncludeKocTitleBinding) bindings[7]
            , (View) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (ItemTaskApplicantBinding) bindings[8]
            );
        // Slot 0 is the root and slot 1 the layout holding the two lower includes; both lose their
        // binding tags after lookup.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commissionLayout = (ConstraintLayout) bindings[1];
        this.commissionLayout.setTag(null);
    // Each include's containing binding is set to this binding only when that include was found.
    if (this.logisticsBinding != null) {
        setContainedBinding(this.logisticsBinding);
    }
    if (this.includeApplicant != null) {
        setContainedBinding(this.includeApplicant);
    }
        // Clears the tags of the four views whose visibility executeBindings sets.
        this.auditLabelView.setTag(null);
        this.auditIconView.setTag(null);
        this.rewardLabelView.setTag(null);
        this.rewardIconView.setTag(null);
    if (this.includeExtra != null) {
        setContainedBinding(this.includeExtra);
    }
        root.setTag(R.id.dataBinding, this);
        // Sets bit 16 and invalidates each include, so the first pass binds everything.
        invalidateAll();
    }
    // Binds the task hint layout, failing when one of its text views is missing
    private static TaskHintBinding bindExtra(View view) {
        // A missing hint layout yields a null binding instead of an exception.
        if (view == null) {
            return null;
        }

        // id records which lookup is in progress, so the exception names the view that was absent:
        // with the content view present but the key view missing, the message names
        // tv_task_hint_key.
        int id = R.id.tv_task_hint_content;
        TextView contentView = (TextView) view.findViewById(R.id.tv_task_hint_content);
        if (contentView != null) {
            id = R.id.tv_task_hint_key;
            TextView keyView = (TextView) view.findViewById(R.id.tv_task_hint_key);
            if (keyView != null) {
                // The root view is cast to ConstraintLayout, so a hint layout of another type
                // fails with ClassCastException.
                return new TaskHintBinding((ConstraintLayout) view
                    , contentView
                    , keyView
                );
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to each include so their observers follow the same lifecycle.
        this.includeApplicant.setLifecycleOwner(lifecycleOwner);
        this.includeExtra.setLifecycleOwner(lifecycleOwner);
        this.logisticsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        case 18: {
            setApplicantVideo((TaskApplicantVideoBean) variable);
            return true;
        }
        }
        return false;
    }

    @Override
    public void setApplicantVideo(TaskApplicantVideoBean applicantVideo) {
        this.applicantVideo = applicantVideo;
        synchronized (this) {
            // The bit is set before requestRebind() so that the pass it schedules sees the new bean.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock; a bean set during this pass sets bit 8
            // again and schedules a new pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TaskApplicantVideoBean applicantVideo = this.applicantVideo;
        int auditResultVisibility = 0;
        int rewardShootVisibility = 0;
        boolean applicantVideoRewardShoot = false;
        boolean applicantVideoAuditResult = false;

        if ((dirtyFlags & 24L) != 0) {



                // With a null bean both flags stay false, so all four views are visible.
                if (applicantVideo != null) {
                    // read applicantVideo.auditResult
                    applicantVideoAuditResult = applicantVideo.getAuditResult();
                    // read applicantVideo.rewardShoot
                    applicantVideoRewardShoot = applicantVideo.getRewardShoot();
                }
            if((dirtyFlags & 24L) != 0) {
                if(applicantVideoRewardShoot) {
                        dirtyFlags |= 64L;
                }
                else {
                        dirtyFlags |= 32L;
                }
            }
            if((dirtyFlags & 24L) != 0) {
                if(applicantVideoAuditResult) {
                        dirtyFlags |= 256L;
                }
                else {
                        dirtyFlags |= 128L;
                }
            }


                // hidden when applicantVideo.auditResult is true
                auditResultVisibility = ((applicantVideoAuditResult) ? (View.GONE) : (View.VISIBLE));
                // hidden when applicantVideo.rewardShoot is true
                rewardShootVisibility = ((applicantVideoRewardShoot) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 24L) != 0) {

            // The audit label and icon share one visibility: auditResult true hides both and false
            // shows both. The reward label and icon follow rewardShoot the same way.
            this.auditLabelView.setVisibility(auditResultVisibility);
            this.auditIconView.setVisibility(auditResultVisibility);
            this.rewardLabelView.setVisibility(rewardShootVisibility);
            this.rewardIconView.setVisibility(rewardShootVisibility);
            // The same bean, null or not, is passed on so the extra include binds the same data.
            this.includeExtra.setTaskApplicantVideo(applicantVideo);
        }
        // These run on every pass, outside the mask check, so bits 1, 2 and 4 from the includes
        // still lead to the include bindings being executed.
        executeBindingsOn(this.includeApplicant);
        executeBindingsOn(this.includeExtra);
        executeBindingsOn(this.logisticsBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, so the parent reports true while a child still
        // needs binding.
        if (this.includeApplicant.hasPendingBindings()) {
            return true;
        }
        if (this.includeExtra.hasPendingBindings()) {
            return true;
        }
        if (this.logisticsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, so bits 1, 2, 4 and 8 are replaced by 16, which still triggers a full pass
            // over this binding's views.
            this.mDirtyFlags = 16;
        }
        // The includes are invalidated too, before requestRebind() is called.
        this.includeApplicant.invalidateAll();
        this.includeExtra.invalidateAll();
        this.logisticsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 goes to the title include, 1 to the applicant include and 2 to the
        // reward layout include; any other id is ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeTitleInclude((IncludeKocTitleBinding) object, fieldId);
        case 1 :
            return onChangeApplicantVideosBinding((ItemTaskApplicantBinding) object, fieldId);
        case 2 :
            return onChangeRewardLayoutBinding((RecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(IncludeKocTitleBinding binding, int fieldId) {
        // Only field id 0 is handled: it marks bit 1 and returns true, so the library schedules a
        // rebind. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplicantVideosBinding(ItemTaskApplicantBinding binding, int fieldId) {
        // Same rule as for the title include, marking bit 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardLayoutBinding(RecyclerViewBinding binding, int fieldId) {
        // Same rule again, marking bit 4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

}
