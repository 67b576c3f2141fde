/*
 * Abstract binding that wraps one included header binding and reserves one local field slot, which
 * HeaderLayoutBinding2 uses to observe that header as field 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderContainerBinding4 extends ViewDataBinding {
  @NonNull
  public final HeaderBindingBase header;

  public HeaderContainerBinding4(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      HeaderBindingBase header) {
    super((Object) _bindingComponent, _root, 1);
    this.header = header;
  }
}
