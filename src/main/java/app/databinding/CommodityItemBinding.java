/*
 * Binds a CommodityBean to one commodity row. The cover loads with a placeholder, price and title
 * are set as text, and the commission is shown with a percent sign after a fixed label.
 * setCommodity stores the bean, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets
 * bit 0x2 instead. executeBindings takes and clears the flags under the lock, then rereads the
 * bean and writes every view if either bit was set. hasPendingBindings reports any set bit, so a
 * newly built binding stays pending until its first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.CommodityBean;
import com.bellelin.arch.utils.DataBindUtils;
import com.bellelin.arch.widget.DoubleTextView;
import com.bellelin.koc.R;

public class CommodityItemBinding extends CommodityItemBaseBinding {
    /**
     * Included Views
     */
    public static final SparseIntArray sViewsWithIds;


    /**
     * UI Components
     */
    public final ConstraintLayout rootLayout;
    public final TextView priceText;


    /**
     * Dirty Flag
     */
    public long dirtyFlags = -1;

    static {
        // Only the details view is found by its id, and it goes into slot 5; the other slots are
        // filled from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_details, 5);
    }

    /**
     * The slot count 6 covers indices 0 to 5, which the private constructor reads.
     */
    public CommodityItemBinding(DataBindingComponent bindingComponent, View root) {
        // the views are mapped first, since the base constructor takes them
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CommodityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root layout, 1 cover, 2 title, 3 price, 4 commission, 5 details. The base
        // receives them out of index order, so a swapped index here would put the wrong view into
        // a field.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (DoubleTextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.commissionText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding under R.id.dataBinding on the root, so the root view can be traced
        // back to it.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit, so the first executeBindings fills all views even if
        // setCommodity is never called.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The copy-and-clear happens under the lock, so a setter call on another thread during
        // binding sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        double commodityCommission = 0;
        java.lang.String commodityCover = null;
        CommodityBean commodity = this.commodity;
        java.lang.String commodityTitle = null;
        java.lang.String commodityCommissionAppend = null;
        java.lang.String commodityPriceStr = null;

        // Bit 0x1 (new commodity) and bit 0x2 (invalidateAll) both lead to a full reread; there
        // are no finer-grained bits.
        if ((dirtyFlags & 0x3L) != 0L) {

                if (commodity != null) {
                    // read commodity.cover
                    commodityCover = commodity.getCover();
                    // read commodity.commission
                    commodityCommission = commodity.getCommission();
                    // read commodity.priceStr
                    commodityPriceStr = commodity.getPriceStr();
                    // read commodity.title
                    commodityTitle = commodity.getTitle();
                }
                // read (commodity.commission) + ("%")
                commodityCommissionAppend = (commodityCommission) + ("%");
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            DataBindUtils.loadImage(this.coverImage, commodityCover, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.icon_task_cover_placeholder));
            TextViewBindingAdapter.setText(this.priceText, commodityPriceStr);
            // The fixed label and the percent text are passed separately to
            // DataBindUtils.loadDoubleText, together with the main colour from resources and 0 as
            // the last argument.
            DataBindUtils.loadDoubleText(this.commissionText,"佣金：",commodityCommissionAppend,ViewDataBinding.getColorFromResource(this.commissionText, R.color.colorMain),0);
            TextViewBindingAdapter.setText(this.titleText, commodityTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial 0x2 before the first pass.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x2, since a full rebind covers them all.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so field changes never mark it dirty.
        return false;
    }

    @Override
    public void setCommodity(CommodityBean Commodity) {
        this.commodity = Commodity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers using id 18, the same id that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Sets the variable.
     *
     * @param variableId id of the variable
     * @param variable   new value
     *
     * @return true if variable can be set and the data binding layout supports the variable, false otherwise
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted and routed through setCommodity. Any other id returns
        // false and changes nothing, and a value that is not a CommodityBean throws
        // ClassCastException.
        if (18 == variableId) {
            setCommodity((CommodityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
