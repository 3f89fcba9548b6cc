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
 * Main tab screen with header texts, a tab bar, a refreshable list and an included user info
 * block.
 */
public abstract class MainTabBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView settingsIcon;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final TabLayout tabLayout;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public final UserInfoItemBaseBinding userInfo;


    /**
     * tvName and tvAction are accepted to match the layout's view order but are not kept as
     * fields.
     */
    public MainTabBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, UserInfoItemBaseBinding userInfo, ImageView settingsIcon, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TabLayout tabLayout, TextView tvTitle, TextView tvSubtitle, TextView tvName, TextView tvAction) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.settingsIcon = settingsIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.userInfo = userInfo;
    }
}
