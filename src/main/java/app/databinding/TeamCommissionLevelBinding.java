/*
 * Base binding for the team commission level screen. It keeps a progress bar, a count text, an
 * avatar, a list container and an empty-state text as fields, plus two variables: the activity's
 * ClickProxy and the screen's view model. It declares no binding logic or setters; both variables
 * are plain public fields that start null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bellelin.koc.ui.team.TeamCommissionLevelActivity;
import com.bellelin.koc.ui.team.TeamCommissionLevelViewModel;

public abstract class TeamCommissionLevelBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView countText;
    public final ImageView avatarView;
    public final LinearLayout listContainer;
    public final TextView emptyText;
    public TeamCommissionLevelActivity.ClickProxy clickProxy;
    public TeamCommissionLevelViewModel viewModel;

    public TeamCommissionLevelBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout headerContainer, ProgressBar progressBar, TextView countText, ImageView avatarView, LinearLayout listContainer, LinearLayout emptyContainer, TextView emptyText, ConstraintLayout rootLayout, View titleInclude) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.countText = countText;
        this.avatarView = avatarView;
        this.listContainer = listContainer;
        this.emptyText = emptyText;
    }

}
