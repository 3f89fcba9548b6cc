/*
 * Abstract binding base that pairs an included title binding with a WebView. The constructor keeps
 * both and discards the topView argument, which CourseWebBinding fills from slot 2.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CourseWebBaseBinding extends ViewDataBinding {

  @NonNull
  public final IncludeKocTitleBinding titleInclude;

  @NonNull
  public final WebView webView;

  public CourseWebBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeKocTitleBinding titleInclude, View topView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInclude = titleInclude;
    this.webView = webView;
  }
}
