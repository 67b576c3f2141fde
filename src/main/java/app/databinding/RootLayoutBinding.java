/*
 * Base type holding the root constraint container of a layout. It passes 0 as the local slot
 * count, so it observes no LiveData or nested binding itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  public RootLayoutBinding(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View _root, ConstraintLayout container) {
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
  }
}
