package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBaseBinding extends ViewDataBinding {
    public final TextView labelText;
    public final TextView valueText;
    public final TextView unitText;

    /**
     * The four TextView arguments are matched by position, so swapping two still compiles.
     */
    public StatsBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView labelText, TextView valueText, TextView unitText, TextView changeText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
    }

}
