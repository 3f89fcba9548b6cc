package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.AlliancesBean;
import com.bellelin.arch.widget.DoubleTextView;

public abstract class AlliancesDetailsActivityBinding extends ViewDataBinding {
    public final RoundedImageView coverImage;
    public final RecyclerView liveList;
    public final IncludeKocTitleBinding titleBar;
    public final TextView addressView;
    public final DoubleTextView earningsView;
    public final TextView timeView;
    public final TextView joinView;
    public final TextView titleView;
    /**
     * Bean read by the subclass each time it rebinds; null is accepted and yields empty or zero
     * content there.
     */
    public AlliancesBean alliance;

    /**
     * Called by the subclass with views cast from its mapped slots; the stored fields are final,
     * so each stays fixed for the life of the binding.
     */
    public AlliancesDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView coverImage
        , RecyclerView liveList
        , IncludeKocTitleBinding titleBar
        , View topView
        , TextView addressView
        , DoubleTextView earningsView
        , TextView timeEarnings
        , TextView timeView
        , TextView joinView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.liveList = liveList;
        this.titleBar = titleBar;
        this.addressView = addressView;
        this.earningsView = earningsView;
        this.timeView = timeView;
        this.joinView = joinView;
        this.titleView = titleView;
    }

    /**
     * Implementations store the bean, mark it dirty and schedule a rebind rather than updating
     * views at once.
     */
    public abstract void setAlliance(AlliancesBean alliance);
}
