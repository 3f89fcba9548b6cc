package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bellelin.koc.R;

/**
 * Bit 0x1 marks a change reported by the included title binding; bit 0x2 marks the full rebind
 * requested by k().
 */
public class MaterialsBinding extends PagerContainerBaseBinding {


    public static final ViewDataBinding.f_2 includedLayouts;
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        includedLayouts = new ViewDataBinding.f_2(4);
        // The title include takes slot 1 inside the root at slot 0. The 4 above and the 4 passed
        // to n() are the same slot count, covering index 3.
        includedLayouts.a(0, new String[]{"include_koc_title"}, new int[]{1}, new int[]{R.layout.include_koc_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_view, 2);
        viewIds.put(R.id.vp_materials, 3);
    }

    public MaterialsBinding(w0.e_2 component, View root) {
        this(component, root, ViewDataBinding.n(component, root, 4, includedLayouts, viewIds));
    }

    // the layout's views are mapped once and handed in here
    private MaterialsBinding(w0.e_2 component, View root, Object[] bindings) {
        super(component, root, 1, (IncludeKocTitleBinding) bindings[1], (View) bindings[2], (ViewPager2) bindings[3]);
        dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.titleInclude;
        // Link back only when the include was actually found in the layout.
        if (viewDataBinding != null) {
            viewDataBinding.l_3 = this;
        }
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public boolean o(int index, Object obj, int mask) {
        switch (index) {
            case 0:
                return onChangeTitleInclude((IncludeKocTitleBinding) obj, mask);
        }
        return false;
    }

    @Override
    public boolean C(int setNumber, Object obj) {
        return true;
    }


    /**
     * Passes the same owner on to the included title binding after the super call.
     */
    @Override
    public void B(e1.j_2 owner) {
        super.B(owner);
        titleInclude.B(owner);
    }

    @Override
    public void d() {
        synchronized (this) {
            this.dirtyFlags = 0;

        }
        titleInclude.e();
    }

    /**
     * Pending work either here or in the included title binding counts as dirty.
     */
    @Override
    public boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.j()) {
            return true;
        }
        return false;
    }

    @Override
    public void k() {
        // The flag is set under the lock, and the include gets its own k() before r() runs.
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        titleInclude.k();
        r();
    }

    private boolean onChangeTitleInclude(IncludeKocTitleBinding titleInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                }
                return true;
            }

        }
        return false;
    }
}
