/*
 * Binds one appropriation record to three text views: the amount, the update date as the label,
 * and a status string whose colour depends on the status. setItem stores the bean in the inherited
 * mItem, sets a dirty bit and schedules a rebind. executeBindings later reads and clears the flags
 * under the lock and pushes the values to the views. invalidateAll takes the same path with the
 * full-rebind bit, so either bit refreshes all three texts together.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obbezo.merchant.order.data.AppropriateItemBean;

import order.AppropriationStatus;
import com.obbezo.merchant.R;

public final class AppropriateItemBinding extends OrderAmountBinding {

    /**
     * Bit 1 marks a new item and bit 2 a full rebind; executeBindings tests both at once through
     * the mask 3.
     */
    public long mDirtyFlags;

    public AppropriateItemBinding(DataBindingComponent bindingComponent, View rootView, ConstraintLayout root, AppCompatTextView amountText, AppCompatTextView labelText, AppCompatTextView statusText) {
        super(bindingComponent, rootView, root, amountText, labelText, statusText);
    }

    @Override
    public final void setItem(AppropriateItemBean Item) {
        this.mItem = Item;
        // executeBindings reads and clears the flags under the same lock, so a bit set here is
        // either seen by that pass or left for the next one.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        AppropriateItemBean item;
        String title;
        String value;
        String statusString;
        int statusColor;
        // Flags are copied and zeroed in one locked step. A setter that runs after this point sets
        // a fresh bit and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        item = this.mItem;
        value = null;
        statusColor = 0;
        if (((dirtyFlags >> 0) & 3) != 0) {
            AppropriationStatus appropriationStatus;
            // A null item clears all three texts. Since a null status is not APPROPRIATE_REFUND,
            // the refund test fails and the colour falls back to secondary_green.
            if (item != null) {
                appropriationStatus = item.getAppropriationStatus();
                value = item.formatAmount(getRoot().getContext());
                title = item.getUpdateDate();
            } else {
                title = null;
                appropriationStatus = null;
            }
            boolean refundOrder = appropriationStatus == AppropriationStatus.APPROPRIATE_REFUND;
            if (((dirtyFlags >> 0) & 3) != 0) {
                if (refundOrder) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (appropriationStatus != null) {
                statusString = appropriationStatus.getDisplayString(getRoot().getContext());
            } else {
                statusString = null;
            }
            // Example: APPROPRIATE_REFUND gives alert_red; any other status, or no item at all,
            // gives secondary_green.
            statusColor = ViewDataBinding.getColorFromResource(this.statusText, refundOrder ? R.color.alert_red : R.color.secondary_green);
        } else {
            title = null;
            statusString = null;
        }
        // The same mask as above, so the texts and the colour are always written together in one
        // pass.
        if (((dirtyFlags >> 0) & 3) != 0) {
            TextViewBindingAdapter.setText(this.amountText, value);
            TextViewBindingAdapter.setText(this.labelText, title);
            TextViewBindingAdapter.setText(this.statusText, statusString);
            this.statusText.setTextColor(statusColor);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object var) {
        if (34 == variableId) {
            setItem((AppropriateItemBean) var);
            return true;
        }
        return false;
    }
}
