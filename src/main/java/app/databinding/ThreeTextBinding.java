/*
 * Abstract binding for a refund history item with a root constraint layout and title, subtitle and
 * value text views. It declares an enabled flag and a RefundHistory mode as variables with
 * abstract setters, and registers no observable fields. inflate builds item_refund_history through
 * the default binding component.
 */
package app.databinding;

import com.obbezo.merchant.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import order.RefundHistory;

public abstract class ThreeTextBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ConstraintLayout root;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  public Boolean mEnabled;

  public RefundHistory mMode;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ThreeTextBinding(DataBindingComponent component, View view,
      ConstraintLayout root, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView valueText) {
    super((Object) component, view, 0);
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  public abstract void setEnabled(Boolean pEnabled);

  public abstract void setMode(RefundHistory pMode);

  public static ThreeTextBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated view is not attached anywhere, so
    // the caller must add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_refund_history, null, false, DataBindingUtil.getDefaultComponent());
  }
}
