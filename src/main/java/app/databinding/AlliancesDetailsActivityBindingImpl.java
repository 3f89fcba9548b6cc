/*
 * Binds an alliance bean to the details screen. setAlliance or setVariable stores the bean, sets a
 * dirty bit and requests a rebind; executeBindings later takes the bits under a lock, formats the
 * bean's fields and pushes them into the views. An included title layout is a child binding, so
 * its lifecycle owner, invalidation, pending state and execution follow this one. Bits: 0x1 title
 * change, 0x2 bean, 0x4 full refresh.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.AlliancesBean;
import com.bellelin.arch.utils.DataBindUtils;
import com.bellelin.arch.widget.DoubleTextView;
import com.bellelin.koc.R;

public class AlliancesDetailsActivityBindingImpl extends AlliancesDetailsActivityBinding  {

    /**
     * Describes one include at slot 6 inside the root at slot 0; the size 11 matches the slot
     * count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"include_koc_title"}, new int[]{6}, new int[]{R.layout.include_koc_title});
        // Views that carry only an id, with no binding expression, mapped to the fixed slots 7 to
        // 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 7);
        sViewsWithIds.put(R.id.tv_commission_time, 8);
        sViewsWithIds.put(R.id.rv_lives, 9);
        sViewsWithIds.put(R.id.tv_join_alliances, 10);
    }
    public final ConstraintLayout root;

    public AlliancesDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns 11 slots: 0 is the root, 1 to 5 the
        // bound views, 6 the title binding, 7 to 10 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AlliancesDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the title binding, watched as
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (RoundedImageView) bindings[1]
            , (RecyclerView) bindings[9]
            , (IncludeKocTitleBinding) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[3]
            , (DoubleTextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.coverImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // the included title layout reports its changes to this binding
        ViewDataBinding titleBinding = this.titleBar;
        if (titleBinding != null) {
            setContainedBinding(titleBinding);
        }
        this.addressView.setTag(null);
        this.earningsView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // Narrows the all-ones value from the field initializer to the full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts too, since executeBindings runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone passes the 0x6 mask in executeBindings, so every view updates.
            dirtyFlags = 4;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 11 is left alone and reported as not handled.
        if (11 == variableId) {
            setAlliance((AlliancesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlliance(AlliancesBean Alliance) {
        this.alliance = Alliance;
        synchronized(this) {
            // The bean bit; requestRebind defers the view work to executeBindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((IncludeKocTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the title binding sets bit 0x1; any other id is reported as no change.
     */
    private boolean onChangeTitleBar(IncludeKocTitleBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set while this method runs is kept for
            // the next pass instead of lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlliancesBean alliance = this.alliance;
        String cover = null;
        String allianceAddress = null;
        int allianceTimeEarnings = 0;
        int allianceCommissionEarnings = 0;
        String allianceTitle = null;
        String addressText = null;
        String commissionText = null;
        String earningsSummary = null;

        // Bit 0x1 alone fails this mask, so a title change reaches only executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean the strings stay null and both earnings stay 0.
                if (alliance != null) {
                    // read alliance.cover
                    cover = alliance.getCover();
                    // read alliance.address
                    allianceAddress = alliance.getAddress();
                    // read alliance.timeEarnings
                    allianceTimeEarnings = alliance.getTimeEarnings();
                    // read alliance.commissionEarnings
                    allianceCommissionEarnings = alliance.getCommissionEarnings();
                    // read alliance.title
                    allianceTitle = alliance.getTitle();
                }

                // read "地址：" + alliance.address
                addressText = "地址：" + allianceAddress;
                // read "直播间分佣收益" + alliance.commissionEarnings
                String liveCommissionText = "直播间分佣收益" + allianceCommissionEarnings;
                // Example: commission 12 and time 3 give "12w" here, and below a fixed label,
                // "12w", a fixed middle text and "3w"; a null bean gives "0w", and the address
                // line ends in "null" because Java concatenation prints null that way.
                commissionText = allianceCommissionEarnings + "w";
                earningsSummary = liveCommissionText + "w 时长收益" + allianceTimeEarnings + "w";
        }
        if ((dirtyFlags & 0x6L) != 0) {

            DataBindUtils.loadImage(this.coverImage, cover, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.icon_task_cover_placeholder));
            TextViewBindingAdapter.setText(this.addressView, addressText);
            DataBindUtils.loadDoubleText(this.earningsView, "加盟商分佣收益", commissionText, ViewDataBinding.getColorFromResource(this.earningsView, R.color.colorMain), 0);
            TextViewBindingAdapter.setText(this.timeView, earningsSummary);
            TextViewBindingAdapter.setText(this.titleView, allianceTitle);
        }
        // Runs the title binding's own pending updates on every pass, whatever bits were set.
        executeBindingsOn(this.titleBar);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): alliance
        flag 2 (0x4L): null
    flag mapping end*/
}
