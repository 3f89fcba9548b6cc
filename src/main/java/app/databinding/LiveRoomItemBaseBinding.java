/*
 * Base binding for a live-room list item that keeps the cover, type, intro and title views and the
 * bound LiveRoomBean. Subclasses implement setLiveRoom and copy the bean's values into those
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.LiveRoomBean;

public abstract class LiveRoomItemBaseBinding extends ViewDataBinding {
    public final RoundedImageView coverImage;
    public final TextView typeText;
    public final TextView introText;
    public final TextView titleText;
    /**
     * Null until setLiveRoom is first called.
     */
    public LiveRoomBean liveRoom;

    public LiveRoomItemBaseBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView coverImage, TextView typeText, TextView detailsText, TextView introText, TextView officialText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.typeText = typeText;
        this.introText = introText;
        this.titleText = titleText;
    }

    public abstract void setLiveRoom(LiveRoomBean liveRoom);

}
