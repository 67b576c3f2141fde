/*
 * Holds a button and four labels for a layout that binds no variables, so its only state is one
 * dirty flag. invalidateAll sets that flag and asks for a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.obbezo.merchant.R;
import com.obbezo.merchant.core.view.PXPMaterialButton;

public final class ActionButtonBinding extends FourLabelBinding {

  /**
   * Maps the ids of views that carry no binding tag to their slots, here 1 through 6.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Only bit 0x1 is used, and any nonzero value means a binding pass is still due.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button, 1);
    sViewsWithIds.put(R.id.label_1, 2);
    sViewsWithIds.put(R.id.label_2, 3);
    sViewsWithIds.put(R.id.label_3, 4);
    sViewsWithIds.put(R.id.label_4, 5);
    sViewsWithIds.put(R.id.container, 6);
  }

  public ActionButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @Nullable PXPMaterialButton button, @Nullable AppCompatTextView label1,
      @Nullable AppCompatTextView label2, @Nullable AppCompatTextView label3,
      @Nullable AppCompatTextView label4) {
    super(bindingComponent, root, button, label1, label2, label3, label4);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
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

  /**
   * Accepts any variable id and reports it as set but stores nothing, because no variables are
   * bound here.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
