/*
 * Abstract data-binding base for a text detail layout. It holds three AppCompatTextViews, one
 * plain TextView and four bindable values, two Strings and two CharSequences, whose setters
 * subclasses implement. Two accessors expose the third and plain text views under action names. A
 * static inflate builds the binding from layout_dialog_pxp.
 */
package app.databinding;

import com.obbezo.merchant.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDetailTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final AppCompatTextView firstTextView;

  public final AppCompatTextView secondTextView;

  public final AppCompatTextView thirdTextView;

  public final TextView plainTextView;

  public String label;

  public String value;

  public CharSequence title;

  public CharSequence subtitle;

  public AbstractDetailTextBinding(DataBindingComponent bindingComponent, View root,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView,
      AppCompatTextView thirdTextView, TextView plainTextView) {
    super((Object) bindingComponent, root, 0);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.plainTextView = plainTextView;
  }

  public abstract void setTitle(CharSequence title);

  public abstract void setSubtitle(CharSequence subtitle);

  public abstract void setLabel(String label);

  public abstract void setValue(String value);

  /**
   * Returns thirdTextView, the same view the public field exposes.
   */
  public AppCompatTextView getTvNegativeAction() { return thirdTextView; }

  public TextView getTvPositiveAction() { return plainTextView; }

  /**
   * Passes DataBindingUtil's default component, which is null unless one was registered. When
   * attachToRoot is true the inflated view is added to root.
   */
  public static AbstractDetailTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_pxp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
