/*
 * Base binding for a member package header that keeps a title and a subtitle view and a public
 * memberPackage field. No setter is declared and the class never assigns the field, so it stays
 * null unless it is set from outside.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bellelin.arch.model.bean.MemberPackageBean;

public abstract class MemberPackageHeaderBaseBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  public MemberPackageBean memberPackage;

  public MemberPackageHeaderBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
