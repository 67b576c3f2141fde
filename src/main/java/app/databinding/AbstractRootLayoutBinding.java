/*
 * Abstract data-binding base for a layout whose one referenced view is a ConstraintLayout root,
 * built by the static inflate from item_recent_order_header.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRootLayoutBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ConstraintLayout rootLayout;

  public AbstractRootLayoutBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout) {
    super((Object) bindingComponent, root, 0);
    this.rootLayout = rootLayout;
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless one was registered. The view
   * is added to root only when attachToRoot is true.
   */
  public static AbstractRootLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.obbezo.merchant.R.layout.item_recent_order_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
