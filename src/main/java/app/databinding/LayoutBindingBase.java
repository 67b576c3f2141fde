/*
 * Base for a layout whose root is a single ConstraintLayout and which reserves no observable field
 * slots. A static inflate builds it from item_recent_order_empty.
 */
package app.databinding;

import com.obbezo.merchant.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final ConstraintLayout root;

  static {
    DEFAULT_VALUE = 0;
  }

  public LayoutBindingBase(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull ConstraintLayout root) {
    super((Object) _bindingComponent, _root, 0);
    this.root = root;
  }

  public ConstraintLayout getClRoot() { return root; }

  /**
   * Inflates item_recent_order_empty with the default binding component. Here root is the parent
   * ViewGroup, and attachToRoot decides whether the new view is added to it.
   */
  public static LayoutBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recent_order_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
