/*
 * Abstract binding for the specimen logistics screen. It holds three included bindings (the home
 * tasks list, specimen logistics and the title) plus a finish text view, each set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SpecimenLogisticsActivityBinding extends ViewDataBinding {
    // views
    public final HomeTasksRecyclerViewBinding includeHomeTasks;
    public final SpecimenLogisticsBinding includeSpecimenLogistics;
    public final IncludeKocTitleBinding includeKocTitle;
    public final TextView tvFinish;

    /**
     * Parameter order must match the casts in SpecimenLogisticsActivityBindingImpl's super call: slots 3,
     * 2, 1, then 4, 6, 5.
     */
    public SpecimenLogisticsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SpecimenLogisticsBinding includeSpecimenLogistics, HomeTasksRecyclerViewBinding includeHomeTasks
        , IncludeKocTitleBinding includeKocTitle, View topView, TextView tvFinish, TextView tvSpecimenTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned in a different order from the arguments. Each one is matched by
        // name, so this order has no effect.
        this.includeHomeTasks = includeHomeTasks;
        this.includeSpecimenLogistics = includeSpecimenLogistics;
        this.includeKocTitle = includeKocTitle;
        this.tvFinish = tvFinish;
    }
}
