/*
 * Concrete period picker binding with no variables or expressions: its three views are only found
 * by id, and executeBindings just clears the mask. invalidateAll sets bit 0x1, the only bit ever
 * set. hasPendingBindings is therefore true only between that call and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.obbezo.merchant.R;

import com.obbezo.merchant.core.ui.PXPPeriodPicker;

public final class PeriodPickerFormBinding extends PeriodPickerBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the label, icon and picker ids to slots 1, 2 and 3.
    sViewsWithIds.put(R.id.period_label, 1);
    sViewsWithIds.put(R.id.amount_icon, 2);
    sViewsWithIds.put(R.id.period_picker, 3);
  }

  public long mDirtyFlags;

  public PeriodPickerFormBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      AppCompatImageView amountIcon, PXPPeriodPicker periodPicker, AppCompatTextView periodLabel) {
    super(_bindingComponent, _root, amountIcon, periodPicker, periodLabel);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this always reports no change.
    switch (localFieldId) {
      default:
      return false;
    }
  }
}
