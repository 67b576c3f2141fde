/*
 * Base binding for a layout with a submit-style button, a constraint container and a web view. It
 * has no variables or observed fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.ui.PXPWebView;
import com.obbezo.merchant.core.view.PXPMaterialButton;

public abstract class PaymentButtonBinding extends ViewDataBinding {
    @NonNull
    public final PXPMaterialButton button;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final PXPWebView webView;

    public PaymentButtonBinding(DataBindingComponent _bindingComponent, View _root, PXPMaterialButton button, ConstraintLayout container, PXPWebView webView) {
        // 0 local fields: nothing in this layout is observed for changes.
        super((Object) _bindingComponent, _root, 0);
        this.button = button;
        this.container = container;
        this.webView = webView;
    }
}
