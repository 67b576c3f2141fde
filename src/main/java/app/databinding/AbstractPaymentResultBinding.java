/*
 * Abstract data-binding base for a payment result screen. It keeps the root layout, two included
 * two-text rows, a result item layout, an icon and two text views. It also holds three bindable
 * values: a process-status view model, a status string and a transaction bean. The 2 passed to the
 * superclass reserves two observed local fields. getStatusText and setStatusText give
 * property-style access to status.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.view.AlraRioResultItemLayout;
import com.obbezo.merchant.melnelia.data.MelneLiaTransactionResponseBean;

import order.ProcessStatus;

public abstract class AbstractPaymentResultBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TwoTextBinding firstItem;

  public final TwoTextBinding secondItem;

  public final AlraRioResultItemLayout resultItem;

  public final AppCompatImageView iconView;

  public final AppCompatTextView amountView;

  public final AppCompatTextView dateView;

  public ProcessStatus viewModel;

  public String status;

  public MelneLiaTransactionResponseBean transaction;

  public AbstractPaymentResultBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, TwoTextBinding firstItem, TwoTextBinding secondItem,
      AlraRioResultItemLayout resultItem, AppCompatImageView iconView,
      AppCompatTextView amountView, AppCompatTextView dateView) {
    super((Object) bindingComponent, root, 2);
    this.rootLayout = rootLayout;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.resultItem = resultItem;
    this.iconView = iconView;
    this.amountView = amountView;
    this.dateView = dateView;
  }

  public abstract void setViewModel(ProcessStatus viewModel);

  public abstract void setStatus(String status);

  public abstract void setTransaction(MelneLiaTransactionResponseBean transaction);

  public String getStatusText() { return status; }

  /**
   * Routes through the abstract setStatus rather than assigning the field, so the subclass setter
   * can mark the binding dirty and schedule a rebind.
   */
  public void setStatusText(String statusText) { setStatus(statusText); }
}
