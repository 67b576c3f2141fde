/*
 * Holds the header binding nested in a layout and reserves one observed local slot, so subclasses
 * can react when that header reports a change.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBindingBase header;

  public HeaderBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      HeaderBindingBase header) {
    super((Object) _bindingComponent, _root, 1);
    this.header = header;
  }
}
