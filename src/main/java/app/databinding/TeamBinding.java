/*
 * Abstract binding base for a team screen. It keeps eight views as final fields: six TextViews, an
 * avatar and a tab layout. It also has five mutable slots for a tab bean, a view model, a click
 * proxy, a list adapter and a refresh listener. The constructor drops titleLayout and topView.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.FriendGiveIncome;
import com.bellelin.koc.ui.team.TeamActivity;
import com.bellelin.koc.ui.team.TeamViewModel;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class TeamBinding extends ViewDataBinding {

    /**
     * These five fields start as null, and this class never assigns them.
     */
    public TeamActivity.TabBean mTabBean;

    public TeamViewModel mViewModel;

    public TeamActivity.ClickProxy mClickProxy;

    /**
     * The adapter is typed to FriendGiveIncome items with plain RecyclerView.ViewHolder holders.
     */
    public ListAdapter<FriendGiveIncome, RecyclerView.ViewHolder> mAdapter;

    /**
     * Holds an OnRefreshLoadMoreListener from the smart refresh library; this class does not
     * attach it to any view.
     */
    public OnRefreshLoadMoreListener mRefreshListener;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView inviteText;

    @NonNull
    public final TextView remarkText;

    /**
     * Views arrive by position after _localFieldCount; titleLayout and topView come last and are
     * discarded.
     */
    public TeamBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView nameText, RoundedImageView avatar, TextView rankText, TextView balanceText, TabLayout tabLayout, TextView inviteText, TextView remarkText, RelativeLayout titleLayout, View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.nameText = nameText;
        this.avatar = avatar;
        this.rankText = rankText;
        this.balanceText = balanceText;
        this.tabLayout = tabLayout;
        this.inviteText = inviteText;
        this.remarkText = remarkText;
    }
}
