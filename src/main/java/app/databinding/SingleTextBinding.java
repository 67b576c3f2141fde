/*
 * Binding for a container with one text view bound to a String value. setVariable with id 9 stores
 * the value and sets bit 0, and invalidateAll sets bit 1. executeBindings copies the stored string
 * into emptyText when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.obbezo.merchant.R;

public final class SingleTextBinding extends ContainerTextBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The icon and divider have no expressions and are mapped to slots 2 and 3.
    sViewsWithIds.put(R.id.iv_icon, 2);
    sViewsWithIds.put(R.id.v_divider, 3);
  }

  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    // Flags are taken and cleared under the lock, so a value set during this pass schedules
    // another pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The cast matches setVariable, which stores only Strings in item.
    java.lang.String item1 = (java.lang.String) this.item;

    if ((dirtyFlags & 0b11L) != 0) {

      // A null item is passed straight to the adapter as the text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, item1);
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
        dirtyFlags = 0b10L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (9 == variableId) {
      // A non-String value throws ClassCastException here, before any flag is set.
      this.item = (java.lang.String) variable;
      synchronized (this) {
        this.dirtyFlags |= 0b1L;
      }
      notifyPropertyChanged(9);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public SingleTextBinding(DataBindingComponent bindingComponent, View root, ViewGroup detailContainer,
      AppCompatTextView emptyText) {
    super(bindingComponent, root, detailContainer, emptyText);
  }

}
