package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the about screen: the title bar include and the text that reports the event when
 * tapped.
 */
public abstract class AboutBinding extends ViewDataBinding {

  @NonNull
  public final IncludeKocTitleBinding titleBar;

  @NonNull
  public final View eventView;

  public AboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeKocTitleBinding titleBar, View topView, View eventView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.eventView = eventView;
  }
}
