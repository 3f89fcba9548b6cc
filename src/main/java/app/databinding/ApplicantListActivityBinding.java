package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Records screen with a title include, an empty-state include and a refreshable list.
 */
public abstract class ApplicantListActivityBinding extends ViewDataBinding {

    public final IncludeKocTitleBinding includeTitle;

    public final DrawableTextBinding includeEmpty;

    public final RecyclerView recordsList;

    public final SmartRefreshLayout refreshLayout;


    /**
     * topView is accepted to match the slot order but is not kept. includeEmpty comes before
     * includeTitle here, unlike the field order.
     */
    public ApplicantListActivityBinding(Object bindingComponent, View root, int localFieldCount, DrawableTextBinding includeEmpty, RecyclerView recordsList, SmartRefreshLayout refreshLayout, IncludeKocTitleBinding includeTitle, View topView) {
        super(bindingComponent, root, localFieldCount);
        this.includeTitle = includeTitle;
        this.includeEmpty = includeEmpty;
        this.recordsList = recordsList;
        this.refreshLayout = refreshLayout;
    }
}
