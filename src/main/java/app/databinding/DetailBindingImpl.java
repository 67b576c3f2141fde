/*
 * Binds an OrderBean and an enabled flag onto a row of text views and a toggle view. Each setter
 * stores its value, sets its dirty bit and requests a rebind. executeBindings then snapshots and
 * clears the bits under the lock and updates only the views that each set bit affects. The texts
 * come from the order's getters, and the status colour is chosen from the order's success and
 * refund-failed states.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import order.OrderBean;
import com.obbezo.merchant.R;

public final class DetailBindingImpl extends SummaryTextBinding  {

    // bits 0x1: enabled, 0x2: viewModel, 0x4: invalidate all
    public long mDirtyFlags = -1L;
    @NonNull
    public final View toggleView;

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Maps the seven views under the root into the bindings array, with no included layouts or id
     * table, and hands the array to the private constructor.
     */
    public DetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private DetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        // Each bound view's tag is reset to null once the view is stored, and the root is then
        // tagged with this binding.
        this.container.setTag(null);
        this.toggleView = (View) bindings[6];
        this.toggleView.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Until this call mDirtyFlags keeps its initial -1, so every bit reads dirty. Afterwards
        // only the invalidate-all bit 0x4 is set, which passes both the 0x5 and 0x6 masks in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 29 routes to setEnabled and id 47 to setViewModel. A value of the wrong type throws
        // ClassCastException, and any other id returns false without changing state.
        if (29 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (47 == variableId) {
            setViewModel((OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * In executeBindings, true hides toggleView (GONE), while false or null shows it, because
     * safeUnbox turns null into false.
     */
    @Override
    public void setEnabled(@Nullable Boolean Visible) {
        this.mEnabled = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OrderBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.mEnabled;
        OrderBean viewModel = mViewModel;
        String viewModelOrderTime = null;
        Context viewModelGetRootContext = null;
        int visibleBooleanViewGONEViewVISIBLE = 0;
        int statusTextColor = 0;
        int fallbackColor = 0;
        String viewModelPaymentSource = null;
        String viewModelPhone = null;
        String viewModelStatusText = null;
        boolean viewModelIsSuccessful = false;
        boolean viewModelIsRefundFailed = false;
        String viewModelFormatAmountGetRootContext = null;

        // Mask 0x5 is the enabled bit plus invalidate-all, so visibility is recomputed when either
        // bit is set.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean hidden = safeUnbox(visible);
            dirtyFlags |= hidden ? 0x100L : 0x80L;
            visibleBooleanViewGONEViewVISIBLE = hidden ? View.GONE : View.VISIBLE;
        }
        // Mask 0x6 is the view-model bit plus invalidate-all. With a null view model all texts
        // stay null and isSuccessful stays false, so the grey fallback colour is used.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    viewModelOrderTime = viewModel.getOrderTime();
                    viewModelPaymentSource = viewModel.getPaymentSource();
                    viewModelGetRootContext = getRoot().getContext();
                    viewModelFormatAmountGetRootContext = viewModel.formatAmount(viewModelGetRootContext);
                    viewModelPhone = viewModel.getPhone();
                    viewModelGetRootContext = getRoot().getContext();
                    viewModelStatusText = viewModel.getStatusText(viewModelGetRootContext);
                    viewModelIsSuccessful = viewModel.isSuccessful();
                }

            // The local bit 0x20 marks that the colour depends on the refund state, and the block
            // below tests it.
            if (viewModelIsSuccessful) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        // the refund state only decides the color when the order is not successful
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    viewModelIsRefundFailed = viewModel.isRefundFailed();
                }

            if (viewModelIsRefundFailed) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            // Example: an order that is not successful with isRefundFailed true gets alert_red,
            // and with it false gets mono_color_80.
            fallbackColor = viewModelIsRefundFailed ? getColorFromResource(statusText, R.color.alert_red) : getColorFromResource(statusText, R.color.mono_color_80);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A successful order gets secondary_green whatever its refund state; otherwise the
            // fallback picked above is used.
            statusTextColor = viewModelIsSuccessful ? getColorFromResource(statusText, R.color.secondary_green) : fallbackColor;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.toggleView.setVisibility(visibleBooleanViewGONEViewVISIBLE);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The texts and the colour are written only under the 0x6 mask, so calling setEnabled
            // alone never touches them, and calling setViewModel alone never touches toggleView.
            TextViewBindingAdapter.setText(this.titleText, viewModelFormatAmountGetRootContext);
            TextViewBindingAdapter.setText(this.valueText, viewModelPaymentSource);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelPhone);
            TextViewBindingAdapter.setText(this.amountText, viewModelOrderTime);
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusText);
            this.statusText.setTextColor(statusTextColor);
        }
    }
}
