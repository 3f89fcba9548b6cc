package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Image dialog base that keeps an icon and a text view; localFieldCount passes straight to
 * ViewDataBinding.
 */
public abstract class DialogImageBinding extends ViewDataBinding {
  public final ImageView dismissView;

  public final TextView confirmView;

  public DialogImageBinding(Object component, View root, int localFieldCount, ImageView dismissView,
      ImageView groupView, ImageView titleView, TextView confirmView) {
    super(component, root, localFieldCount);
    this.dismissView = dismissView;
    this.confirmView = confirmView;
  }
}
