/*
 * Binds an ImagesMaterialsBean to a material tile. The cover loads with a link icon placeholder,
 * and a second select icon is shown only when the bean's classification is 1. setMaterial stores
 * the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock, works out the visibility, and writes both views
 * whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.ImagesMaterialsBean;
import com.bellelin.arch.utils.DataBindUtils;
import com.bellelin.koc.R;

public class MaterialItemBinding extends MaterialItemBaseBinding {
    /**
     * Included Views
     */
    public static final SparseIntArray sViewsWithIds;


    /**
     * UI Components
     */
    public final ImageView selectIcon2;


    /**
     * Dirty Flag
     */
    public long dirtyFlags = -1;

    static {
        // Only the select view id is mapped by id, to slot 3; the other views come from binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_select, 3);
    }

    public MaterialItemBinding(DataBindingComponent bindingComponent, View root) {
        // the views are mapped first, since the base constructor takes them
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MaterialItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed to the base are 0 for the container, 1 for the cover and 3 for the
        // id-mapped select icon; slot 2 stays in this class as selectIcon2.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RoundedImageView) bindings[1], (ImageView) bindings[3]);
        this.container.setTag(null);
        this.coverImage.setTag(null);
        this.selectIcon2 = (ImageView) bindings[2];
        this.selectIcon2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The initial 0x2 means the first pass hides selectIcon2 until a material with
        // classification 1 is set.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int materialClassification = 0;
        java.lang.String materialCover = null;
        boolean materialClassificationInt1Converter = false;
        int selectIcon2Converterconvert2Visible = 0;
        ImagesMaterialsBean material = this.material;

        if ((dirtyFlags & 0x3L) != 0L) {

                if (material != null) {
                    // read material.cover
                    materialCover = material.getCover();
                    // read material.classification
                    materialClassification = material.getClassification();
                }
                // read (material.classification) == (1)
                materialClassificationInt1Converter = (materialClassification) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(materialClassificationInt1Converter) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read material.classification == 1 ? View.VISIBLE : View.GONE
                selectIcon2Converterconvert2Visible = ((materialClassificationInt1Converter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            DataBindUtils.loadImage(this.coverImage, materialCover, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.icon_task_link));
            // Only selectIcon2 is toggled; the base's selectIcon keeps whatever visibility the
            // layout gives it.
            this.selectIcon2.setVisibility(selectIcon2Converterconvert2Visible);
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
            // Replaces all pending bits with the full-rebind bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMaterial(ImagesMaterialsBean Material) {
        this.material = Material;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies with id 18, then schedules executeBindings.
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
        // Only id 18 is accepted, through setMaterial; other ids return false and a wrong type
        // throws ClassCastException.
        if (18 == variableId) {
            setMaterial((ImagesMaterialsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
