/*
 * Abstract binding that exposes a button and a recycler view as final fields; it declares no
 * variables and passes zero local observable fields to the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.merchant.core.view.PXPMaterialButton;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {
  public final PXPMaterialButton button;

  public final RecyclerView recycler;

  public ButtonRecyclerBinding(DataBindingComponent component, View view,
      PXPMaterialButton button, RecyclerView recycler) {
    super((Object) component, view, 0);
    this.button = button;
    this.recycler = recycler;
  }
}
