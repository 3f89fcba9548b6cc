/*
 * Binds a task-category row that shows a title and an arrow icon. Setting variable 18 through
 * setItem() stores a TasksCategoryBean and requests a rebind, and executeBindings() writes the
 * bean's title into the title view. The tree is mapped into three slots: root at 0, title at 1 and
 * the arrow (listed by id) at 2. These go to the base class as arrow, then title. The arrow icon
 * is never written here; only the title depends on the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellelin.arch.model.bean.TasksCategoryBean;
import com.bellelin.koc.R;

public class TasksCategoryArrowItemBinding extends TasksCategoryItemBinding {


    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    public final LinearLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_item_arrows, 2);
    }

    public TasksCategoryArrowItemBinding(DataBindingComponent component, View root) {
        // Slot 1, the bound title view, needs no viewIds entry. Only the arrow at slot 2 is
        // listed.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    // the layout's views are mapped once and handed in here
    private TasksCategoryArrowItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int setNumber, Object obj) {
        boolean variableSet = true;
        // Any other id returns false and leaves the item unchanged.
        if (18 == setNumber) {
            setItem((TasksCategoryBean ) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(TasksCategoryBean  item) {
        // The item is stored before 0x1 is marked, so the rebind scheduled by requestRebind()
        // reads the new value. notifyPropertyChanged(18) reports the change to observers of this
        // binding.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-then-clear under the lock: a setItem() that arrives while this runs sets 0x1
            // again and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TasksCategoryBean  item = this.item;
        String itemTitle = null;

        // 0x3 covers a new item (0x1) and the full rebind from invalidateAll() (0x2). With no item, the title
        // passed on is null.
        if ((dirtyFlags & 0x3) != 0) {

                if (item != null) {
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1. Nothing changes in the output, because either bit
            // passes the 0x3 check.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }
}
