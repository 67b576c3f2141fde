/*
 * Declares the typed view handles and bindable variables for a layout that holds one button inside
 * a constraint container with left, center and right boxes. Subclasses supply the setters that
 * store the enabled flag and the refund view model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calendar.RefundViewModel;
import com.obbezo.merchant.core.view.PXPMaterialButton;

public abstract class ButtonLayoutBinding extends ViewDataBinding {
  public Boolean mEnabled;

  public RefundViewModel mViewModel;

  @NonNull
  public final PXPMaterialButton button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout leftBox;

  @NonNull
  public final LinearLayout centerBox;

  @NonNull
  public final LinearLayout rightBox;

  public ButtonLayoutBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
      PXPMaterialButton button, ConstraintLayout container,
      LinearLayout leftBox, LinearLayout centerBox, LinearLayout rightBox) {
    // The final argument 1 reserves one local slot in the base binding for observing a field such
    // as a LiveData or nested binding.
    super((Object) _bindingComponent, _root, 1);
    this.button = button;
    this.container = container;
    this.leftBox = leftBox;
    this.centerBox = centerBox;
    this.rightBox = rightBox;
  }

  public abstract void setEnabled(@Nullable Boolean Enabled);

  public abstract void setViewModel(@Nullable RefundViewModel ViewModel);

  /**
   * These alias accessors return the same container and button under other names, so callers that
   * use those names reach the same views.
   */
  @NonNull
  public ConstraintLayout getClOrderDetail() { return container; }

  @NonNull
  public PXPMaterialButton getBtnNavigateAction() { return button; }
}
