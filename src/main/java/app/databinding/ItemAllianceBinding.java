/*
 * Abstract binding for one row in an alliance list. It has two variables, the AlliancesBean and
 * its Integer position, each with an abstract setter. It also has a rounded cover image and four
 * text views taken from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bellelin.arch.model.bean.AlliancesBean;

public abstract class ItemAllianceBinding extends ViewDataBinding {
    // variables
    public AlliancesBean mAlliancesBean;
    /**
     * This is a boxed Integer, so it holds null until a value is assigned.
     */
    public Integer mPosition;

    // views
    public final com.makeramen.roundedimageview.RoundedImageView ivCover;
    public final TextView tvTitle;
    public final TextView tvAddress;
    public final TextView tvRank;
    public final TextView tvEarnings;

    /**
     * Parameter order must match the subclass's super call, with ivCover first and tvTitle last.
     */
    public ItemAllianceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView ivCover, TextView tvAddress
        , TextView tvDetails, TextView tvEarnings, TextView tvRank, TextView tvTitle
    ) {
        // Each view argument that has a field is copied into it by name, so the order of these
        // assignments does not matter.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvAddress = tvAddress;
        this.tvEarnings = tvEarnings;
        this.tvRank = tvRank;
        this.tvTitle = tvTitle;
    }
    public abstract void setAlliancesBean(AlliancesBean alliancesBean);
    public abstract void setPosition(Integer position);
}
