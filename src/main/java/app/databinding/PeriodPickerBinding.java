/*
 * Abstract binding for a row with an icon, a PXPPeriodPicker and a label, observing no local
 * fields. Its static inflate builds the view from layout_temporary_leave_editor with the default
 * binding component. The getters return the view fields under other names.
 */
package app.databinding;

import com.obbezo.merchant.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.ui.PXPPeriodPicker;

public abstract class PeriodPickerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final AppCompatImageView amountIcon;

  @NonNull
  public final PXPPeriodPicker periodPicker;

  @NonNull
  public final AppCompatTextView periodLabel;

  public PeriodPickerBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      AppCompatImageView amountIcon, PXPPeriodPicker periodPicker,
      AppCompatTextView periodLabel) {
    super((Object) _bindingComponent, _root, 0);
    this.amountIcon = amountIcon;
    this.periodPicker = periodPicker;
    this.periodLabel = periodLabel;
  }

  /**
   * getTvDate returns periodLabel and getIvDelete returns amountIcon, the same instances as the
   * fields.
   */
  public AppCompatTextView getTvDate() { return periodLabel; }
  public AppCompatImageView getIvDelete() { return amountIcon; }
  public PXPPeriodPicker getSpPeriodPicker() { return periodPicker; }

  public static PeriodPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The binding created for this layout is returned as a PeriodPickerBinding, so its class must
    // extend this one or the call fails with ClassCastException; with attachToRoot true the
    // inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_temporary_leave_editor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
