/*
 * Binds seven variables of a text field layout to its amountInput, titleView, feeView,
 * currencyView and symbolView, tracking which variables changed in a bitmask. Each setter stores
 * its value, sets its own bit in mDirtyFlags, notifies listeners and asks for a rebind, while
 * invalidateAll sets bit 0x80 instead. executeBindings takes and clears the mask under the lock,
 * then updates only the views whose mask shares a bit with it. A view is therefore touched when
 * its own variable bit or the full-invalidate bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obbezo.merchant.R;

import com.obbezo.merchant.core.view.PXCommaStyleEditTextView;

public final class CommaInputBinding extends TextFieldBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 6);
  }

  /**
   * Bitmask of pending changes, guarded by synchronized(this): 0x1 placeholder, 0x2 input type,
   * 0x4 amount, 0x8 currency, 0x10 hint, 0x20 fee, 0x40 text color, 0x80 everything.
   */
  public long mDirtyFlags;

  public CommaInputBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      PXCommaStyleEditTextView amountInput, AppCompatTextView titleView, AppCompatTextView feeView,
      AppCompatTextView currencyView, AppCompatTextView symbolView) {
    super(_bindingComponent, _root, amountInput, titleView, feeView, currencyView, symbolView);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a setter running during this pass sets its bit for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Variables are copied into locals after the lock, so every view below uses the values current
    // at this point.
    java.lang.String placeholderText = mPlaceholderText;
    int inputType = mInputType;
    java.lang.String amountText = mAmountText;
    java.lang.String currencyText = mCurrencyText;
    java.lang.String hintText = mHintText;
    java.lang.String feeText = mFeeText;
    int textColor = mTextColor;
    // 0 is View.VISIBLE, so titleView stays visible unless the fee text is null.
    int feeVisibility = 0;
    boolean currencyTextNull = false;

    // Mask 0x88 is the currency bit plus the full-invalidate bit; each later mask pairs one
    // variable bit with 0x80 in the same way.
    if ((dirtyFlags & 0x88L) != 0) {
      currencyTextNull = (currencyText) == (null);
      if(currencyTextNull) {
          dirtyFlags |= 0x800L;
      }
      else {
          dirtyFlags |= 0x400L;
      }
    }
    if ((dirtyFlags & 0xa0L) != 0) {
      boolean feeTextNull = (feeText) == (null);
      if(feeTextNull) {
          dirtyFlags |= 0x200L;
      }
      else {
          dirtyFlags |= 0x100L;
      }
      // the title view is hidden while there is no fee text
      if(feeTextNull) {
          feeVisibility = android.view.View.GONE;
      }
    }

    // Example: setVariable(15, null) sets 0x8, so this branch loads the fallback string and
    // feeView shows it, while the 0xa0 branch is skipped and titleView keeps its text.
    if ((dirtyFlags & 0x88L) != 0) {
        // a missing currency text falls back to the string resource
        if (currencyTextNull) {
            currencyText = feeView.getResources().getString(R.string.mipmap);
        }
    }
    else {
        // Outside a currency change the local is cleared, but it is only read inside the 0x88
        // branches, so feeView is left as it was.
        currencyText = null;
    }

    if ((dirtyFlags & 0x84L) != 0) {
        // api target 4
        if (getBuildSdkInt() >= 4) {
            amountInput.setContentDescription(amountText);
        }
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        TextViewBindingAdapter.setText(titleView, feeText);
        titleView.setVisibility(feeVisibility);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        TextViewBindingAdapter.setText(feeView, currencyText);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        TextViewBindingAdapter.setText(currencyView, hintText);
    }
    // The int held in mInputType is applied directly as currencyView's visibility.
    if ((dirtyFlags & 0x82L) != 0) {
        currencyView.setVisibility(inputType);
    }
    if ((dirtyFlags & 0x81L) != 0) {
        TextViewBindingAdapter.setText(symbolView, placeholderText);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        // Likewise, mTextColor is used as symbolView's visibility value.
        symbolView.setVisibility(textColor);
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
        // 0x80 is in every mask of executeBindings, so the next pass rebinds all views.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false only for an id not listed here; ids 17 and 16 go through their public setters,
    // and the rest update field, bit, listeners and rebind inline.
    boolean variableSet = true;
    if (21 == variableId) {
      this.mPlaceholderText = (java.lang.String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(21);
      super.requestRebind();
    }
    else if (17 == variableId) {
      // Unboxing cast: a null for id 17 or 22 throws NullPointerException, and a value that is not
      // an Integer throws ClassCastException.
      setInputType((int) variable);
    }
    else if (35 == variableId) {
      this.mAmountText = (java.lang.String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(35);
      super.requestRebind();
    }
    else if (15 == variableId) {
      this.mCurrencyText = (java.lang.String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(15);
      super.requestRebind();
    }
    else if (16 == variableId) {
      setHintText((java.lang.String) variable);
    }
    else if (11 == variableId) {
      this.mFeeText = (java.lang.String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(11);
      super.requestRebind();
    }
    else if (22 == variableId) {
      this.mTextColor = (int) variable;
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(22);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setInputType(int InputType) {
    this.mInputType = InputType;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final void setHintText(@Nullable java.lang.String HintText) {
    this.mHintText = HintText;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      // No observable fields are tracked, so field change callbacks never trigger a rebind.
      return false;
    }
  }
}
