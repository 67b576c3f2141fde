/*
 * Fills a recent-order row. The order bean supplies the amount text, payment source, time and
 * phone for four text views, and the hidden flag hides or shows the divider. Each setter stores
 * its value, sets its own dirty bit and schedules a rebind. executeBindings then consumes the bits
 * and updates only the views whose inputs changed; a full rebind touches all of them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.home.notify.RecentOrderBean;

public final class DetailRowBindingImpl extends DetailRowBinding {

    /**
     * Bit 1 is hidden, bit 2 is data and bit 4 is a full rebind.
     */
    public long mDirtyFlags;

    public DetailRowBindingImpl(DataBindingComponent bindingComponent, View rootView, ConstraintLayout root, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView extraText, View divider) {
        super(bindingComponent, rootView, root, titleText, subtitleText, valueText, extraText, divider);
    }

    @Override
    public final void setHidden(Boolean Hidden) {
        this.mHidden = Hidden;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void setData(RecentOrderBean Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 2;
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
            // Bit 4 falls inside both masks 5 and 6, so a full rebind refreshes both the texts and
            // the divider.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        String str;
        String str2;
        String str3;
        String str4;
        long dirtyFlags;
        int i;
        Boolean hidden;
        RecentOrderBean data;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        hidden = this.mHidden;
        data = this.mData;
        str = null;
        str2 = null;
        str3 = null;
        str4 = null;
        // Mask 5 means the hidden flag changed or a full rebind is pending.
        if (((dirtyFlags >> 0) & 5) != 0) {
            // safeUnbox maps null to false, so a null hidden flag leaves the divider visible.
            // Example: setHidden(true) sets bit 1; 1 & 5 is nonzero, so the divider gets 8
            // (View.GONE).
            boolean safeUnbox = ViewDataBinding.safeUnbox(hidden);
            if (((dirtyFlags >> 0) & 5) != 0) {
                if (safeUnbox) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (safeUnbox) {
                i = 8;
            } else {
                i = 0;
            }
        } else {
            i = 0;
        }
        // Mask 6 means the data changed or a full rebind is pending. A null bean leaves all four
        // strings null, so the texts are cleared rather than kept.
        if (((dirtyFlags >> 0) & 6) != 0 && data != null) {
            str = data.getPaymentSource();
            str2 = data.getOrderAmountText(getRoot().getContext());
            str3 = data.getTime();
            str4 = data.getPhone();
        }
        if (((dirtyFlags >> 0) & 6) != 0) {
            // The title view shows the amount, the subtitle the payment source, the value view the
            // time and the extra view the phone.
            TextViewBindingAdapter.setText(this.titleText, str2);
            TextViewBindingAdapter.setText(this.subtitleText, str);
            TextViewBindingAdapter.setText(this.valueText, str3);
            TextViewBindingAdapter.setText(this.extraText, str4);
        }
        if (((dirtyFlags >> 0) & 5) != 0) {
            this.divider.setVisibility(i);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object var) {
        // Ids 28 and 34 match the ones the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows it was not taken.
        if (28 == variableId) {
            setHidden((Boolean) var);
            return true;
        } else if (34 != variableId) {
            return false;
        } else {
            setData((RecentOrderBean) var);
            return true;
        }
    }
}
