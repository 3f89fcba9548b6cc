/*
 * Declares the view fields and the two variables of the task details screen, a click listener and
 * a TasksListBean, and leaves the setters abstract. A subclass calls the constructor with the
 * views in the order of its mapped binding slots. The constructor stores views in the public
 * fields, sometimes under a field name unlike its parameter name. The getters return whatever the
 * subclass setters last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.TasksListBean;
import com.bellelin.arch.utils.NoRepeatClickListener;
import com.bellelin.arch.widget.DoubleTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class TaskDetailsActivityBinding extends ViewDataBinding {
  public final Banner banner;

  public final NestedScrollView scrollView;

  public final RecyclerView taskList;

  public final RecyclerView pendingList;

  public final RecyclerView doingList;

  public final RecyclerView rvShootVideos;

  public final RecyclerView rewardList;

  public final SmartRefreshLayout srlDetails;

  /**
   * Binding of the included title layout, not a plain view. The subclass registers it as a
   * contained binding and forwards lifecycle, invalidation and execution to it.
   */
  public final IncludeKocTitleBinding userInfo;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final TextView timeText;

  /**
   * A DoubleTextView. The subclass fills it through DataBindUtils.loadDoubleText with the
   * commission rate, not through a plain setText.
   */
  public final DoubleTextView amountView;

  public final TextView statusText;
  public final TextView nameText;

  public final TextView tagText;

  public final TextView countText;

  public final TextView priceText;

  public final TextView rewardText;

  public final TextView progressText;

  public final TextView remarkText;

  public final TextView tagView;

  public final TextView detailText;
  public final TextView tvGoodsInfo;

  public final DoubleTextView moneyOne;

  public final DoubleTextView moneyTwo;

  public final DoubleTextView moneyThree;

  public final DoubleTextView moneyFour;

  public final DoubleTextView moneyFive;

  public final DoubleTextView moneySix;

  public final DoubleTextView moneySeven;

  public final DoubleTextView moneyEight;

  public final TextView stateText;

  public final TextView timeLabel;

  public final TextView endText;

  public final TextView startText;

  public final TextView hintText;

  public final TextView footerText;

  public final RoundedImageView ivUserAvatar;

  /**
   * Null until setClickListener() is called. The subclass stores it here and marks its own dirty
   * bit.
   */
  public NoRepeatClickListener mClickListener;

  public TasksListBean mTasksBean;

  /**
   * Parameters after _localFieldCount follow the subclass's binding slots 1 to 50 in order, so
   * inserting or moving a parameter shifts every later view.
   */
  public TaskDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView imageView, RoundedImageView avatar, ConstraintLayout headLayout,
      LinearLayoutCompat stateLayout, NestedScrollView scrollView, RecyclerView taskList,
      RecyclerView pendingList, RecyclerView doingList, RecyclerView doneList,
      RecyclerView rewardList, SmartRefreshLayout refreshLayout, IncludeKocTitleBinding bindUserInfo,
      View line, TextView titleText, TextView subtitleText, TextView dateText, TextView timeText,
      DoubleTextView amountView, TextView statusText, TextView nameText, TextView tagText,
      TextView countText, TextView priceText, TextView rewardText, TextView progressText,
      TextView remarkText, TextView tagView, TextView detailText, TextView extraText,
      DoubleTextView moneyOne, DoubleTextView moneyTwo, DoubleTextView moneyThree,
      TextView moneyTag, DoubleTextView moneyFour, TextView panelText, TextView stateText,
      TextView totalText, DoubleTextView moneyFive, DoubleTextView moneySix,
      DoubleTextView moneySeven, DoubleTextView moneyEight, TextView panelView,
      TextView stateText2, TextView labelText, TextView timeLabel, TextView endText,
      TextView startText, TextView hintText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.scrollView = scrollView;
    this.taskList = taskList;
    this.pendingList = pendingList;
    this.doingList = doingList;
    // doneList, slot 10 in the subclass, is the view with id rv_shoot_videos.
    this.rvShootVideos = doneList;
    this.rewardList = rewardList;
    this.srlDetails = refreshLayout;
    this.userInfo = bindUserInfo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.amountView = amountView;
    this.statusText = statusText;
    this.nameText = nameText;
    this.tagText = tagText;
    this.countText = countText;
    this.priceText = priceText;
    this.rewardText = rewardText;
    this.progressText = progressText;
    this.remarkText = remarkText;
    this.tagView = tagView;
    this.detailText = detailText;
    // panelText, slot 36, is the view with id tv_goods_info.
    this.tvGoodsInfo = panelText;
    this.moneyOne = moneyOne;
    this.moneyTwo = moneyTwo;
    this.moneyThree = moneyThree;
    this.moneyFour = moneyFour;
    this.moneyFive = moneyFive;
    this.moneySix = moneySix;
    this.moneySeven = moneySeven;
    this.moneyEight = moneyEight;
    // The field takes stateText2, slot 44 with id tv_specimen_refund, not the parameter named
    // stateText.
    this.stateText = stateText2;
    this.timeLabel = timeLabel;
    this.endText = endText;
    this.startText = startText;
    this.hintText = hintText;
    this.footerText = footerText;
    // avatar, slot 3, is the view with id iv_user_avatar.
    this.ivUserAvatar = avatar;
  }

  public NoRepeatClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Returns the last bean given to setTasksBean(), or null before any call.
   */
  public TasksListBean getTasksBean() {
    return mTasksBean;
  }

  /**
   * Implementations store the listener and request a rebind. The subclass sets dirty bit 0x2 and
   * notifies variable id 4.
   */
  public abstract void setClickListener(NoRepeatClickListener clickListener);

  /**
   * Implementations set dirty bit 0x4 and notify variable id 18 before requesting a rebind.
   */
  public abstract void setTasksBean(TasksListBean tasksBean);
}
