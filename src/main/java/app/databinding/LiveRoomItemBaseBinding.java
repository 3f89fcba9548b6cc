package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.LiveRoomBean;

/**
 * Base for a live room item; subclasses bind liveRoom into the cover and text views.
 */
public abstract class LiveRoomItemBaseBinding extends ViewDataBinding {
    public final RoundedImageView coverImage;
    public final TextView titleText;
    public final TextView viewerCountText;
    public final TextView statusText;
    public LiveRoomBean liveRoom;

    /**
     * There are five TextView arguments in a row, and their order alone decides which field gets
     * which view.
     */
    public LiveRoomItemBaseBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView coverImage, TextView titleText, TextView durationText, TextView viewerCountText, TextView hostNameText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.viewerCountText = viewerCountText;
        this.statusText = statusText;
    }

    public abstract void setLiveRoom(LiveRoomBean liveRoom);

}
