/*
 * Base binding for a commodity list item that keeps the cover image, commission text and title
 * views as fields, along with the bound CommodityBean. A subclass implements setCommodity and
 * writes the bean's values into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.CommodityBean;
import com.bellelin.arch.widget.DoubleTextView;

public abstract class CommodityItemBaseBinding extends ViewDataBinding {
    public final RoundedImageView coverImage;
    public final DoubleTextView commissionText;
    public final TextView titleText;
    /**
     * The bound item, null until setCommodity runs. When it is null, CommodityItemBinding shows a
     * zero commission and null cover, price and title.
     */
    public CommodityBean commodity;

    public CommodityItemBaseBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView coverImage, DoubleTextView commissionText, TextView itemDetails, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.commissionText = commissionText;
        this.titleText = titleText;
    }

    public abstract void setCommodity(CommodityBean commodity);

}
