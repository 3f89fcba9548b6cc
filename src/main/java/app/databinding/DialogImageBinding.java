package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Image dialog base that keeps an icon and a text view; setNumber passes straight to
 * ViewDataBinding.
 */
public abstract class DialogImageBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleView;

  public DialogImageBinding(Object component, View root, int setNumber, ImageView iconView,
      ImageView dismissView, ImageView descriptionView, TextView confirmView) {
    super(component, root, setNumber);
    this.iconView = iconView;
    this.titleView = confirmView;
  }
}
