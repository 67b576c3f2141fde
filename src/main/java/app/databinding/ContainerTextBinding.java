/*
 * Abstract binding that holds a view group, a text view and an untyped item field for concrete
 * bindings to use; it passes 0 to ViewDataBinding, so it observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerTextBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup container;

  @NonNull
  public final AppCompatTextView emptyText;

  public Object item;

  public ContainerTextBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      ViewGroup container, AppCompatTextView emptyText) {
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.emptyText = emptyText;
  }
}
