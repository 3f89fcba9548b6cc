package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a titled screen whose content is a fragment placed into a FrameLayout.
 */
public abstract class TitleFrameBaseBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final IncludeKocTitleBinding titleInclude;

  public TitleFrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, IncludeKocTitleBinding titleInclude, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.titleInclude = titleInclude;
  }
}
