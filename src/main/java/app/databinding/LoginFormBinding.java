/*
 * Base binding for a login form that exposes the account and password input layouts, the submit
 * button and the container layout. It has no bound variables, so screens read and wire these views
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.ui.StrokeEditTextAccountLayout;
import com.obbezo.merchant.core.ui.StrokeEditTextLayout;
import com.obbezo.merchant.core.view.PXPMaterialButton;

public abstract class LoginFormBinding extends ViewDataBinding {

    // views
	@NonNull
	public final StrokeEditTextLayout passwordLayout;
	@NonNull
	public final PXPMaterialButton button;
	@NonNull
	public final ConstraintLayout container;
	@NonNull
	public final StrokeEditTextAccountLayout accountLayout;

    public LoginFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull PXPMaterialButton button, @NonNull ConstraintLayout container, @NonNull StrokeEditTextAccountLayout accountLayout, @NonNull StrokeEditTextLayout passwordLayout) {
        // Parameters arrive in the order button, container, account, password, and a subclass must
        // pass them in that order when calling this constructor.
        super((Object) bindingComponent, root, 0);

        this.button = button;
		this.container = container;
		this.accountLayout = accountLayout;
		this.passwordLayout = passwordLayout;
    }

}
