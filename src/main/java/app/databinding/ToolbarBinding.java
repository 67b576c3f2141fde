/*
 * Abstract base binding holding one included header binding; its constructor reserves one local
 * field slot for observation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  public final HeaderBindingBase header;

  public ToolbarBinding(DataBindingComponent bindingComponent, View root, HeaderBindingBase header) {
    super((Object) bindingComponent, root, 1);
    this.header = header;
  }
}
