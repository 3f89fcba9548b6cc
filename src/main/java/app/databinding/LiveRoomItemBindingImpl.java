/*
 * Binds a live room bean to a list item. setLiveRoom stores it, sets bit 0x1 and requests a
 * rebind; executeBindings reads the cover, intro, classification name and title and writes them to
 * an image and three text views. Bit 0x2 is the full refresh from invalidateAll, and the shared
 * mask 0x3 means either bit updates every view.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellelin.arch.model.bean.LiveRoomBean;
import com.bellelin.arch.utils.DataBindUtils;
import com.bellelin.koc.R;

public class LiveRoomItemBindingImpl extends LiveRoomItemBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two views without binding expressions are mapped by id, at slots 5 and 6; slots
        // 1 to 4 are found by their binding tags.
        sViewsWithIds.put(R.id.tv_item_official, 5);
        sViewsWithIds.put(R.id.tv_item_details, 6);
    }
    public final ConstraintLayout root;

    public LiveRoomItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LiveRoomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; the six views go to the superclass in its parameter order.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the four bound views.
        this.coverImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.typeText.setTag(null);
        this.introText.setTag(null);
        this.titleText.setTag(null);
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
            // Bit 0x2 passes the 0x3 mask, so the first pass writes all four views.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 18 is handled; any other returns false, and a value of another type fails the
        // cast.
        if (18 == variableId) {
            setLiveRoom((LiveRoomBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveRoom(LiveRoomBean LiveRoom) {
        this.liveRoom = LiveRoom;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same bits under it.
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
            this.dirtyFlags = 0;
        }
        String cover = null;
        String intro = null;
        String classificationName = null;
        String name = null;
        LiveRoomBean liveRoom = this.liveRoom;
        String liveRoomIntroGetConcatWords = null;
        String liveRoomClassificationNameGetConcatWords = null;

        // Either bit refreshes every view, since all of them derive from the one bean.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every string stays null.
                if (liveRoom != null) {
                    // read liveRoom.cover
                    cover = liveRoom.getCover();
                    // read liveRoom.intro
                    intro = liveRoom.getIntro();
                    // read liveRoom.classificationName
                    classificationName = liveRoom.getClassificationName();
                    // read liveRoom.title
                    name = liveRoom.getTitle();
                }

                // read "简介：" + liveRoom.intro
            liveRoomIntroGetConcatWords = "简介：" + intro;
                // read "直播类型：" + liveRoom.classificationName
            liveRoomClassificationNameGetConcatWords = "直播类型：" + classificationName;
        }
        // Example: intro "abc" shows as the fixed prefix then "abc"; a null bean or intro shows
        // the prefix then "null", from Java string concatenation, while the title view gets null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is built on every pass and handed to loadImage with the
            // cover string.
            DataBindUtils.loadImage(this.coverImage, cover, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.icon_task_cover_placeholder));
            TextViewBindingAdapter.setText(this.typeText, liveRoomClassificationNameGetConcatWords);
            TextViewBindingAdapter.setText(this.introText, liveRoomIntroGetConcatWords);
            TextViewBindingAdapter.setText(this.titleText, name);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveRoom
        flag 1 (0x2L): null
    flag mapping end*/
}
