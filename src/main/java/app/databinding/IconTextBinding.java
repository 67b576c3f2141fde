/*
 * Binds a row with an icon, label, spacer and value but no bindable variables. setVariable reports
 * every id as set and stores nothing, and executeBindings only clears the mask, so the views keep
 * whatever the layout gave them.
 */
package app.databinding;

import com.obbezo.merchant.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class IconTextBinding extends PlainRowBinding {
  public static final SparseIntArray viewIdMap;

  static {
    // The four ids map to view slots 1 to 4 of the mapped view array.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.space, 1);
    viewIdMap.put(R.id.value, 2);
    viewIdMap.put(R.id.label, 3);
    viewIdMap.put(R.id.icon, 4);
  }

  public long dirtyFlags;

  public IconTextBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container,
      AppCompatImageView iconView, AppCompatTextView labelView, AppCompatTextView spaceView,
      AppCompatTextView valueView) {
    super(bindingComponent, root, container, iconView, labelView, spaceView, valueView);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // There is a single bit: any invalidation makes hasPendingBindings return true until the
        // next executeBindings clears it.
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
    // Nothing is bound here, so clearing the mask is all a pass does.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
