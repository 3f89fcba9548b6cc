/*
 * Base binding for a video list item that keeps the cover image, selection icon, creation time and
 * title views as final fields. It also holds the bound video bean, which a subclass's setVideo
 * stores before it schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.DyUserVideosBean;

public abstract class DyVideoItemBaseBinding extends ViewDataBinding {
  public final RoundedImageView cover;

  public final ImageView selectIcon;

  public final TextView createTimeView;

  public final TextView titleView;

  public DyUserVideosBean video;

  public DyVideoItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView cover, ImageView selectIcon, TextView createTimeView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.selectIcon = selectIcon;
    this.createTimeView = createTimeView;
    this.titleView = titleView;
  }

  /**
   * Abstract, so each concrete binding decides how a new bean reaches the views;
   * DyVideoItemBinding also accepts it through setVariable with id 18.
   */
  public abstract void setVideo(DyUserVideosBean video);
}
