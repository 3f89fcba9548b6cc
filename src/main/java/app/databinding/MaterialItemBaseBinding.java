/*
 * Base binding for a selectable material tile that keeps container, cover image and select icon
 * views and a bound ImagesMaterialsBean. The subclass implements setMaterial and binds the cover
 * and the icon's visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.ImagesMaterialsBean;

public abstract class MaterialItemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final RoundedImageView coverImage;
    public final ImageView selectIcon;
    /**
     * Null until setMaterial runs; executeBindings then treats the classification as 0.
     */
    public ImagesMaterialsBean material;

    public MaterialItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, RoundedImageView coverImage, ImageView selectIcon) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.coverImage = coverImage;
        this.selectIcon = selectIcon;
    }

    public abstract void setMaterial(ImagesMaterialsBean material);

}
