/*
 * Shows a refund summary from the view model's summary LiveData: the order bean's formatted amount
 * goes to label1 and its merchant trade number to label2. setViewModel and summary changes set
 * bits in dirtyFlags and request a rebind. executeBindings takes and clears those bits, registers
 * the summary LiveData at local field 0 so its later changes come back through onFieldChange, and
 * then writes both labels. Any link in the chain may be null, and a null anywhere clears both
 * labels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;

import app.calendar.RefundViewModel;

import com.obbezo.merchant.R;
import com.obbezo.merchant.core.ui.StrokeEditTextLayout;
import com.obbezo.merchant.core.view.PXPMaterialButton;
import com.obbezo.merchant.order.utilities.AutoNextLineLinearLayout;

import order.OrderDetailBean;

import java.math.BigDecimal;

public final class AmountInputBinding2 extends AmountInputBindingBase {

  /**
   * Slots 3 through 11 hold views found by id rather than by binding tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // 0x1 viewModel.summary, 0x2 viewModel, 0x4 full rebind
  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar, 3);
    sViewsWithIds.put(R.id.content_layout, 4);
    sViewsWithIds.put(R.id.button, 5);
    sViewsWithIds.put(R.id.textView6, 6);
    sViewsWithIds.put(R.id.label_8, 7);
    sViewsWithIds.put(R.id.label_5, 8);
    sViewsWithIds.put(R.id.label_6, 9);
    sViewsWithIds.put(R.id.label_7, 10);
    sViewsWithIds.put(R.id.textView7, 11);
  }

  public AmountInputBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @Nullable PXPMaterialButton button, @Nullable ConstraintLayout container,
      @Nullable AppCompatEditText editText3, @Nullable StrokeEditTextLayout editText,
      @Nullable AutoNextLineLinearLayout groupLabels, @Nullable AppCompatTextView label1,
      @Nullable AppCompatTextView label2) {
    super(bindingComponent, root, button, container, editText3, editText, groupLabels, label1,
        label2);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the full-rebind bit, so the next pass re-reads the summary even if no variable
      // changed.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 69 is accepted, the same id that setViewModel announces. Any other id returns false
    // and leaves the state untouched.
    if (69 == variableId) {
      setViewModel((RefundViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RefundViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSummary((LiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Returns true only for a change to all fields, which marks the summary bit so the next pass
   * re-reads its value. Other field ids are ignored.
   */
  private boolean onChangeViewModelSummary(LiveData ViewModelSummary, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and zeroing the bits under the lock keeps any change that arrives while the views
      // are being written: it sets fresh bits and leads to another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RefundViewModel viewModel = this.viewModel;
    // All three bits need the same re-read. For example, setViewModel alone gives 0x2 & 0x7 = 0x2,
    // which is nonzero.
    long summaryDirty = dirtyFlags & 0x7L;
    String formattedAmount = null;
    String merchantTradeNo;

    if (summaryDirty != 0) {
      LiveData summaryData;
      if (viewModel != null) {
        // read viewModel.summary
        summaryData = viewModel.getSummary();
      } else {
        summaryData = null;
      }
      // Swaps the LiveData observed at slot 0 for the current model's summary, or drops it when
      // that is null. Observation only takes effect once a lifecycle owner is set on the binding.
      updateLiveDataRegistration(0, summaryData);

      OrderDetailBean summary;
      if (summaryData != null) {
        // read viewModel.summary.getValue()
        summary = (OrderDetailBean) summaryData.getValue();
      } else {
        summary = null;
      }

      BigDecimal orderAmount;
      if (summary != null) {
        orderAmount = summary.getOrderAmount();
        merchantTradeNo = summary.getMerchantTradeNo();
      } else {
        orderAmount = null;
        merchantTradeNo = null;
      }

      if (summary != null) {
        formattedAmount = OrderDetailBean.Companion.formatAmount(orderAmount, getRoot().getContext());
      }
    } else {
      merchantTradeNo = null;
    }
    if (summaryDirty != 0) {
      TextViewBindingAdapter.setText(this.label1, formattedAmount);
      TextViewBindingAdapter.setText(this.label2, merchantTradeNo);
    }
  }
}
