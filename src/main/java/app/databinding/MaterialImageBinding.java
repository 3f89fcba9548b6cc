/*
 * Binds an ImagesMaterialsBean to a single rounded image, loading the bean's cover with a link
 * icon as placeholder. setImages stores the bean in mImages, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings clears the flags under the lock and reloads
 * the image whenever either bit was set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.ImagesMaterialsBean;
import com.bellelin.arch.utils.DataBindUtils;
import com.bellelin.koc.R;

public class MaterialImageBinding extends ImageBaseBinding {
    /**
     * UI Components
     */
    public final LinearLayoutCompat rootLayout;


    /**
     * Dirty Flag
     */
    public long dirtyFlags = -1;

    public MaterialImageBinding(DataBindingComponent bindingComponent, View root) {
        // the views are mapped first, since the base constructor takes them
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private MaterialImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1]);
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The initial 0x2 makes the first pass call loadImage even before setImages runs.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset under the lock, so a setter that races the bind pass sets a bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imagesCover = null;
        ImagesMaterialsBean images = this.mImages;

        if ((dirtyFlags & 0x3L) != 0L) {

                // With no bean, imagesCover stays null.
                if (images != null) {
                    // read images.cover
                    imagesCover = images.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // With a null bean or a null cover, DataBindUtils.loadImage receives a null URL
            // together with the placeholder drawable.
            DataBindUtils.loadImage(this.imageView, imagesCover, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.icon_task_link));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits, since the next pass reloads everything.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setImages(ImagesMaterialsBean Images) {
        this.mImages = Images;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Uses id 18, the same id that setVariable routes to setImages.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Sets the variable.
     *
     * @param variableId id of the variable
     * @param variable   new value
     *
     * @return true if variable can be set and the data binding layout supports the variable, false otherwise
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 18 is accepted and routed to setImages; other ids return false and a
        // non-ImagesMaterialsBean value throws ClassCastException.
        if (18 == variableId) {
            setImages((ImagesMaterialsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
