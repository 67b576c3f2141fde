/*
 * Base for a layout that includes the header. It keeps the included header binding and reserves
 * one observable field slot in the super call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderContainerBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBindingBase headerBinding;
  public HeaderContainerBinding(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View _root, @NonNull HeaderBindingBase headerBinding) {
    super((Object) _bindingComponent, _root, 1);
    this.headerBinding = headerBinding;
  }
}
