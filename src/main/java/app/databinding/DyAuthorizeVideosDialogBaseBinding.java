/*
 * Holds the views of a dialog for a generated subclass to supply: a header, a tab bar, a
 * refreshable video list, empty and confirm texts, and a nested user info binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Douyin videos dialog with header texts, a tab bar, a refreshable list and an included user info
 * block.
 */
public abstract class DyAuthorizeVideosDialogBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView closeView;

    public final RecyclerView rvDialogVideos;

    public final SmartRefreshLayout srlDialogVideos;

    public final TabLayout tabLayout;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    /**
     * A nested binding for the included user info layout. The subclass forwards invalidation,
     * pending checks, execution and the lifecycle owner to it.
     */
    public final UserInfoItemBaseBinding dyUserInfoLayout;
    public final TextView emptyView;
    public final TextView confirmView;


    /**
     * The argument order differs from the field order: the user info binding comes second, right
     * after the root layout, and the subclass must pass its slots in this order.
     */
    public DyAuthorizeVideosDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, UserInfoItemBaseBinding userInfo, ImageView closeView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TabLayout tabLayout, TextView tvTitle, TextView tvSubtitle, TextView emptyView, TextView confirmView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.closeView = closeView;
        this.rvDialogVideos = recyclerView;
        this.srlDialogVideos = refreshLayout;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.dyUserInfoLayout = userInfo;
        this.emptyView = emptyView;
        this.confirmView = confirmView;
    }
}
