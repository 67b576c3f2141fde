/*
 * Abstract binding for the period-setting layout, with two buttons, two spinners and no variables.
 * inflate creates it from layout_period_setting with the default binding component, and two
 * getters expose the buttons under cancel and confirm names.
 */
package app.databinding;

import com.obbezo.merchant.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.ui.PXPSpinnerView;
import com.obbezo.merchant.core.view.PXPMaterialButton;

public abstract class TwoButtonSpinnerBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    @NonNull
    public final PXPMaterialButton primaryButton;
    @NonNull
    public final PXPMaterialButton secondaryButton;
    @NonNull
    public final PXPSpinnerView primarySpinner;
    @NonNull
    public final PXPSpinnerView secondarySpinner;

    static {
        DEFAULT_ID = 0;
    }

    public TwoButtonSpinnerBinding(DataBindingComponent _bindingComponent, View _root,
        PXPMaterialButton primaryButton, PXPMaterialButton secondaryButton,
        PXPSpinnerView primarySpinner, PXPSpinnerView secondarySpinner) {
        // Passes zero observed-field slots, since this binding tracks no observables.
        super((Object) _bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.primarySpinner = primarySpinner;
        this.secondarySpinner = secondarySpinner;
    }

    /**
     * getBtnCancel returns primaryButton and getBtnConfirm returns secondaryButton, the instances
     * fixed at construction.
     */
    public PXPMaterialButton getBtnCancel() { return primaryButton; }

    public PXPMaterialButton getBtnConfirm() { return secondaryButton; }

    public static TwoButtonSpinnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_period_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
