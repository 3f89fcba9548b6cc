/*
 * Abstract binding base for a payment method screen. It holds two included bindings (account
 * balance and title), a RecyclerView and a count TextView. The constructor drops the two radio
 * buttons, the radio group and topView.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PayMethodBaseBinding extends ViewDataBinding {

    @NonNull
    public final AccountBalanceBaseBinding accountBalanceInclude;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IncludeKocTitleBinding titleInclude;

    @NonNull
    public final TextView countText;

    /**
     * PayMethodBinding fills these parameters from slots 3, 8, 7, 6, 5, 2, 4 and 9, in that order.
     */
    public PayMethodBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AccountBalanceBaseBinding accountBalanceInclude, RadioButton rbAlipay, RadioButton rbWx, RadioGroup rgPayMethod, RecyclerView recyclerView, IncludeKocTitleBinding titleInclude, View topView, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountBalanceInclude = accountBalanceInclude;
        this.recyclerView = recyclerView;
        this.titleInclude = titleInclude;
        this.countText = countText;
    }
}
