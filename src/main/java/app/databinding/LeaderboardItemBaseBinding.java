/*
 * Base binding for one commission leaderboard row. It keeps rank, avatar, name, amount and count
 * views, plus two bound variables: the row's bean and a highlight flag. Subclasses implement both
 * setters and the logic that writes these values into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.CommissionLeaderboardBean;

public abstract class LeaderboardItemBaseBinding extends ViewDataBinding {
    public final TextView rankText;
    public final RoundedImageView avatarImage;
    public final TextView nameText;
    public final TextView amountText;
    public final TextView countText;
    /**
     * Null until setLeaderboardItem is called.
     */
    public CommissionLeaderboardBean leaderboardItem;
    /**
     * A boxed Boolean, so it can be null as well as true or false; it starts null until
     * setHighlighted is called.
     */
    public Boolean highlighted;

    public LeaderboardItemBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView rankText, RoundedImageView avatarImage, TextView nameText, TextView amountText, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.rankText = rankText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.amountText = amountText;
        this.countText = countText;
    }

    public abstract void setLeaderboardItem(CommissionLeaderboardBean leaderboardItem);

    public abstract void setHighlighted(Boolean highlighted);

}
