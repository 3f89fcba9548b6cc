package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Records screen with a title include, an empty-state include and a refreshable list.
 */
public abstract class ApplicantListActivityBinding extends ViewDataBinding {

    public final IncludeKocTitleBinding includeEmpty;

    public final DrawableTextBinding includeTitle;

    public final RecyclerView recordsList;

    public final SmartRefreshLayout refreshLayout;


    /**
     * topView is accepted to match the slot order but is not kept. includeTitle comes before
     * includeEmpty here, unlike the field order.
     */
    public ApplicantListActivityBinding(Object bindingComponent, View root, int localFieldCount, DrawableTextBinding includeTitle, RecyclerView recordsList, SmartRefreshLayout refreshLayout, IncludeKocTitleBinding includeEmpty, View topView) {
        super(bindingComponent, root, localFieldCount);
        this.includeEmpty = includeEmpty;
        this.includeTitle = includeTitle;
        this.recordsList = recordsList;
        this.refreshLayout = refreshLayout;
    }
}
