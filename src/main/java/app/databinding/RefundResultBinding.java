/*
 * Abstract binding for a refund result screen. It exposes the root container, two included
 * two-text item bindings, a result item layout, a status icon, and amount and status text views.
 * It declares three variables: the process status, the refund number and the refund response bean.
 * The base constructor registers two local observable fields, which the implementation uses for
 * the two included item bindings. The getters return the stored variables, and getClRoot returns
 * container.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.view.AlraRioResultItemLayout;
import com.obbezo.merchant.order.data.OrderRefundResponseBean;

import order.ProcessStatus;

public abstract class RefundResultBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  /**
   * Included binding; the implementation receives changes it reports as local field 0.
   */
  public final TwoTextBinding itemPrimary;

  /**
   * Included binding, watched by the implementation as local field 1.
   */
  public final TwoTextBinding itemSecondary;

  public final AlraRioResultItemLayout resultItem;

  public final AppCompatImageView statusIcon;

  public final AppCompatTextView amountText;

  public final AppCompatTextView statusText;

  public ProcessStatus mStatus;

  public String mRefundNo;

  public OrderRefundResponseBean mRefundResponse;

  public RefundResultBinding(DataBindingComponent component, View view,
      ConstraintLayout container, TwoTextBinding itemPrimary, TwoTextBinding itemSecondary,
      AlraRioResultItemLayout resultItem, AppCompatImageView statusIcon,
      AppCompatTextView amountText, AppCompatTextView statusText) {
    super((Object) component, view, 2);
    this.container = container;
    this.itemPrimary = itemPrimary;
    this.itemSecondary = itemSecondary;
    this.resultItem = resultItem;
    this.statusIcon = statusIcon;
    this.amountText = amountText;
    this.statusText = statusText;
  }

  public abstract void setStatus(ProcessStatus pStatus);

  public abstract void setRefundNo(String pRefundNo);

  public abstract void setRefundResponse(OrderRefundResponseBean pRefundResponse);

  public ConstraintLayout getClRoot() { return container; }

  public ProcessStatus getStatus() { return mStatus; }

  public String getRefundNo() { return mRefundNo; }

  public OrderRefundResponseBean getRefundResponse() { return mRefundResponse; }
}
