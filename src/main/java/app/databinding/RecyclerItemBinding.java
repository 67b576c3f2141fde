/*
 * Shows one record from a calendar view model in a list row: the appropriation number and three
 * formatted amounts. setItem stores the model and marks bit 0x2. executeBindings then reads the
 * model's result LiveData, re-registers observation on local slot 0, and writes four text views
 * from its current value. When that LiveData later changes, onFieldChange marks bit 0x1 and the
 * same path runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarViewModel;
import order.AppropriateDetailBean;
import com.obbezo.merchant.R;

public final class RecyclerItemBinding extends ListPanelBinding  {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.cl_info, 5);
    viewIdMap.put(R.id.cv_list, 6);
    viewIdMap.put(R.id.cl_content, 7);
    viewIdMap.put(R.id.tv_list_header, 8);
    viewIdMap.put(R.id.tv_amount, 9);
    viewIdMap.put(R.id.rv_detail, 10);
  }

  public long dirtyFlags;

  public RecyclerItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container,
      RecyclerView recyclerView, AppCompatTextView headerView, AppCompatTextView valueView,
      AppCompatTextView footerView, AppCompatTextView statusView) {
      super(bindingComponent, root, container, recyclerView, headerView, valueView, footerView, statusView);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. It falls inside the 0x7 mask, so the first pass fills every
        // text view.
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
    // Only the matched id is accepted; any other id returns false and leaves the item untouched.
    if (69 == variableId) {
      setItem((CalendarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CalendarViewModel Item) {
    this.item = Item;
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
        // The cast relies on slot 0 being registered only with the item's result LiveData, which
        // executeBindings does.
        return onChangeItemResult((LiveData<AppropriateDetailBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemResult(LiveData<AppropriateDetailBean> Result, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    CalendarViewModel item = this.item;
    LiveData<AppropriateDetailBean> itemResult = null;
    AppropriateDetailBean itemResultGetValue = null;
    String itemResultGetValueFormatRealAmountGetRootContext = null;
    String itemResultGetValueFormatRemitFeeGetRootContext = null;
    String itemResultGetValueFormatTotalAmountGetRootContext = null;
    String itemResultGetValueGetAppropriationNo = null;

    // Bits 0x1, 0x2 and 0x4 all lead here, so a new item, a new result value or a full refresh
    // each recompute all four strings.
    if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    itemResult = item.getResult();
                }
                // Registering on every pass moves the observer to the current item's LiveData.
                // With a null item, null is registered and the previous LiveData is no longer
                // observed.
                updateLiveDataRegistration(0, itemResult);

                if (itemResult != null) {
                    itemResultGetValue = itemResult.getValue();
                }

                // If the item, its LiveData or its current value is null, all four strings stay
                // null and the text views are given null text, which empties them.
                if (itemResultGetValue != null) {
                    itemResultGetValueFormatRealAmountGetRootContext = itemResultGetValue.formatRealAmount(getRoot().getContext());
                    itemResultGetValueGetAppropriationNo = itemResultGetValue.getAppropriationNo();
                    itemResultGetValueFormatTotalAmountGetRootContext = itemResultGetValue.formatTotalAmount(getRoot().getContext());
                    itemResultGetValueFormatRemitFeeGetRootContext = itemResultGetValue.formatRemitFee(getRoot().getContext());
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
            // Each view gets its matching field: fee to the footer, number to the header, total to
            // status and real amount to value. The amounts are formatted with the root view's
            // context.
            TextViewBindingAdapter.setText(this.footerView, itemResultGetValueFormatRemitFeeGetRootContext);
            TextViewBindingAdapter.setText(this.headerView, itemResultGetValueGetAppropriationNo);
            TextViewBindingAdapter.setText(this.statusView, itemResultGetValueFormatTotalAmountGetRootContext);
            TextViewBindingAdapter.setText(this.valueView, itemResultGetValueFormatRealAmountGetRootContext);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item.result
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
