package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.bellelin.koc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Bit 0x1 marks a change reported by the included title bar; bit 0x2 marks the full rebind
 * requested by k().
 */
public class BalanceDetailsBinding extends RefreshTabListBinding {


    public static final ViewDataBinding.f_2 includedLayouts;
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    public final LinearLayoutCompat rootLayout;

    static {
        includedLayouts = new ViewDataBinding.f_2(6);
        // The title include takes slot 1 inside the root at slot 0. The 6 here and the 6 passed to
        // n() are the same slot count, covering index 5.
        includedLayouts.a(0, new String[]{"include_koc_title"}, new int[]{1}, new int[]{R.layout.include_koc_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_view, 2);
        viewIds.put(R.id.tl_balance_category, 3);
        viewIds.put(R.id.srl_details, 4);
        viewIds.put(R.id.rv_details, 5);
    }

    public BalanceDetailsBinding(w0.e_2 component, View root) {
        this(component, root, ViewDataBinding.n(component, root, 6, includedLayouts, viewIds));
    }

    // the layout's views are mapped once and handed in here
    private BalanceDetailsBinding(w0.e_2 component, View root, Object[] bindings) {
        super(component, root, 1, (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[4], (IncludeKocTitleBinding) bindings[1], (TabLayout) bindings[3], (View) bindings[2]);
        dirtyFlags = -1;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.titleBar;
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
                return onChangeTitleBar((IncludeKocTitleBinding) obj, mask);
        }
        return false;
    }

    @Override
    public boolean C(int setNumber, Object obj) {
        return true;
    }


    /**
     * Passes the same owner on to the included title bar after the super call.
     */
    @Override
    public void B(e1.j_2 owner) {
        super.B(owner);
        titleBar.B(owner);
    }

    @Override
    public void d() {
        synchronized (this) {
            this.dirtyFlags = 0;

        }
        titleBar.e();
    }

    /**
     * Pending work either here or in the title bar counts as dirty.
     */
    @Override
    public boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.j()) {
            return true;
        }
        return false;
    }

    @Override
    public void k() {
        // The flag is set under the lock, and the title bar gets its own k() before r() runs.
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        titleBar.k();
        r();
    }

    private boolean onChangeTitleBar(IncludeKocTitleBinding titleBar, int fieldId) {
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
