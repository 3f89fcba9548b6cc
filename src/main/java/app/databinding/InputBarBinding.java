package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the input field, its clear icon and the action text. The localFieldCount goes straight to the
 * ViewDataBinding constructor.
 */
public abstract class InputBarBinding extends ViewDataBinding {
  public final TextView actionView;

  public final ImageView clearView;

  public final EditText inputView;

  public InputBarBinding(Object component, View root, int localFieldCount, EditText inputView,
      ImageView clearView, TextView actionView, TextView hintView) {
    super(component, root, localFieldCount);
    this.inputView = inputView;
    this.clearView = clearView;
    this.actionView = actionView;
  }
}
