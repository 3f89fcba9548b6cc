/*
 * Abstract holder for an order logistics dialog. The constructor takes the dialog's views in slot
 * order and stores an input field, a clear icon, four text views and the included specimen
 * logistics binding, each exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the order dialog, plus includeSpecimenLogistics, which is the binding of an included
 * layout.
 */
public abstract class SpecimenOrderLogisticsDialogBaseBinding extends ViewDataBinding {
    // views
    public final EditText etInput;
    public final SpecimenLogisticsBinding includeSpecimenLogistics;
    public final ImageView ivClear;
    public final TextView tvAction;
    public final TextView tvHint;
    public final TextView tvNotice;
    public final TextView tvTitle;

    /**
     * Title, hint, notice and action are all TextViews, so only their position decides which field
     * each lands in. tvAction is the last argument, not the one straight after tvNotice.
     */
    public SpecimenOrderLogisticsDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInput, ImageView ivClear
        , SpecimenLogisticsBinding includeSpecimenLogistics, TextView tvTitle, TextView tvHint
        , TextView tvNotice, TextView tvOther, TextView tvAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivClear = ivClear;
        this.includeSpecimenLogistics = includeSpecimenLogistics;
        this.tvTitle = tvTitle;
        this.tvHint = tvHint;
        this.tvNotice = tvNotice;
        this.tvAction = tvAction;
    }
}
