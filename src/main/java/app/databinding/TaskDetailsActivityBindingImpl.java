/*
 * Binds the task details layout to a TasksListBean and a NoRepeatClickListener, with the title
 * include as a contained binding. Each setter ORs its own dirty bit (0x2 for the listener, 0x4 for
 * the bean), notifies its variable id and requests a rebind, while invalidateAll() sets 0x8 for a
 * full pass. executeBindings() copies and clears the bits under the lock. It then uses mask 0xa to
 * decide whether to attach the listener and mask 0xc to decide whether to read the bean and write
 * its texts. The include is executed at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bellelin.arch.model.bean.TasksListBean;
import com.bellelin.arch.utils.DataBindUtils;
import com.bellelin.arch.utils.NoRepeatClickListener;
import com.bellelin.arch.widget.DoubleTextView;
import com.bellelin.koc.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import app.databinding.IncludeKocTitleBinding;

/**
 * The task details screen. The task gives the title, dates, commission, notes and description; the
 * click listener goes to every clickable text.
 */
public class TaskDetailsActivityBindingImpl extends TaskDetailsActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 51 slots: the root at 0 and views 1 to 50 as passed to the parent constructor.
        // The only include, the title layout, fills slot 13 of the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(0, new String[] {"include_koc_title"}, new int[] {13}, new int[] {R.layout.include_koc_title});
        // Slots 15, 17, 18, 19, 27 and 29 have no id here. They are the bound views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_details, 1);
        sViewsWithIds.put(R.id.iv_task_cover, 2);
        sViewsWithIds.put(R.id.iv_user_avatar, 3);
        sViewsWithIds.put(R.id.cl_task_header, 4);
        sViewsWithIds.put(R.id.ll_task_state, 5);
        sViewsWithIds.put(R.id.nsv_details, 6);
        sViewsWithIds.put(R.id.rv_commission, 7);
        sViewsWithIds.put(R.id.rv_images, 8);
        sViewsWithIds.put(R.id.rv_materials, 9);
        sViewsWithIds.put(R.id.rv_shoot_videos, 10);
        sViewsWithIds.put(R.id.rv_applicant_videos, 11);
        sViewsWithIds.put(R.id.srl_details, 12);
        sViewsWithIds.put(R.id.v_line, 14);
        sViewsWithIds.put(R.id.tv_collect_task, 16);
        sViewsWithIds.put(R.id.tv_task_status, 20);
        sViewsWithIds.put(R.id.tv_task_notes_title, 21);
        sViewsWithIds.put(R.id.tv_task_tag, 22);
        sViewsWithIds.put(R.id.tv_look_images, 23);
        sViewsWithIds.put(R.id.tv_task_price, 24);
        sViewsWithIds.put(R.id.tv_task_reward, 25);
        sViewsWithIds.put(R.id.tv_task_progress, 26);
        sViewsWithIds.put(R.id.tv_task_need_specimen, 28);
        sViewsWithIds.put(R.id.tv_copy_task_link_one, 30);
        sViewsWithIds.put(R.id.dtv_money_one, 31);
        sViewsWithIds.put(R.id.dtv_money_two, 32);
        sViewsWithIds.put(R.id.dtv_money_three, 33);
        sViewsWithIds.put(R.id.tv_copy_task_link_two, 34);
        sViewsWithIds.put(R.id.dtv_money_four, 35);
        sViewsWithIds.put(R.id.tv_goods_info, 36);
        sViewsWithIds.put(R.id.tv_task_state_title, 37);
        sViewsWithIds.put(R.id.tv_to_download_materials, 38);
        sViewsWithIds.put(R.id.dtv_money_five, 39);
        sViewsWithIds.put(R.id.dtv_money_six, 40);
        sViewsWithIds.put(R.id.dtv_money_seven, 41);
        sViewsWithIds.put(R.id.dtv_money_eight, 42);
        sViewsWithIds.put(R.id.tv_to_service, 43);
        sViewsWithIds.put(R.id.tv_specimen_refund, 44);
        sViewsWithIds.put(R.id.tv_task_label, 45);
        sViewsWithIds.put(R.id.tv_time_label, 46);
        sViewsWithIds.put(R.id.tv_to_application, 47);
        sViewsWithIds.put(R.id.tv_start_text, 48);
        sViewsWithIds.put(R.id.tv_task_hint, 49);
        sViewsWithIds.put(R.id.tv_applicant_count, 50);
    }
    public final ConstraintLayout mRootLayout;
    public final TextView copyLinkOneView;
    public final TextView copyLinkTwoView;
    public final TextView downloadMaterialsView;
    public final TextView serviceView;

    /**
     * All bits are set at first, then replaced by 0x8 when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public TaskDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    private TaskDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the title include, which onFieldChange() reports as
        // local field 0.
        super(bindingComponent, root, 1, (Banner) bindings[1], (ImageView) bindings[2], (RoundedImageView) bindings[3], (ConstraintLayout) bindings[4], (LinearLayoutCompat) bindings[5], (NestedScrollView) bindings[6], (RecyclerView) bindings[7], (RecyclerView) bindings[8], (RecyclerView) bindings[9], (RecyclerView) bindings[10], (RecyclerView) bindings[11], (SmartRefreshLayout) bindings[12], (IncludeKocTitleBinding) bindings[13], (View) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (DoubleTextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[30], (DoubleTextView) bindings[31], (DoubleTextView) bindings[32], (DoubleTextView) bindings[33], (TextView) bindings[34], (DoubleTextView) bindings[35], (TextView) bindings[36], (TextView) bindings[37], (TextView) bindings[38], (DoubleTextView) bindings[39], (DoubleTextView) bindings[40], (DoubleTextView) bindings[41], (DoubleTextView) bindings[42], (TextView) bindings[43], (TextView) bindings[44], (TextView) bindings[45], (TextView) bindings[46], (TextView) bindings[47], (TextView) bindings[48], (TextView) bindings[49], (TextView) bindings[50]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slots 30, 34, 38 and 43 reach the parent under other names but are also kept here, so
        // executeBindings() can give them the click listener.
        this.copyLinkOneView = (TextView) bindings[30];
        this.copyLinkTwoView = (TextView) bindings[34];
        this.downloadMaterialsView = (TextView) bindings[38];
        this.serviceView = (TextView) bindings[43];
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.amountView.setTag(null);
        this.remarkText.setTag(null);
        this.detailText.setTag(null);
        setContainedBinding(this.userInfo);
        root.setTag(R.id.dataBinding, this);
        // Starts the first full pass, which writes every bound text even while both variables are
        // still null.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // userInfo is dereferenced with no null check, so a layout without the title include would
        // throw here and in invalidateAll().
        this.userInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not OR'd. 0x8 passes both the 0xa and 0xc masks, so the next pass attaches
            // the listener and rewrites all texts.
            mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so its own full pass runs when executeBindingsOn()
        // reaches it.
        this.userInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit, including 0x1 from the include, makes this true without asking the
            // include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.userInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the click listener and 18 the tasks bean. Any other id returns false without
        // changing anything.
        if (4 == variableId) {
            setClickListener((NoRepeatClickListener) variable);
        }
        else if (18 == variableId) {
            setTasksBean((TasksListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(NoRepeatClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // 0x2 lies only in mask 0xa, so a new listener reattaches click handlers without
            // rereading the bean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setTasksBean(TasksListBean tasksBean) {
        this.mTasksBean = tasksBean;
        synchronized(this) {
            // 0x4 lies only in mask 0xc, so a new bean rewrites the texts but leaves the click
            // handlers as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each include reports as its own local field; field id 0 means any change.
        if (localFieldId < 1 && fieldId == 0) {
            // localFieldId is 0 here, so this sets 0x1. No mask in executeBindings() tests that
            // bit, but it makes hasPendingBindings() true and the next pass still executes the
            // include.
            synchronized(this) {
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
            // Copied and cleared together under the lock, so a setter that runs during the pass
            // leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoRepeatClickListener clickListener = this.mClickListener;
        TasksListBean tasksBean = this.mTasksBean;
        String title = null;
        String releaseTime = null;
        String taskExpiration = null;
        String commissionRateText = null;
        String notes = null;
        String description = null;
        // Taken when the bean changed (0x4) or on a full pass (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            int commissionRate = 0;
            // A null bean leaves every string null and the rate 0.
            if (tasksBean != null) {
                title = tasksBean.getTitle();
                releaseTime = tasksBean.getReleaseTime();
                taskExpiration = tasksBean.getTaskExpiration();
                commissionRate = tasksBean.getCommissionRate();
                notes = tasksBean.getNotes();
                description = tasksBean.getDescription();
            }
            // Example: a rate of 15 gives the text 15%, and a null bean gives 0%.
            commissionRateText = "" + commissionRate + "%";
        }
        // Taken when the listener changed (0x2) or on a full pass. A null listener is set as well,
        // replacing any earlier one.
        if ((dirtyFlags & 0xaL) != 0) {
            this.subtitleText.setOnClickListener(clickListener);
            this.countText.setOnClickListener(clickListener);
            this.tagView.setOnClickListener(clickListener);
            this.copyLinkOneView.setOnClickListener(clickListener);
            this.copyLinkTwoView.setOnClickListener(clickListener);
            this.downloadMaterialsView.setOnClickListener(clickListener);
            this.serviceView.setOnClickListener(clickListener);
            this.endText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.dateText, releaseTime);
            TextViewBindingAdapter.setText(this.timeText, taskExpiration);
            // Passes a fixed label, the percentage text, the colorMain color resolved against the
            // view, and 0 to DataBindUtils.loadDoubleText. The label and color are the same on
            // every pass.
            DataBindUtils.loadDoubleText(this.amountView, "佣金比例：", commissionRateText, ViewDataBinding.getColorFromResource(this.amountView, R.color.colorMain), 0);
            TextViewBindingAdapter.setText(this.remarkText, notes);
            TextViewBindingAdapter.setText(this.detailText, description);
        }
        // Runs on every pass, whatever bits were set, so the title include stays in step with this
        // binding.
        executeBindingsOn(this.userInfo);
    }
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): tasksBean
        flag 3 (0x8L): null
    flag mapping end*/
}
