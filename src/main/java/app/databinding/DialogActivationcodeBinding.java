/*
 * Binds the activation code dialog to its view model and its click proxy. The code text flows both
 * ways: executeBindings() reads editCodeText into the input and observes it, and the inverse
 * listener writes typed text back. Dirty bits come from the two setters, from onFieldChange() when
 * the LiveData changes, and from invalidateAll(). Each pass copies and clears the bits under the
 * lock, then redoes only the parts whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bellelin.koc.R;
import com.bellelin.koc.dialog.activationcode.ActivationCodeDialog;
import com.bellelin.koc.dialog.activationcode.ActivationCodeDialogViewModel;

/**
 * The activation code dialog. The input is bound both ways to the view model's editCodeText
 * (local field 0); the cancel and confirm texts call end() and sure() on the click proxy. The
 * variables are the view model (2) and the click proxy (1).
 */
public class DialogActivationcodeBinding extends ActivationCodeDialogBinding {

    // views
    public final ConstraintLayout mRootLayout;
    /**
     * The input, cancel and sure views come from mapped slots 1 to 3; slot 0 is the root.
     */
    public final EditText codeInput;
    public final TextView cancelView;
    public final TextView sureView;
    // listeners
    private OnClickListenerImpl mClickProxyEndListener;
    /**
     * Both listeners are created on first use and then kept, so a later proxy change only swaps
     * the proxy they hold.
     */
    private OnClickListenerImpl mClickProxySureListener;
    /**
     * Writes the typed code back into viewModel.editCodeText.
     */
    private final InverseBindingListener codeInputAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(codeInput);
            ActivationCodeDialogViewModel viewModel = DialogActivationcodeBinding.this.viewModel;
            // If there is no view model or no editCodeText, the typed text is dropped rather than
            // stored.
            if (viewModel != null && viewModel.getEditCodeText() != null) {
                viewModel.getEditCodeText().setValue(text);
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's call to invalidateAll() then narrows it to 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DialogActivationcodeBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is given, so all four slots are found by their binding tags, which the
        // constructor clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private DialogActivationcodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observed editCodeText.
        super(bindingComponent, root, 1);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.codeInput = (EditText) bindings[1];
        this.codeInput.setTag(null);
        this.cancelView = (TextView) bindings[2];
        this.cancelView.setTag(null);
        this.sureView = (TextView) bindings[3];
        this.sureView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full pass. It is also the only bit that installs the text watcher.
                mDirtyFlags = 0x8L;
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
        // 2 is the view model and 1 is the click proxy; any other id returns false.
        if (2 == variableId) {
            setViewModel((ActivationCodeDialogViewModel) variable);
        }
        else if (1 == variableId) {
            setClickProxy((ActivationCodeDialog.DialogClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ActivationCodeDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable ActivationCodeDialog.DialogClickProxy ClickProxy) {
        this.clickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 counts. It sets 0x1 so the next pass re-reads the code.
        switch (localFieldId) {
            case 0 :
                // editCodeText posted a new value
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivationCodeDialogViewModel viewModel = this.viewModel;
        ActivationCodeDialog.DialogClickProxy clickProxy = this.clickProxy;
        MutableLiveData<String> editCodeText = null;
        String code = null;

        // 0xb is 0x1, 0x2 and 0x8 combined, so a LiveData change, a new view model or a full pass
        // re-reads the code. A click proxy change alone (0x4) does not, since 0x4 & 0xb is 0.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                editCodeText = viewModel.getEditCodeText();
            }
            // This is called even when editCodeText is null, so slot 0 follows whatever the
            // current view model holds.
            updateLiveDataRegistration(0, editCodeText);
            if (editCodeText != null) {
                code = editCodeText.getValue();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, code);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is installed only on a full pass. It is the same listener object each
            // time, so a variable change does not need to reinstall it.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInputAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc covers a new proxy or a full pass. A null proxy removes both click listeners;
            // otherwise the cached listener is given the proxy before it is attached.
            this.cancelView.setOnClickListener(clickProxy == null ? null : (mClickProxyEndListener == null ? mClickProxyEndListener = new OnClickListenerImpl(true) : mClickProxyEndListener).setValue(clickProxy));
            this.sureView.setOnClickListener(clickProxy == null ? null : (mClickProxySureListener == null ? mClickProxySureListener = new OnClickListenerImpl(false) : mClickProxySureListener).setValue(clickProxy));
        }
    }

    /**
     * Calls end() or sure() on the click proxy it holds.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * True for the cancel listener, which calls end(); false for the sure listener, which
         * calls sure().
         */
        private final boolean end;
        private ActivationCodeDialog.DialogClickProxy value;

        OnClickListenerImpl(boolean end) {
            this.end = end;
        }

        public OnClickListenerImpl setValue(ActivationCodeDialog.DialogClickProxy value) {
            this.value = value;
            return this;
        }

        /**
         * value is set through setValue() before the listener is attached, and the listener is
         * removed when the proxy becomes null.
         */
        @Override
        public void onClick(View arg0) {
            if (end) {
                this.value.end();
            } else {
                this.value.sure();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.editCodeText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): null
    flag mapping end*/
}
