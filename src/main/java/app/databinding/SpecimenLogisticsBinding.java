/*
 * Abstract binding for a specimen logistics row. It keeps the picture, name, status,
 * tracking-number and logistics views, and holds the current SpecimenLogisticsBean in a public
 * field. Subclasses implement setSpecimenLogistics to store that bean and schedule a view update.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.SpecimenLogisticsBean;

public abstract class SpecimenLogisticsBinding extends ViewDataBinding {

    public final RoundedImageView pictureView;

    public final TextView nameView;

    public final TextView statusView;

    public final TextView trackNoView;

    public final TextView logisticsView;

    public SpecimenLogisticsBean specimenLogistics;

    public SpecimenLogisticsBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView pictureView, TextView nameView, TextView statusView, TextView trackNoView, TextView logisticsView) {
        super(bindingComponent, root, localFieldCount);
        this.pictureView = pictureView;
        this.nameView = nameView;
        this.statusView = statusView;
        this.trackNoView = trackNoView;
        this.logisticsView = logisticsView;
    }

    public abstract void setSpecimenLogistics(SpecimenLogisticsBean specimenLogistics);
}
