/*
 * Abstract binding for a task applicant video screen. The constructor takes a cover image, four
 * included bindings and eight text views. It keeps three of the included bindings and stores the
 * text views under field names that differ from the parameter names. It also holds the current
 * TaskApplicantVideoBean, which subclasses set through setApplicantVideo.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.TaskApplicantVideoBean;

public abstract class TaskApplicantVideoBinding extends ViewDataBinding {

    public final RoundedImageView coverImage;
    public final TextView tvPrice;
    public final TextView rewardLabelView;
    public final TextView rewardIconView;
    public final TextView auditLabelView;
    public final TextView auditIconView;
    public final TextView rewardView;
    public final TextView submitButton;
    public final TextView auditView;

    public final IncludeKocTitleBinding includeApplicant;
    public final ItemTaskApplicantBinding includeExtra;
    public final RecyclerViewBinding logisticsBinding;

    public TaskApplicantVideoBean applicantVideo;

    /**
     * taskHint and dividerView are accepted to match the layout order but are not kept as fields.
     */
    public TaskApplicantVideoBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView coverImage, RecyclerViewBinding logisticsBinding, TaskHintBinding taskHint, IncludeKocTitleBinding includeApplicant, View dividerView, TextView tvDuration, TextView tvPrice, TextView tvStatus, TextView tvTime, TextView tvAddress, TextView tvCount, TextView tvDetail, TextView tvRemark, ItemTaskApplicantBinding includeExtra) {
        super(bindingComponent, root, localFieldCount);

        this.coverImage = coverImage;
        this.logisticsBinding = logisticsBinding;
        this.includeApplicant = includeApplicant;

        this.tvPrice = tvPrice;
        // Values are assigned by position, not by name. For example, tvStatus becomes
        // rewardLabelView, tvTime becomes rewardIconView, tvRemark becomes submitButton and
        // tvDuration becomes auditView.
        this.rewardLabelView = tvStatus;
        this.rewardIconView = tvTime;
        this.auditLabelView = tvAddress;
        this.auditIconView = tvCount;
        this.rewardView = tvDetail;
        this.submitButton = tvRemark;
        this.auditView = tvDuration;
        this.includeExtra = includeExtra;
    }

    public abstract void setApplicantVideo(TaskApplicantVideoBean applicantVideo);
}
