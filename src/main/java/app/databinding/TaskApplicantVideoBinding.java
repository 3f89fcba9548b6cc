package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.TaskApplicantVideoBean;

/**
 * Holds the views of one task applicant video entry and the bean bound to them.
 */
public abstract class TaskApplicantVideoBinding extends ViewDataBinding {

    public final RoundedImageView coverImage;
    public final TextView tvPrice;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final TextView tvAddress;
    public final TextView tvCount;
    public final TextView tvDetail;
    public final TextView tvRemark;

    public final IncludeKocTitleBinding includeApplicant;
    public final ItemTaskApplicantBinding includeExtra;
    public final RecyclerViewBinding logisticsBinding;

    /**
     * Last bean given to the setter. It is null until one is set.
     */
    public TaskApplicantVideoBean applicantVideo;

    /**
     * taskHint, dividerView and tvDuration are accepted to match the layout order but are not kept
     * as fields.
     */
    public TaskApplicantVideoBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView coverImage, RecyclerViewBinding logisticsBinding, TaskHintBinding taskHint, IncludeKocTitleBinding includeApplicant, View dividerView, TextView tvDuration, TextView tvPrice, TextView tvStatus, TextView tvTime, TextView tvAddress, TextView tvCount, TextView tvDetail, TextView tvRemark, ItemTaskApplicantBinding includeExtra) {
        super(bindingComponent, root, localFieldCount);

        this.coverImage = coverImage;
        this.logisticsBinding = logisticsBinding;
        this.includeApplicant = includeApplicant;

        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvAddress = tvAddress;
        this.tvCount = tvCount;
        this.tvDetail = tvDetail;
        this.tvRemark = tvRemark;
        this.includeExtra = includeExtra;
    }

    public abstract void setApplicantVideo(TaskApplicantVideoBean applicantVideo);
}
