/*
 * Abstract base for task-category row bindings. It holds the arrow icon, the title view and the
 * current TasksCategoryBean. A subclass such as TasksCategoryArrowItemBinding implements setItem()
 * to store the bean and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bellelin.arch.model.bean.TasksCategoryBean;

public abstract class TasksCategoryItemBinding extends ViewDataBinding {
  public final ImageView arrowView;

  public final TextView titleView;

  /**
   * setItem() writes this field in the subclass, and the subclass's executeBindings() reads it.
   */
  public TasksCategoryBean  item;

  public abstract void setItem(TasksCategoryBean  item);

  public TasksCategoryItemBinding(Object component, View root, int localFieldCount,
      ImageView arrowView, TextView titleView) {
    super(component, root, localFieldCount);
    this.arrowView = arrowView;
    this.titleView = titleView;
  }
}
