/*
 * Concrete binding for the reusable title bar that the screen bindings include. mapBindings
 * gathers four views: the root at slot 0, and the back icon, title and operation views at slots 1
 * to 3. There are no includes and no observed fields. Its one variable is a NoRepeatClickListener
 * that setVariable accepts.
 */
package app.databinding;

import android.view.View;

import com.bellelin.arch.utils.NoRepeatClickListener;
import com.bellelin.koc.R;

public class IncludeKocTitleBindingImpl extends IncludeKocTitleBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_title_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_operation, 3);
    }

    public IncludeKocTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The includes table is null because this layout contains no other bound layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private IncludeKocTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In this argument list, slot 3 (the operation view) comes before slot 2 (the title).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // this.root is the inherited field, not the constructor parameter. The parameter view is
        // the one tagged with the binding on the next line.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // variable id of the click listener
        if (4 == variableId) {
            this.mClickListener = (NoRepeatClickListener) variable;
        }
        else {
            // Any other id is ignored, and returning false tells the caller that the variable does
            // not belong here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
