/*
 * Abstract data-binding base for a capture item row. It holds four text views taken from the
 * layout and two bindable values, an item bean and a selected flag. Subclasses implement both
 * setters, which store the values and drive the view updates.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.order.data.CaptureItemBean;

public abstract class AbstractCaptureItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final AppCompatTextView labelView;

  public final AppCompatTextView valueView;

  public final AppCompatTextView noteView;

  public final AppCompatTextView amountView;

  public CaptureItemBean item;

  public Boolean selected;

  public AbstractCaptureItemBinding(DataBindingComponent bindingComponent, View root,
      AppCompatTextView labelView, AppCompatTextView valueView, AppCompatTextView noteView,
      AppCompatTextView amountView) {
    // The 0 is the local field count, so this binding watches no observable fields of its own.
    super((Object) bindingComponent, root, 0);
    this.labelView = labelView;
    this.valueView = valueView;
    this.noteView = noteView;
    this.amountView = amountView;
  }

  public abstract void setItem(CaptureItemBean item);

  public abstract void setSelected(Boolean selected);
}
