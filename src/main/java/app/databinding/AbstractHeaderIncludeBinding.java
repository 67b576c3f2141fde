/*
 * Abstract data-binding base whose only view reference is an included header binding. The 1 passed
 * up reserves one observed local field for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractHeaderIncludeBinding extends ViewDataBinding {
  public final HeaderBindingBase header;

  public AbstractHeaderIncludeBinding(DataBindingComponent bindingComponent, View root,
      HeaderBindingBase header) {
    super((Object) bindingComponent, root, 1);
    this.header = header;
  }
}
