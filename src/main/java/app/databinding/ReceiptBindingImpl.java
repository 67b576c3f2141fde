/*
 * Binds a refund history record and an enabled flag to a three-text row. The record supplies the
 * merchant trade number, the transaction time and a refund amount formatted with the root view's
 * context, and the flag hides or shows an extra view. Setters record bit 0x1 for enabled or 0x2
 * for the record and request a rebind. invalidateAll sets 0x4, which both masks include, and
 * executeBindings consumes the bits to decide which views to write.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import order.RefundHistory;

public final class ReceiptBindingImpl extends ThreeTextBinding  {

    // views
    @NonNull
    public final View container;

    // runtime flag variables
    public long dirtyFlags = -1L;

    public ReceiptBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {

        // No include layouts and no id map are passed, so all five slots come from tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((ConstraintLayout) bindings[0]), ((AppCompatTextView) bindings[3]), ((AppCompatTextView) bindings[1]), ((AppCompatTextView) bindings[2]));
        this.root.setTag(null);
        // Slot 4 is the extra view this subclass keeps itself, outside the base class fields.
        this.container = ((View) bindings[4]);
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the texts and visibility are set even before any
        // variable is given.
        invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 29 routes to setEnabled and id 52 to setMode; any other id returns false.
        if (29 == variableId) {
            setEnabled((Boolean) variable);
            return true;
        }
        if (52 == variableId) {
            setMode((RefundHistory) variable);
            return true;
        }
        return false;
    }

    @Override
        public final void setEnabled(@Nullable Boolean Enabled) {
            this.mEnabled = Enabled;
            synchronized(this) {
                // Bits are ORed under the lock, so a change made while executeBindings runs is
                // kept for the next pass.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
        }
    @Override
        public final void setMode(@Nullable RefundHistory Mode) {
            this.mMode = Mode;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(52);
            super.requestRebind();
        }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot is taken and the field zeroed in one locked step.
            this.dirtyFlags = 0;
        }
        Boolean enabled = this.mEnabled;
        RefundHistory mode = this.mMode;
        String modeMerchantTradeNo = null;
        int enabledViewsGoneViewsVisible = 0;
        String modeTransTime = null;
        String modeFormatRefundAmountViewContext = null;
        Context viewContext = null;

        // 0x5 is the enabled bit plus invalidate-all, so a record-only change (0x2) skips the
        // visibility work.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox maps a null flag to false, so with no flag set the view stays visible.
            boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0x5L) != 0) {
                if(isEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // the container is hidden while enabled
            enabledViewsGoneViewsVisible = isEnabled ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null record every text stays null, and the three text views are cleared.
            if (mode != null) {
                modeMerchantTradeNo = mode.getMerchantTradeNo();
            }
            if (mode != null) {
                modeTransTime = mode.getTransTime();
            }
            if (mode != null) {
                // The root's context is read only when a record exists, because it is needed just
                // for formatting the refund amount.
                viewContext = getRoot().getContext();
            }
            if (mode != null) {
                modeFormatRefundAmountViewContext = mode.formatRefundAmount(viewContext);
            }
        }
        // Example: setEnabled(true) alone leaves the flags at 0x1. 0x1 & 0x5 is nonzero, so the
        // view becomes GONE, while 0x1 & 0x6 is zero and the texts are not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setVisibility(enabledViewsGoneViewsVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, modeFormatRefundAmountViewContext);
            TextViewBindingAdapter.setText(this.titleText, modeMerchantTradeNo);
            TextViewBindingAdapter.setText(this.valueText, modeTransTime);
        }
    }

}
