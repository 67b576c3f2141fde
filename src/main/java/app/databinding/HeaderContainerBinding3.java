/*
 * Abstract binding that holds an included header binding and registers one local observable field,
 * slot 0, which the implementation uses to watch that header.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderContainerBinding3 extends ViewDataBinding {
  public final HeaderBindingBase header;

  public HeaderContainerBinding3(DataBindingComponent component, View view, HeaderBindingBase header) {
    super((Object) component, view, 1);
    this.header = header;
  }
}
