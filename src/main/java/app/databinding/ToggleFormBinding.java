/*
 * Binds a form with a checkbox to a PaymentViewModel. The checkbox's checked state follows the
 * view model's busy ObservableField, and toggleListener is attached to the checkbox as its
 * inverse-binding listener. setViewModel and change events of the busy field set dirty bits and
 * request a rebind. executeBindings re-registers the field, reads its value and updates the
 * checkbox. The listener is installed only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.businesshours.TypedWrapper;
import app.transaction.PaymentViewModel;

import com.obbezo.merchant.core.ui.StrokeEditTextAccountLayout;
import com.obbezo.merchant.core.ui.StrokeEditTextLengthCheckLayout;
import com.obbezo.merchant.core.view.PXPMaterialButton;
import com.obbezo.merchant.R;

public final class ToggleFormBinding extends LoginFormBinding2 {
    @NonNull
    public static final SparseIntArray viewIdToIndex;
    /**
     * Used only when bit 4 is set, meaning after invalidateAll. A listener assigned later takes
     * effect on the next invalidateAll, not on the next ordinary rebind.
     */
    @Nullable
    public TypedWrapper toggleListener;
    /**
     * Bits: 1 means the busy field changed, 2 means the view model was replaced, and 4 is the full
     * refresh. Mask 7 covers all three.
     */
    public long dirtyFlags;

    /**
     * Sets bit 2, so the next pass registers the new view model's busy field in place of the old
     * one.
     */
    public final void setViewModel(@Nullable PaymentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags = dirtyFlags | 2;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    /**
     * Local field 0 is the busy ObservableField registered in executeBindings; other field ids
     * report no change.
     */
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean found = false;
        switch(localFieldId) {
            case 0:
                return this.onChangeVMLoading((ObservableField) object, fieldId);
            default:
                return found;
        }
    }

    /**
     * Only variable id 69 is handled, and it casts the value to PaymentViewModel; any other id
     * returns false.
     */
    public final boolean setVariable(int variableIndex, @Nullable Object variable) {
        boolean update = true;
        switch(variableIndex) {
            case 69:
                this.setViewModel((PaymentViewModel)variable);
                return update;
            default:
                return false;
        }
    }
    /**
     * The views arrive already resolved, so no view mapping or tag clearing happens here.
     */
    public ToggleFormBinding(DataBindingComponent bindingComponent, View root, PXPMaterialButton button, CheckBox checkBox0, ConstraintLayout layout, AppCompatImageView image, StrokeEditTextAccountLayout layout0, StrokeEditTextLengthCheckLayout layout1, AppCompatTextView text) {
        super(bindingComponent, root, button, checkBox0, layout, image, layout0, layout1, text);
    }

    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 satisfies both masks in executeBindings, so a full refresh sets the checked
            // state and also installs the listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.layout_remember, 2);
        viewIdToIndex.put(R.id.cl_root, 3);
        viewIdToIndex.put(R.id.iv_logo, 4);
        viewIdToIndex.put(R.id.tv_login_title, 5);
        viewIdToIndex.put(R.id.ll_input, 6);
        viewIdToIndex.put(R.id.layout_account, 7);
        viewIdToIndex.put(R.id.layout_password, 8);
        viewIdToIndex.put(R.id.tv_forgot_password, 9);
        viewIdToIndex.put(R.id.iv_login_bottom, 10);
        viewIdToIndex.put(R.id.btn_submit, 11);
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so changes arriving during the pass are
     * kept for the next one.
     */
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentViewModel viewModel = this.mViewModel;
        boolean isVmLoading = false;
        ObservableField<Boolean> vMLoading = null;
        if((dirtyFlags & 7L) != 0L) {
            if(viewModel != null) {
                vMLoading = (ObservableField) viewModel.getBusy();
            } else {
                vMLoading = null;
            }
            // Registering on every pass moves the observer to the current view model's busy field.
            // It drops the observer when the view model or the field is null.
            this.updateRegistration(0, vMLoading);
            Boolean loadingValue = vMLoading != null ? (Boolean)vMLoading.get() : null;
            // A null view model, field or value unboxes to false, which leaves the checkbox
            // unchecked.
            isVmLoading = ViewDataBinding.safeUnbox(loadingValue);
        }
        if((dirtyFlags & 7L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isVmLoading);
        }
        if((dirtyFlags & 4L) != 0L) {
            // The null first argument means no plain check listener is set. toggleListener is
            // passed as the inverse-binding listener, which ViewDataBinding calls when the user
            // changes the checked state.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.toggleListener);
        }
    }

    /**
     * Field id 0 is a change of the busy value. It sets bit 1 and returns true so that the base
     * class schedules a rebind; other ids return false.
     */
    private boolean onChangeVMLoading(ObservableField<Boolean> vMLoading, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags = dirtyFlags | 1;
                    return true;
                }
            default:
                return false;
        }
    }
}
