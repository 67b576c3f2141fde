/*
 * Concrete binding for a form layout with a button, two constraint layouts, a label, two stroke
 * edit layouts and two spinners, all handed unchanged to its parent. It binds no expressions:
 * executeBindings only clears the dirty mask. The only variable it accepts is a SelectionViewModel
 * under id 69, which is cast but not stored. Because only invalidateAll sets mDirtyFlags,
 * hasPendingBindings is true only between an invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obbezo.merchant.R;
import app.checkout.SelectionViewModel;

import com.obbezo.merchant.core.ui.PXPSpinnerView;
import com.obbezo.merchant.core.ui.StrokeEditTextLayout;
import com.obbezo.merchant.core.view.PXPMaterialButton;

public final class FormDetailsBinding extends AccountFragmentBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Static map from eight view ids to slot numbers 1 through 8, built once at class load.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionButton, 1);
    sViewsWithIds.put(R.id.amount_layout, 2);
    sViewsWithIds.put(R.id.note_layout, 3);
    sViewsWithIds.put(R.id.account_label, 4);
    sViewsWithIds.put(R.id.header_error, 5);
    sViewsWithIds.put(R.id.note_tag, 6);
    sViewsWithIds.put(R.id.amount_tag, 7);
    sViewsWithIds.put(R.id.note_edit, 8);
  }

  public long mDirtyFlags;

  public FormDetailsBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      PXPMaterialButton actionButton, ConstraintLayout amountLayout,
      ConstraintLayout noteLayout, AppCompatTextView accountLabel,
      StrokeEditTextLayout headerError, StrokeEditTextLayout amountTag, PXPSpinnerView noteTag,
      PXPSpinnerView noteEdit) {
    super(_bindingComponent, _root, actionButton, amountLayout, noteLayout, accountLabel, headerError, amountTag, noteTag, noteEdit);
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
        // 0x2 is the only bit ever set in this class and serves as the full-invalidate marker.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 69 returns false; for 69 a value of another type throws
    // ClassCastException, while null passes the cast.
    if (69 == variableId) {
      // the value is only type-checked; nothing is bound from it
      SelectionViewModel viewModel = (SelectionViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      // No observable fields exist, so no field change ever causes a rebind.
      return false;
    }
  }
}
