/*
 * Abstract binding for a selectable video row. It holds a checkbox, a cover image, a content
 * layout, a title, a subtitle and a divider, and declares no data variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.widget.DoubleTextView;

public abstract class ItemSelectableVideoBinding extends ViewDataBinding {
    // views
    public final CheckBox cbSelect;
    public final ImageView ivCover;
    public final LinearLayoutCompat llContent;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvTitle;
    public final View vDivider;

    /**
     * ivCover is taken from the plain ImageView, the third argument, not from the RoundedImageView
     * before it. tvTitle is passed before tvSubtitle, although their fields are declared the other
     * way round.
     */
    public ItemSelectableVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbSelect, RoundedImageView ivCoverRounded, ImageView ivCover
        , LinearLayoutCompat llContent, View otherView, DoubleTextView dtvOther, TextView tvOther
        , AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, View vDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.ivCover = ivCover;
        this.llContent = llContent;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }
}
