/*
 * Binds a shoot-video bean to an item that shows its cover image and its digg count as text.
 * setShootVideo stores the bean, sets bit 0x1 under a lock and requests a rebind; invalidateAll
 * sets bit 0x2; executeBindings snapshots and clears the bits and, for either one, reloads the
 * cover and rewrites the count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.TasksShootVideoBean;
import com.bellelin.arch.utils.DataBindUtils;
import com.bellelin.koc.R;

public class VideoShootItemBindingImpl extends ShootVideoBaseBinding  {

    public final ConstraintLayout root;
    public final TextView diggCountView;

    public VideoShootItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, all found by binding tags: root 0, cover 1, count text 2, so no id map is
        // passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private VideoShootItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            );
        this.coverImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // The count view is held here because the superclass call takes only the cover image.
        this.diggCountView = (TextView) bindings[2];
        this.diggCountView.setTag(null);
        // Registers this binding on the root view for later lookup.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 18 is handled; a value that is not the bean type fails the cast.
        if (18 == variableId) {
            setShootVideo((TasksShootVideoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShootVideo(TasksShootVideoBean ShootVideo) {
        this.shootVideo = ShootVideo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the same lock as the setter keeps a bit set mid-pass for the next
            // pass.
            this.dirtyFlags = 0;
        }
        String cover = null;
        TasksShootVideoBean shootVideo = this.shootVideo;
        int shootVideoDiggCount = 0;
        java.lang.String shootVideoDiggCountDiggCountGetConcatWords = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the cover null and the count 0.
                if (shootVideo != null) {
                    // read shootVideo.cover
                    cover = shootVideo.getCover();
                    // read shootVideo.diggCount
                    shootVideoDiggCount = shootVideo.getDiggCount();
                }

                // read "" + shootVideo.diggCount
                shootVideoDiggCountDiggCountGetConcatWords = "" + shootVideoDiggCount;
        }
        // Example: a diggCount of 42 becomes "42" through the empty-string concatenation, and a
        // null bean shows "0"; the count prints as a plain decimal with no grouping.
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder is passed on every pass; handling of a null cover is left to
            // loadImage.
            DataBindUtils.loadImage(this.coverImage, cover, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.icon_task_cover_placeholder));
            TextViewBindingAdapter.setText(this.diggCountView, shootVideoDiggCountDiggCountGetConcatWords);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shootVideo
        flag 1 (0x2L): null
    flag mapping end*/
}
