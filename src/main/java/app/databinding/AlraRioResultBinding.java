/*
 * Binds a payment result screen from three variables: a transaction bean, a status string and a
 * ProcessStatus view model. It also fills two included item_refund_result layouts, and the
 * variables drive an icon, a result text, an amount, a status line and a result item. Each setter
 * stores its value, ORs one bit into dirtyFlags and requests a rebind; executeBindings later
 * snapshots and clears those bits and writes only the views whose masks overlap them.
 * invalidateAll seeds bit 0x20, which every mask includes, so the first pass writes every view.
 * The two included bindings are invalidated, given the lifecycle owner and flushed together with
 * this one.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obbezo.merchant.core.view.AlraRioResultItemLayout;
import order.ProcessStatus;
import com.obbezo.merchant.melnelia.data.MelneLiaTransactionResponseBean;
import com.obbezo.merchant.R;

public final class AlraRioResultBinding extends AbstractPaymentResultBinding {
  /**
   * Declares 13 binding slots; slot 2 hosts two includes of item_refund_result, placed at slots 7
   * and 8, which the constructor casts to the two TwoTextBinding items.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * Maps ids of views that have no bound expression to slots 9 to 12, so mapBindings can still
   * locate them.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set so hasPendingBindings reports true; bits 0x1 and 0x2 mark changes in
   * the included items, 0x4 the view model, 0x8 the status, 0x10 the transaction and 0x20 a full
   * invalidation.
   */
  public long dirtyFlags = -1L;
  public final AppCompatTextView statusView;
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    INCLUDES.setIncludes(2, 
            new String[] {"item_refund_result", "item_refund_result"},
             new int[] {7, 8},
             new int[] {R.layout.item_refund_result, R.layout.item_refund_result});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sv_root, 9);
    sViewsWithIds.put(R.id.v_result_top, 10);
    sViewsWithIds.put(R.id.v_result_bottom, 11);
    sViewsWithIds.put(R.id.tv_result_message, 12);
  }

  public AlraRioResultBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, sViewsWithIds));
  }

  private AlraRioResultBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (TwoTextBinding) bindings[8]
        , (TwoTextBinding) bindings[7]
        , (AlraRioResultItemLayout) bindings[1]
        , (AppCompatImageView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[5]
        );
    // Clears the binding tags that mapBindings used to locate these views.
    rootLayout.setTag(null);
    // Registering each included binding as contained routes its rebind requests through this
    // binding.
    setContainedBinding(firstItem);
    setContainedBinding(secondItem);
    resultItem.setTag(null);
    iconView.setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    statusView = (AppCompatTextView) bindings[6];
    statusView.setTag(null);
    amountView.setTag(null);
    dateView.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the first pass sees all views.
    invalidateAll();
  }

  @Override
  public final void setTransaction(MelneLiaTransactionResponseBean Transaction) {
    this.transaction = Transaction;
    synchronized(this) {
        // Bit 0x10 is read only through mask 0x30; property id 6 is the same id setVariable uses
        // for a transaction.
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public final void setStatus(String Status) {
    this.status = Status;
    synchronized(this) {
        // Bit 0x8 is read only through mask 0x28, which writes the status text.
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }
  @Override
  public final void setViewModel(ProcessStatus ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 feeds mask 0x24, which drives the icon, the result text and both visibilities.
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshot and reset under the lock, so a setter that runs during this pass sets bits for the
    // next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProcessStatus viewModel = this.viewModel;
    String status = this.status;
    MelneLiaTransactionResponseBean transaction = this.transaction;
    long viewModelDirty = dirtyFlags & 0x24L;
    int resultItemVisibility = 0;
    String firstItemText = null;
    String resultText;
    Drawable resultIcon;
    int statusViewVisibility;
    // Example: viewModel SUCCESS gives the success string and icon, resultItem VISIBLE and
    // statusView GONE; any other value, including null, gives the failed string, the error icon,
    // resultItem GONE and statusView VISIBLE.
    if (viewModelDirty != 0L) {
        boolean success = viewModel == ProcessStatus.SUCCESS;
        if (viewModelDirty != 0L) {
            // These branch bits lie outside every mask tested below, so they do not change which
            // views are written.
            dirtyFlags |= success ? 0x2A80L : 0x1540L;
        }
        resultText = dateView.getResources().getString(success ? R.string.payment_result_success : R.string.payment_result_failed);
        resultItemVisibility = success ? View.VISIBLE : View.GONE;
        statusViewVisibility = success ? View.GONE : View.VISIBLE;
        Context context = iconView.getContext();
        resultIcon = AppCompatResources.getDrawable(context, success ? R.drawable.pxp_ic_status_success_who_li : R.drawable.pxp_ic_status_error_who_li);
    } else {
        // Placeholders only; the block that applies them runs under the same 0x24 mask, so they
        // are never written when it is clear.
        statusViewVisibility = 0;
        resultIcon = null;
        resultText = null;
    }
    long statusDirty = dirtyFlags & 0x28L;
    long transactionDirty = dirtyFlags & 0x30L;
    String amountText;
    String secondItemText;
    // A dirty but null transaction leaves all three texts null, which clears the amount view and
    // both item first texts.
    if (transactionDirty != 0L && transaction != null) {
        secondItemText = transaction.getTime();
        amountText = transaction.formatAmount(getRoot().getContext());
        firstItemText = transaction.getTradeNumber();
    } else {
        secondItemText = null;
        amountText = null;
    }
    if (transactionDirty != 0L) {
        // firstItem shows the trade number and secondItem the time.
        this.firstItem.setFirstText(firstItemText);
        this.secondItem.setFirstText(secondItemText);
        TextViewBindingAdapter.setText(this.amountView, amountText);
    }
    // The item labels come from string resources, so they are set only on a full invalidation.
    if ((dirtyFlags & 0x20L) != 0) {
        this.firstItem.setSecondText(getRoot().getResources().getString(R.string.result_amount));
        this.secondItem.setSecondText(getRoot().getResources().getString(R.string.result_date));
    }
    if ((dirtyFlags & 0x24L) != 0) {
        this.resultItem.setVisibility(resultItemVisibility);
        ImageViewBindingAdapter.setImageDrawable(this.iconView, resultIcon);
        this.statusView.setVisibility(statusViewVisibility);
        TextViewBindingAdapter.setText(this.dateView, resultText);
    }
    if (statusDirty != 0L) {
        TextViewBindingAdapter.setText(this.statusView, status);
    }
    // Flushing the included bindings last lets their pending changes, including texts just set
    // here, apply in the same pass.
    executeBindingsOn(this.secondItem);
    executeBindingsOn(this.firstItem);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included item also counts, since executeBindings flushes them.
    if (secondItem.hasPendingBindings()) {
        return true;
    }
    if (firstItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Assignment rather than OR, because 0x20 alone already overlaps every mask in
        // executeBindings.
        dirtyFlags = 0x20L;
    }
    secondItem.invalidateAll();
    firstItem.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 and 1 map to firstItem and secondItem; any other id is ignored and reports
    // no change.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstItem((TwoTextBinding) object, fieldId);
      case 1 :
        return onChangeSecondItem((TwoTextBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFirstItem(TwoTextBinding firstItem, int fieldId) {
    // field id 0 stands for all properties
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondItem(TwoTextBinding secondItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the included items observe lifecycle-aware data with the same
    // owner.
    this.secondItem.setLifecycleOwner(lifecycleOwner);
    this.firstItem.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Ids 57, 51 and 6 are the ids the setters pass to notifyPropertyChanged; any other id returns
    // false so the caller knows it was not handled.
    boolean variableSet = true;
        if (57 == variableId) {
            setViewModel((ProcessStatus) variable);
        }
        else if (51 == variableId) {
            setStatus((String) variable);
        }
        else if (6 == variableId) {
            setTransaction((MelneLiaTransactionResponseBean) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }
}
