/*
 * Abstract binding for one live-room row. It has a LiveRoomBean variable with an abstract setter,
 * a rounded avatar, and title, subtitle and value text views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bellelin.arch.model.bean.LiveRoomBean;

public abstract class ItemLiveRoomBinding extends ViewDataBinding {
    // variables
    public LiveRoomBean mLiveRoomBean;

    // views
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final TextView tvValue;

    /**
     * The three TextView arguments share a type, so only their position tells title, subtitle and
     * value apart.
     */
    public ItemLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView ivAvatar
        , TextView tvTitle
        , TextView tvSubtitle
        , TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }
    public abstract void setLiveRoomBean(LiveRoomBean liveRoomBean);
}
