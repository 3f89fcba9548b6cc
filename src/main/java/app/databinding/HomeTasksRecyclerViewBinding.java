/*
 * Declares the row views of a task list item as final fields, each set once by the constructor,
 * plus a nullable TasksListBean in mTask. getTask only reads mTask. Setting it is left to
 * subclasses, which must also schedule the rebind that pushes the bean into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bellelin.arch.model.bean.TasksListBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Row views for one task of a task list, plus the bean variable mTask.
 */
public abstract class HomeTasksRecyclerViewBinding extends ViewDataBinding {
    // variables
    @Nullable
    public TasksListBean mTask;

    // views
    public final ConstraintLayout layoutContent;
    public final RoundedImageView coverImage;
    public final TextView titleText;
    public final TextView descText;
    public final TextView actionButton;

    public HomeTasksRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutContent, RoundedImageView coverImage, TextView titleText
        , TextView descText, TextView actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.descText = descText;
        this.actionButton = actionButton;
    }

    @Nullable
    public TasksListBean getTask() {
        return mTask;
    }

    /**
     * HomeTasksRecyclerViewBindingImpl stores the bean, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setTask(@Nullable TasksListBean task);
}
