/*
 * Binds a card's background drawable, title and detail text into its views, driven by a bit mask
 * of pending changes. Each setter stores its value, sets its own bit, announces the property and
 * requests a rebind. executeBindings later takes and clears the mask under the lock and rewrites
 * only the views whose bit, or the full-refresh bit, is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

public final class CardBinding3 extends CardBinding2  {
  public long dirtyFlags;

  public CardBinding3(DataBindingComponent bindingComponent, View root, ConstraintLayout container,
      MaterialCardView cardView, AppCompatTextView valueView, AppCompatTextView titleView) {
      super(bindingComponent, root, container, cardView, valueView, titleView);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing leaves only the full-refresh bit 0x8. Every mask in
        // executeBindings includes that bit, so all three views are rewritten on the next pass.
        dirtyFlags = 0x8L;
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
    // Ids that match none of the three branches return false, so the caller knows this binding
    // does not hold that variable.
    if (24 == variableId) {
      setIcon((Drawable) variable);
    }
    else if (66 == variableId) {
      setTitle((String) variable);
    }
    else if (9 == variableId) {
      setDetail((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIcon(@Nullable Drawable Icon) {
    this.icon = Icon;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public void setDetail(@Nullable String Detail) {
    this.detail = Detail;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing in one locked step means a setter racing with this pass sets a fresh
        // bit and triggers another rebind, so its change is not lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    Drawable icon = this.icon;
    String detail = this.detail;
    String title = this.title;

    // Each mask joins one field bit with 0x8. For example, 0xc is detail (0x4) plus full refresh
    // (0x8), so setDetail alone leaves the title and background untouched.
    if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.card, icon);
    }
    if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, detail);
    }
    if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
  /* flag mapping
      flag 0 (0x1L): icon
      flag 1 (0x2L): title
      flag 2 (0x4L): detail
      flag 3 (0x8L): null
    flag mapping end*/
}
