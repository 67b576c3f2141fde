/*
 * Abstract binding exposing an icon and a RecyclerView from its layout, with no variables and no
 * observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerListBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      AppCompatImageView icon, RecyclerView recyclerView) {
    super((Object) _bindingComponent, _root, 0);
    this.icon = icon;
    this.recyclerView = recyclerView;
  }
}
