/*
 * Connects the recommend-account dialog layout to ImageTextBaseBinding and tracks one dirty flag.
 * The constructor maps seven slots: the root at 0 and the six id-only views at 1 to 6.
 * invalidateAll sets the flag and executeBindings clears it, and hasPendingBindings reports only
 * that flag. No view is ever written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellelin.koc.R;

/**
 * Dialog recommending an account: a close icon, a QR code image, texts and the confirm text. It
 * binds no data.
 */
public class RecommendAccountDialogBinding extends ImageTextBaseBinding {

    /**
     * Maps each view id to its slot index. Every index here must match a cast in the private
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dialog_dismiss, 1);
        sViewsWithIds.put(R.id.iv_dialog_qrcode, 2);
        sViewsWithIds.put(R.id.tv_dialog_content, 3);
        sViewsWithIds.put(R.id.tv_dialog_time, 4);
        sViewsWithIds.put(R.id.tv_dialog_confirm, 5);
        sViewsWithIds.put(R.id.tv_dialog_title, 6);
    }
    public final ConstraintLayout mRootLayout;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public RecommendAccountDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots are the root plus the six views in sViewsWithIds. No layout is included, so
        // the includes argument is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RecommendAccountDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, so onFieldChange never has work. Slots 1 and
        // 2 are cast to ImageView, and slots 3 to 6 to TextView.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs last, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag in the mapping below.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables; nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
