/*
 * Binding for a specimen logistics row. mapBindings fills six slots: slots 4 and 5 are found by id
 * and the rest through binding tags. setSpecimenLogistics, also reached through setVariable id 18,
 * stores the bean, sets bit 0x1 and requests a rebind. executeBindings then derives the status
 * text and icon, the tracking line and the logistics text, and writes them in one block. Bit 0x2
 * is the full-invalidation mark; 0x4 and 0x8 only record which received branch was taken.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.SpecimenLogisticsBean;
import com.bellelin.arch.model.bean.TrackInfoBean;
import com.bellelin.koc.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class SpecimenLogisticsItemBinding extends SpecimenLogisticsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dialog_specimen_pic, 4);
        sViewsWithIds.put(R.id.tv_dialog_specimen_name, 5);
    }
    public final ConstraintLayout mRootLayout;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public SpecimenLogisticsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SpecimenLogisticsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 4 to picture, 3 to name, 1 to status, 2 to tracking
        // number, and 5 to the logistics view.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[5]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Only the three views that receive expressions have their tags cleared. Slots 4 and 5
        // were found by id.
        this.nameView.setTag(null);
        this.statusView.setTag(null);
        this.trackNoView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone makes the 0x3 test in executeBindings pass, so every derived value is
                // recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 18 is the only variable this binding accepts; any other id returns false.
        if (18 == variableId) {
            setSpecimenLogistics((SpecimenLogisticsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpecimenLogistics(SpecimenLogisticsBean SpecimenLogistics) {
        this.specimenLogistics = SpecimenLogistics;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpecimenLogisticsBean specimenLogistics = this.specimenLogistics;
        boolean received = false;
        // Nonzero when the bean changed (0x1) or everything was invalidated (0x2).
        long beanDirty = dirtyFlags & 0x3L;
        String logisticsText = null;
        String stateStr;
        Drawable statusDrawable;
        String trackNoText;
        if (beanDirty != 0) {
            String logisticsStr;
            TrackInfoBean trackInfo;
            if (specimenLogistics != null) {
                trackInfo = specimenLogistics.getTrackInfo();
                stateStr = specimenLogistics.getStateStr();
                // A null bean leaves received false. The status then shows the failed icon with
                // null texts.
                received = specimenLogistics.isReceived();
                logisticsStr = specimenLogistics.getLogisticsStr();
            }
            else {
                logisticsStr = null;
                trackInfo = null;
                stateStr = null;
            }
            if (beanDirty != 0) {
                dirtyFlags |= received ? 0x8L : 0x4L;
            }
            String trackNo = null;
            // A bean without track info still builds the tracking line, which then ends in the
            // word null.
            if (trackInfo != null) {
                trackNo = trackInfo.getTrack_no();
            }
            Context context;
            int drawableId;
            // Both branches read the status view's context; only the drawable id differs.
            if (received) {
                context = this.statusView.getContext();
                drawableId = R.drawable.icon_audit_success;
            }
            else {
                context = this.statusView.getContext();
                drawableId = R.drawable.icon_audit_failed;
            }
            statusDrawable = AppCompatResources.getDrawable(context, drawableId);
            // For example, a track number of 12345 gives the fixed prefix followed by 12345.
            trackNoText = "中通快递：" + trackNo;
            logisticsText = logisticsStr;
        }
        else {
            // These placeholders for a clean bean are never applied, because the write block tests
            // the same 0x3 bits.
            trackNoText = null;
            statusDrawable = null;
            stateStr = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // nameView receives the logistics string, and statusView receives stateStr with the
            // chosen icon at its start.
            TextViewBindingAdapter.setText(this.nameView, logisticsText);
            TextViewBindingAdapter.setDrawableStart(this.statusView, statusDrawable);
            TextViewBindingAdapter.setText(this.statusView, stateStr);
            TextViewBindingAdapter.setText(this.trackNoView, trackNoText);
        }
    }
}
