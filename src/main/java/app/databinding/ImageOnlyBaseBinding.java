/*
 * Abstract binding base whose constructor passes its arguments up and keeps no field; the
 * ImageView it receives is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBaseBinding extends ViewDataBinding {

  public ImageOnlyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemCover) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
