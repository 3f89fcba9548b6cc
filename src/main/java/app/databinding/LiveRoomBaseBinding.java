/*
 * Abstract binding base for a live room detail layout. The constructor keeps seventeen views as
 * final fields: the root layout, avatar, list, title include, one DoubleTextView and twelve
 * TextViews. setLiveRoomDetail is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.LiveRoomDetailBean;
import com.bellelin.arch.widget.DoubleTextView;

public abstract class LiveRoomBaseBinding extends ViewDataBinding {

  /**
   * Starts as null; this class never assigns it.
   */
  public LiveRoomDetailBean mLiveRoomDetail;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final IncludeKocTitleBinding titleInclude;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final DoubleTextView incomeText;

  @NonNull
  public final TextView todayText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  /**
   * Five of the twenty-two view parameters are dropped: topView and the four title labels
   * incomeTitleText, todayTitleText, rankTitleText and totalTitleText. Views arrive by position,
   * so callers must keep the same order among the many TextView parameters, or values land in the
   * wrong fields without any compile error.
   */
  public LiveRoomBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RoundedImageView avatar, RecyclerView list,
      IncludeKocTitleBinding titleInclude, View topView, TextView nameText, TextView idText,
      TextView fansText, TextView followText, DoubleTextView incomeText, TextView incomeTitleText,
      TextView todayText, TextView todayTitleText, TextView totalText, TextView rankText,
      TextView levelText, TextView giftText, TextView timeText, TextView priceText,
      TextView countText, TextView rankTitleText, TextView totalTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.list = list;
    this.titleInclude = titleInclude;
    this.nameText = nameText;
    this.idText = idText;
    this.fansText = fansText;
    this.followText = followText;
    this.incomeText = incomeText;
    this.todayText = todayText;
    this.totalText = totalText;
    this.rankText = rankText;
    this.levelText = levelText;
    this.giftText = giftText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.countText = countText;
  }

  /**
   * The bean may be null.
   */
  public abstract void setLiveRoomDetail(@Nullable LiveRoomDetailBean liveRoomDetail);
}
