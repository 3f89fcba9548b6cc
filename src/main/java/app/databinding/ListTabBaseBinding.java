/*
 * Abstract binding base for a screen with two RecyclerViews, an included title binding and five
 * labels, labelA to labelE. The constructor stores each as a final field except topView, which it
 * drops.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListTabBaseBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final IncludeKocTitleBinding titleInclude;

  @NonNull
  public final TextView labelA;

  @NonNull
  public final TextView labelB;

  @NonNull
  public final TextView labelC;

  @NonNull
  public final TextView labelD;

  @NonNull
  public final TextView labelE;

  /**
   * Subclasses pass views by position, so swapping two TextView arguments such as labelA and
   * labelB would still compile but would wire the wrong views.
   */
  public ListTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstList, RecyclerView secondList, IncludeKocTitleBinding titleInclude,
      View topView, TextView labelA, TextView labelB, TextView labelC, TextView labelD,
      TextView labelE) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstList = firstList;
    this.secondList = secondList;
    this.titleInclude = titleInclude;
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelC = labelC;
    this.labelD = labelD;
    this.labelE = labelE;
  }
}
