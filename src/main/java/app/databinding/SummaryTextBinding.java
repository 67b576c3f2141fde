/*
 * Base type for an order record row made of a container and five text views, with an enabled flag
 * and an order bean as variables. The getItem/setItem pair and the alias getters present the same
 * state under other names. inflate builds a binding from the order record layout using the default
 * component.
 */
package app.databinding;

import com.obbezo.merchant.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import order.OrderBean;

public abstract class SummaryTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0x0;

  public Boolean mEnabled;

  public OrderBean mViewModel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView statusText;

  public SummaryTextBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      ConstraintLayout container, AppCompatTextView titleText,
      AppCompatTextView valueText, AppCompatTextView subtitleText, AppCompatTextView amountText,
      AppCompatTextView statusText) {
    // Passing 0 reserves no observation slots for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.statusText = statusText;
  }

  public abstract void setEnabled(@Nullable Boolean Enabled);

  public abstract void setViewModel(@Nullable OrderBean ViewModel);

  @Nullable
  public Boolean getEnabled() { return mEnabled; }

  @Nullable
  public OrderBean getItem() { return mViewModel; }

  /**
   * setItem delegates to setViewModel, so "item" and "view model" name the same stored bean.
   */
  public void setItem(@Nullable OrderBean item) { setViewModel(item); }

  @NonNull
  public ConstraintLayout getClRoot() { return container; }

  public static SummaryTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding registered for that layout. The default component is used because none is passed in.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
