package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the task audit dialog: a result title, a sub text, the content, two buttons and a close
 * icon. It carries no bound data.
 */
public abstract class DialogContentBindingBase extends ViewDataBinding {

    public final ImageView closeView;

    public final TextView submitButton;

    public final TextView contentText;

    public final TextView actionButton;

    public final TextView subText;

    public final TextView resultText;

    public DialogContentBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView closeView, TextView submitButton, TextView contentText, TextView actionButton, TextView subText, TextView resultText) {
        super(bindingComponent, root, localFieldCount);
        this.closeView = closeView;
        this.submitButton = submitButton;
        this.contentText = contentText;
        this.actionButton = actionButton;
        this.subText = subText;
        this.resultText = resultText;
    }
}
