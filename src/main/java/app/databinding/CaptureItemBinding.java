/*
 * Binds one capture list row: a CaptureItemBean supplies the request number, settle time text and
 * formatted amount, and a Boolean selected flag hides the divider. Setters store the value, OR a
 * bit into dirtyFlags (0x1 selected, 0x2 item) and request a rebind; executeBindings snapshots and
 * clears the bits and rewrites only the views whose masks overlap. invalidateAll sets 0x4, which
 * both masks include, so the first pass writes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obbezo.merchant.order.data.CaptureItemBean;
import com.obbezo.merchant.R;

public final class CaptureItemBinding extends AbstractCaptureItemBinding {
  /**
   * Slots 5 and 6 hold views with ids but no bound expression; slot 6 is passed to the base class
   * as its second view.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x4, which stays
   * pending until the first pass.
   */
  public long dirtyFlags = -1;
  public final View divider;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_info, 5);
    sViewsWithIds.put(R.id.btn_copy, 6);
  }

  public CaptureItemBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings fills 7 slots, with no included layouts.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private CaptureItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    labelView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.divider = (View) bindings[4];
    this.divider.setTag(null);
    noteView.setTag(null);
    amountView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setSelected(Boolean Selected) {
    this.selected = Selected;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  @Override
  public final void setItem(CaptureItemBean Item) {
    this.item = Item;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean selected = this.selected;
    CaptureItemBean item = this.item;
    // Example: setSelected(TRUE) leaves 0x1, so 0x1 & 0x5 is nonzero and the divider becomes GONE;
    // FALSE or null unboxes to false and keeps it VISIBLE (0).
    long selectedDirty = dirtyFlags & 0x5L;
    int dividerVisibility = 0;
    if (selectedDirty != 0) {
        boolean selectedBooleanUnboxSelected = ViewDataBinding.safeUnbox(selected);
        if (selectedDirty != 0) {
            if (selectedBooleanUnboxSelected) {
                // Branch bits only; no later mask reads 0x8 or 0x10.
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        if (selectedBooleanUnboxSelected) {
            dividerVisibility = View.GONE;
        }
    }
    long itemDirty = dirtyFlags & 0x6L;
    String labelViewItemOrderNo;
    String noteViewItemItemStatus;
    String amountViewItemSettleAmount;
    // A dirty but null item leaves all three texts null, clearing the row's labels.
    if (itemDirty != 0 && item != null) {
        labelViewItemOrderNo = item.getRequestNo();
        noteViewItemItemStatus = item.getSettleTimeText(getRoot().getContext());
        amountViewItemSettleAmount = item.formatAmount(getRoot().getContext());
    } else {
        labelViewItemOrderNo = null;
        amountViewItemSettleAmount = null;
        noteViewItemItemStatus = null;
    }

        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.labelView, labelViewItemOrderNo);
            TextViewBindingAdapter.setText(this.noteView, noteViewItemItemStatus);
            TextViewBindingAdapter.setText(this.amountView, amountViewItemSettleAmount);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
    }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every field change is reported as unhandled.
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Ids 28 and 34 match the ids the setters notify; other ids return false.
    boolean variableSet = true;
        if (28 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (34 == variableId) {
            setItem((CaptureItemBean) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }
}
