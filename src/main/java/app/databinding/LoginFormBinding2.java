/*
 * Base binding for a login-style form that holds a submit button, a checkbox, an icon, a title and
 * two custom input layouts, with a PaymentViewModel slot that subclasses fill through
 * setViewModel. It stores the views passed in and has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.transaction.PaymentViewModel;

import com.obbezo.merchant.core.ui.StrokeEditTextAccountLayout;
import com.obbezo.merchant.core.ui.StrokeEditTextLengthCheckLayout;
import com.obbezo.merchant.core.view.PXPMaterialButton;

public abstract class LoginFormBinding2 extends ViewDataBinding {

    /**
     * Holds the view model that subclasses use when they bind.
     */
    public PaymentViewModel mViewModel;

    public final PXPMaterialButton submitButton;

    public final CheckBox checkBox;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView iconView;

    public final StrokeEditTextAccountLayout accountInput;

    public final StrokeEditTextLengthCheckLayout lengthInput;

    public final AppCompatTextView titleView;

    public LoginFormBinding2(DataBindingComponent _bindingComponent, View _root, PXPMaterialButton submitButton, CheckBox checkBox, ConstraintLayout rootLayout, AppCompatImageView iconView, StrokeEditTextAccountLayout accountInput, StrokeEditTextLengthCheckLayout lengthInput, AppCompatTextView titleView) {
        // The 1 reserves one observable slot in ViewDataBinding, which a subclass can use to watch
        // one value for changes.
        super((Object) _bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.accountInput = accountInput;
        this.lengthInput = lengthInput;
        this.titleView = titleView;
    }

    /**
     * A subclass stores the view model and schedules the rebind; the parameter may be null.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable PaymentViewModel viewModel);

}
