/*
 * Base binding for a layout with two pairs of text views. The constructor forwards the component,
 * root and local field count to ViewDataBinding and exposes primaryText and secondaryText as
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {
  public final TextView primaryText;

  public final TextView secondaryText;

  public TextPairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView tvCurrentValue, TextView secondaryText,
      TextView tvTotalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
