/*
 * Abstract binding for one applicant row of a task. It has a TaskApplicantVideoBean variable with
 * an abstract setter, a rounded cover, a DoubleTextView price and four text views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bellelin.arch.model.bean.TaskApplicantVideoBean;
import com.bellelin.arch.widget.DoubleTextView;

public abstract class ItemTaskApplicantBinding extends ViewDataBinding {
    // variables
    public TaskApplicantVideoBean mTaskApplicantVideo;

    // views
    public final com.makeramen.roundedimageview.RoundedImageView ivCover;
    public final TextView tvName;
    public final DoubleTextView dtvPrice;
    public final TextView tvStatus;
    public final TextView tvTime;
    /**
     * This field is filled from the constructor's last argument, which is passed as tvOther, under
     * a different name.
     */
    public final TextView extraView;

    /**
     * The arguments are stored one to one in declaration order. The last of the four TextViews
     * goes to extraView.
     */
    public ItemTaskApplicantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView ivCover, TextView tvName, DoubleTextView dtvPrice
        , TextView tvStatus, TextView tvTime, TextView tvOther
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.dtvPrice = dtvPrice;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.extraView = tvOther;
    }
    public abstract void setTaskApplicantVideo(TaskApplicantVideoBean taskApplicantVideo);
}
