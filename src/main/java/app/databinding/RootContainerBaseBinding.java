/*
 * Base binding for a container screen. The constructor forwards the component, root and local
 * field count to ViewDataBinding and keeps only the root ConstraintLayout as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootContainerBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public RootContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView adsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
