/*
 * Base binding for a member package row that keeps the icon, title, description, original price
 * and per-day views as final fields, along with the bound memberPackage bean. A subclass applies
 * the bean's values; PermanentMemberBinding fills the title from the description and uses
 * visibility to hide the icon or the price.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bellelin.arch.model.bean.MemberPackageBean;

public abstract class MemberPackageBaseBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleView;

  public final TextView descView;

  public final TextView originalPriceView;

  public final TextView perDayView;

  public MemberPackageBean memberPackage;

  public MemberPackageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout memberPackageLayout, ImageView iconView, TextView titleView,
      TextView descView, TextView originalPriceView, TextView perDayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.descView = descView;
    this.originalPriceView = originalPriceView;
    this.perDayView = perDayView;
  }

  public abstract void setMemberPackage(MemberPackageBean memberPackage);
}
