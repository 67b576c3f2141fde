/*
 * Base for the shared header layout. It holds the toolbar and a spacing view, reserves no
 * observable field slots, and getTbTitle and getVTopSpacing return those same two views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.ui.PXPToolbar;

public abstract class HeaderBindingBase extends ViewDataBinding {
  @NonNull
  public final PXPToolbar toolbar;
  @NonNull
  public final View view2;
  public HeaderBindingBase(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull PXPToolbar toolbar, @NonNull View view2) {
    super((Object) _bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.view2 = view2;
  }

  @NonNull
  public PXPToolbar getTbTitle() { return toolbar; }

  @NonNull
  public View getVTopSpacing() { return view2; }
}
