/*
 * Base binding for a user applicants screen that keeps the cover image, the applicant video list,
 * the included title bar and the applicant count text as public final fields. The constructor
 * forwards the component, root and local field count to ViewDataBinding before storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UserApplicantsBaseBinding extends ViewDataBinding {
  public final RoundedImageView coverView;

  public final RecyclerView applicantVideosView;

  public final IncludeKocTitleBinding titleInclude;

  public final TextView applicantNumView;

  public UserApplicantsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverView, RecyclerView applicantVideosView,
      IncludeKocTitleBinding titleInclude, View mainAvatar, TextView applicantNumView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.applicantVideosView = applicantVideosView;
    this.titleInclude = titleInclude;
    this.applicantNumView = applicantNumView;
  }
}
