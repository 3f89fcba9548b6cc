/*
 * Abstract binding base that receives six views but keeps only two: ivContent becomes imageView
 * and tvTitle becomes titleText. The other four views (ivItemImage, tvContent, tvTime,
 * tvTitleSpan) are discarded.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  public ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContent, ImageView ivItemImage, TextView tvContent, TextView tvTime,
      TextView tvTitle, TextView tvTitleSpan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = ivContent;
    this.titleText = tvTitle;
  }
}
