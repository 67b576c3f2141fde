/*
 * Base that keeps an included header binding for its layout. It passes a count of one observable
 * field slot to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderHostBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBindingBase headerBinding;
  public HeaderHostBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull HeaderBindingBase headerBinding) {
    super((Object) _bindingComponent, _root, 1);
    this.headerBinding = headerBinding;
  }
}
