/*
 * Binds the task materials layout. It maps the inflated view tree into the base class's view
 * fields plus one included title binding. It then forwards lifecycle, invalidation and binding
 * passes to that include. The public constructor builds the bindings array with mapBindings, and
 * the private one casts each slot to its view type. The dirty bits only track the include and a
 * full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bellelin.koc.R;

import app.databinding.IncludeKocTitleBinding;

/**
 * The task materials screen: image and video lists, the material text with its copy and count
 * texts, and the two action texts. It binds no data.
 */
public class TaskMaterialsActivityBinding extends ListTabBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: index 0 is the root, 1 is the included title, and 2 to 9 are the views with
        // ids listed below. These indexes are the ones the private constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits in the root layout (index 0) and fills slot 1.
        sIncludes.setIncludes(0, new String[] {"include_koc_title"}, new int[] {1}, new int[] {R.layout.include_koc_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.rv_material_images, 3);
        sViewsWithIds.put(R.id.rv_material_videos, 4);
        sViewsWithIds.put(R.id.tv_copy_material_text, 5);
        sViewsWithIds.put(R.id.tv_material_text, 6);
        sViewsWithIds.put(R.id.tv_material_text_count, 7);
        sViewsWithIds.put(R.id.tv_open_jianying, 8);
        sViewsWithIds.put(R.id.tv_download_materials, 9);
    }
    public final ConstraintLayout mRootLayout;

    /**
     * Bit 0 is set when the title include reports a change and bit 1 by invalidateAll. The
     * constructor's invalidateAll replaces the all-ones start value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public TaskMaterialsActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TaskMaterialsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one for the title include, which is why onFieldChange
        // only accepts localFieldId 0.
        super(bindingComponent, root, 1, (RecyclerView) bindings[3], (RecyclerView) bindings[4], (IncludeKocTitleBinding) bindings[1], (View) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registers the include as a child binding of this one.
        setContainedBinding(this.titleInclude);
        // Tagging the root with the binding lets DataBindingUtil find this binding again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1 is set: the layout has nothing of its own to compute, but a non-zero
            // value keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        this.titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are also pending when only the include has work left.
        if (this.titleInclude.hasPendingBindings()) {
            return true;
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
        // Each include reports as its own local field; field id 0 means any change.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                // localFieldId 0 (the include) sets bit 0x1.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock before binding, so a change that
            // arrives during the pass sets them again and schedules another pass.
            mDirtyFlags = 0;
        }
        // The only work here is running the include's pending bindings, since this layout sets no
        // view values itself.
        executeBindingsOn(this.titleInclude);
    }
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
