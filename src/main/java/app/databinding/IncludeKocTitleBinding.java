/*
 * Declares the views of a title bar layout that other layouts include, plus a click listener
 * variable; the root, icon, title and content views are final fields filled once by the concrete
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bellelin.arch.utils.NoRepeatClickListener;

public abstract class IncludeKocTitleBinding extends ViewDataBinding {
    /**
     * Assigned directly on the field, with no setter or dirty tracking in this class.
     */
    public NoRepeatClickListener mClickListener;

    public final ConstraintLayout root;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView contentView;

    public IncludeKocTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , AppCompatImageView iconView
        , AppCompatTextView titleView
        , AppCompatTextView contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.contentView = contentView;
    }
}
