/*
 * Binds one LiveRoomDetailBean into the live room details layout and drives the included title bar
 * binding alongside it. Setting the detail bean marks flag 0x2 and asks for a rebind. A later
 * executeBindings reads the bean once, formats its numbers as text and pushes the cover, title,
 * room id, commission and sales values into the views. The dirty-flag long is the state shared by
 * the setters, invalidateAll, onFieldChange and executeBindings, and it is only read or written
 * under the object's lock. Every executeBindings pass ends by running the include's pending
 * bindings.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bellelin.arch.model.bean.LiveRoomDetailBean;
import com.bellelin.arch.utils.DataBindUtils;
import com.bellelin.arch.widget.DoubleTextView;
import com.bellelin.koc.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.databinding.IncludeKocTitleBinding;

/**
 * The live room details: cover, name, room id, type, commission and sales figures, and the goods
 * list.
 */
public class LiveDetailsActivityBinding extends LiveRoomBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-two slots match the count passed to mapBindings. Slot 0, the root, holds
        // include_koc_title as its child in slot 1, which arrives in the bindings array as an
        // IncludeKocTitleBinding rather than a View.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[] {"include_koc_title"}, new int[] {1}, new int[] {R.layout.include_koc_title});
        // These views are found by id and placed in fixed slots. The slots not listed here (3, 5,
        // 6, 9, 11, 13, 15, 18) are the data-bound views, which mapBindings finds through their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.rv_live_goods, 4);
        sViewsWithIds.put(R.id.tv_live_fans, 7);
        sViewsWithIds.put(R.id.tv_live_follow, 8);
        sViewsWithIds.put(R.id.tv_income_title, 10);
        sViewsWithIds.put(R.id.tv_today_title, 12);
        sViewsWithIds.put(R.id.tv_live_rank, 14);
        sViewsWithIds.put(R.id.tv_live_gift, 16);
        sViewsWithIds.put(R.id.tv_live_time, 17);
        sViewsWithIds.put(R.id.tv_live_goods_count, 19);
        sViewsWithIds.put(R.id.tv_rank_title, 20);
        sViewsWithIds.put(R.id.tv_total_title, 21);
    }
    public final ConstraintLayout mRootLayout;

    /**
     * Bit set of pending changes; see the flag mapping at the end of the class. The all-ones start
     * value never reaches executeBindings, because the constructor's invalidateAll replaces it
     * with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LiveDetailsActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private LiveDetailsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parameter order of LiveRoomBaseBinding's constructor. The
        // 1 is the count of observed local fields, which here is the title include.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (RoundedImageView) bindings[3], (RecyclerView) bindings[4], (IncludeKocTitleBinding) bindings[1], (View) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (DoubleTextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the data-bound views drops the binding tags that
        // mapBindings used to find them.
        this.mRootLayout.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.idText.setTag(null);
        this.incomeText.setTag(null);
        this.todayText.setTag(null);
        this.totalText.setTag(null);
        this.levelText.setTag(null);
        this.priceText.setTag(null);
        // Makes this binding the include's container, so rebind requests from the include go
        // through this binding.
        setContainedBinding(this.titleInclude);
        // Lets library code look up this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full pass; bean values appear in the views only after it runs.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        this.titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the flag with no variable behind it. It falls inside the 0x6 mask in
            // executeBindings, so the next pass rewrites every bound view even when no detail bean
            // is set.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated separately because its own flags are not part of this long.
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
        // Pending work in the include counts as pending here, since executeBindings runs it too.
        if (this.titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 18 is the only id this layout takes; any other id returns false and changes nothing.
        if (18 == variableId) {
            setLiveRoomDetail((LiveRoomDetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLiveRoomDetail(LiveRoomDetailBean liveRoomDetail) {
        this.mLiveRoomDetail = liveRoomDetail;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass rereads every field of the new bean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each include reports as its own local field; field id 0 means any change.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                // Example: a title include change (local field 0) sets bit 0x1. That bit is
                // outside the 0x6 mask, so the pass only reaches the include through
                // executeBindingsOn.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A setter that runs after this point sets fresh bits
        // and gets its own later pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one bean even if setLiveRoomDetail runs
        // meanwhile.
        LiveRoomDetailBean liveRoomDetail = this.mLiveRoomDetail;
        String cover = null;
        String title = null;
        String roomIdText = null;
        String commissionText = null;
        String yesterdaySalesText = null;
        String salesVolumeText = null;
        String classificationName = null;
        String saleroomText = null;
        if ((dirtyFlags & 0x6L) != 0) {
            String roomId = null;
            double commissionEarnings = 0;
            int yesterdaySales = 0;
            int salesVolume = 0;
            double saleroom = 0;
            // With a null bean the strings stay null and the numbers keep their 0 defaults. The
            // count texts then show 0, the money texts 0.0, and string concatenation puts the text
            // null after the room id label.
            if (liveRoomDetail != null) {
                cover = liveRoomDetail.getCover();
                title = liveRoomDetail.getTitle();
                roomId = liveRoomDetail.getRoomId();
                commissionEarnings = liveRoomDetail.getCommissionEarnings();
                yesterdaySales = liveRoomDetail.getYesterdaySales();
                salesVolume = liveRoomDetail.getSalesVolume();
                classificationName = liveRoomDetail.getClassificationName();
                saleroom = liveRoomDetail.getSaleroom();
            }
            roomIdText = "直播间ID：" + roomId;
            // Double formatting, traced: a commission of 12.5 gives 12.5w and 3 gives 3.0w.
            commissionText = "" + commissionEarnings + "w";
            // Counts are ints, so 128 yesterday sales gives the text 128.
            yesterdaySalesText = "" + yesterdaySales;
            salesVolumeText = "" + salesVolume;
            saleroomText = "" + saleroom;
        }
        // Uses the same 0x6 mask as the block above, so the values computed there are written in
        // the same pass.
        if ((dirtyFlags & 0x6L) != 0) {
            // The placeholder drawable is passed to DataBindUtils.loadImage together with the
            // cover.
            DataBindUtils.loadImage(this.avatar, cover, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.icon_task_cover_placeholder));
            TextViewBindingAdapter.setText(this.nameText, title);
            TextViewBindingAdapter.setText(this.idText, roomIdText);
            // The income view gets a fixed label, the commission text and colorMain resolved from
            // resources; the last argument is passed as 0.
            DataBindUtils.loadDoubleText(this.incomeText, "直播间分佣收益", commissionText, ViewDataBinding.getColorFromResource(this.incomeText, R.color.colorMain), 0);
            TextViewBindingAdapter.setText(this.todayText, yesterdaySalesText);
            TextViewBindingAdapter.setText(this.totalText, salesVolumeText);
            TextViewBindingAdapter.setText(this.levelText, classificationName);
            TextViewBindingAdapter.setText(this.priceText, saleroomText);
        }
        // Runs at the end of every pass, whatever flags were set, flushing the include's own
        // pending bindings.
        executeBindingsOn(this.titleInclude);
    }
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): liveRoomDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
