/*
 * Abstract binding base holding one RoundedImageView and an ImagesMaterialsBean slot, which
 * subclasses fill through setImages.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.ImagesMaterialsBean;

public abstract class ImageBaseBinding extends ViewDataBinding {

  /**
   * Starts as null; this class never writes it.
   */
  public ImagesMaterialsBean mImages;

  @NonNull
  public final RoundedImageView imageView;

  public ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * The argument may be null.
   */
  public abstract void setImages(@Nullable ImagesMaterialsBean images);
}
