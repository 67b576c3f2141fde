/*
 * Concrete PaymentButtonBinding for a layout with a web view and a submit button, whose views are
 * passed in already resolved. It accepts a validator variable and a MainViewModel variable but
 * holds no view expressions. invalidateAll marks the full-refresh bit, and executeBindings only
 * clears it, so the views are never written by this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.common.PasswordValidator;
import app.home.viewmodel.MainViewModel;

import com.obbezo.merchant.core.ui.PXPWebView;
import com.obbezo.merchant.core.view.PXPMaterialButton;
import com.obbezo.merchant.R;

public final class WebPaymentBinding extends PaymentButtonBinding {
    @NonNull
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    /**
     * No local fields are observed, so every change notice reports no change.
     */
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ids 61 and 69 return true after casting the value to PasswordValidator or MainViewModel, so
     * a value of the wrong type throws ClassCastException. Any other id returns false.
     */
    public final boolean setVariable(int variableIndex, @Nullable Object variable) {
        boolean result = true;
        switch(variableIndex) {
            case 61:
                PasswordValidator validator = (PasswordValidator)variable;
                return result;
            case 69:
                MainViewModel viewModel = (MainViewModel)variable;
                return result;
            default:
                return false;
        }
    }
    public WebPaymentBinding(DataBindingComponent bindingComponent, View root, PXPMaterialButton button, ConstraintLayout container, PXPWebView webView) {
        super(bindingComponent, root, button, container, webView);
    }

    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the only flag this class uses; it keeps hasPendingBindings true until the
            // next executeBindings.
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
        // Maps the web view and submit button ids to slots 1 and 2; slot 0 is left for a tagged
        // view.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.web_view, 1);
        viewIdToIndex.put(R.id.btn_submit, 2);
    }

    /**
     * There are no expressions to evaluate, so clearing the flag is the whole pass.
     */
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
