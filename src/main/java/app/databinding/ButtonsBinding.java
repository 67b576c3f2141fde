/*
 * Abstract base binding that holds an action button, a container and two password input layouts
 * for subclasses to bind. The constructor passes 0 local field observers, so nothing here is
 * watched for changes, and the two getters expose the password fields under other names.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.ui.StrokeEditTextPasswordLayout;
import com.obbezo.merchant.core.view.PXPMaterialButton;

public abstract class ButtonsBinding extends ViewDataBinding {
  public final PXPMaterialButton actionButton;
  public final ConstraintLayout container;
  public final StrokeEditTextPasswordLayout passwordInput;
  public final StrokeEditTextPasswordLayout confirmInput;

  public ButtonsBinding(DataBindingComponent bindingComponent, View root
      , PXPMaterialButton actionButton
      , ConstraintLayout container
      , StrokeEditTextPasswordLayout passwordInput
      , StrokeEditTextPasswordLayout confirmInput
      ) {
    super((Object) bindingComponent, root, 0);
    this.actionButton = actionButton;
    this.container = container;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
  }

  /**
   * Returns the first password input; getEtNewPwdTwo returns the confirmation input.
   */
  public StrokeEditTextPasswordLayout getEtNewPwdOne() { return passwordInput; }

  public StrokeEditTextPasswordLayout getEtNewPwdTwo() { return confirmInput; }
}
