/*
 * Base binding for a shoot-video item that keeps one rounded cover image and a bound
 * TasksShootVideoBean. The subclass implements setShootVideo and loads the bean into the cover
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.TasksShootVideoBean;

public abstract class ShootVideoBaseBinding extends ViewDataBinding {
    public final RoundedImageView coverImage;
    public TasksShootVideoBean shootVideo;

    public ShootVideoBaseBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView coverImage) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
    }

    public abstract void setShootVideo(TasksShootVideoBean shootVideo);

}
