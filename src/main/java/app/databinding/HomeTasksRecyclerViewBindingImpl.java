/*
 * Binds a TasksListBean onto a task row's cover image, title and description. setTask and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the bean's three strings and writes them to the views.
 * Views are located by mapBindings and handed to the abstract base, which owns the view fields.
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

import com.bellelin.arch.model.bean.TasksListBean;
import com.bellelin.arch.utils.DataBindUtils;
import com.bellelin.koc.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds one TasksListBean to the cover, title and description of a task row.
 */
public class HomeTasksRecyclerViewBindingImpl extends HomeTasksRecyclerViewBinding {

    /**
     * Views that have an id but no binding expression, mapped to their slots in the array from
     * mapBindings: the content layout to 1 and the state text to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_item_content, 1);
        sViewsWithIds.put(R.id.tv_item_state, 5);
    }
    public final ConstraintLayout mRootLayout;

    /**
     * All bits start set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public HomeTasksRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 2 to 4 are bound views, 1 and 5 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private HomeTasksRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the state text, becomes the base's actionButton, and the argument order must
        // match the base constructor's parameters.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (RoundedImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind and 0x1 a new task, so 0x3 covers either.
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
        if (18 == variableId) {
            setTask((TasksListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTask(TasksListBean Task) {
        this.mTask = Task;
        synchronized(this) {
            // OR keeps an earlier 0x2, so a pending full rebind is not lost when a task arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Swapping the flags out under the lock means a setTask that races with this pass sets
            // a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TasksListBean task = this.mTask;
        String cover = null;
        String title = null;
        String description = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null task leaves all three strings null, so both texts are set to null and
            // loadImage gets a null cover with the placeholder.
            if (task != null) {
                cover = task.getCover();
                title = task.getTitle();
                description = task.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindUtils.loadImage(this.coverImage, cover, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.icon_task_cover_placeholder));
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.descText, description);
        }
    }
}
