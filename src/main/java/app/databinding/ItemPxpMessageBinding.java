/*
 * Each of the four setters stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then takes the bits and updates only the views whose inputs changed, and the
 * full-rebind bit 0x10 is part of every mask. Null Booleans unbox to false, and a null detail
 * clears all three detail texts. Construction maps twelve slots from the view tree, clears their
 * tags and invalidates everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.message.MessageInfoBean;

import com.obbezo.merchant.R;

/**
 * Binds one message item: label fills valueText, detail fills three text views, expanded shows or
 * hides two layouts, and active picks a background and a text colour.
 */
public final class ItemPxpMessageBinding extends DetailScreenBinding {

  /**
   * Slots 8 to 11 hold views found by id; slots 0 to 7 come from binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Held here rather than in the base class. Its visibility follows expanded, just like
   * rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout2;

  // 0x1 label, 0x2 expanded, 0x4 detail, 0x8 active, 0x10 full rebind
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flag_layout, 8);
    sViewsWithIds.put(R.id.leading_text, 9);
    sViewsWithIds.put(R.id.more_button, 10);
    sViewsWithIds.put(R.id.status_text, 11);
  }

  public ItemPxpMessageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Twelve slots, indices 0 to 11, which matches 11 as the highest slot mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ItemPxpMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow what each slot holds. Slot 8, the flag layout found by id, is the only
    // LinearLayout.
    super(bindingComponent, root,
        (ConstraintLayout) bindings[6],
        (ConstraintLayout) bindings[1],
        (LinearLayout) bindings[8],
        (ConstraintLayout) bindings[0],
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[4]);
    this.rootLayout.setTag(null);
    this.bodyLayout.setTag(null);
    this.footerLayout.setTag(null);
    this.rootLayout2 = (ConstraintLayout) bindings[7];
    this.rootLayout2.setTag(null);
    this.nameText.setTag(null);
    this.valueText.setTag(null);
    this.statusText.setTag(null);
    this.noteText.setTag(null);
    // With the child tags cleared, setRootTag attaches this binding to the root view.
    setRootTag(root);
    // Makes sure the first pass writes every view, because 0x10 passes all four masks below.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x10L;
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
    // Each accepted id is the one its setter announces through notifyPropertyChanged. A value of
    // the wrong type throws ClassCastException, and an unknown id returns false.
    if (62 == variableId) {
      setLabel((String) variable);
    }
    else if (56 == variableId) {
      setExpanded((Boolean) variable);
    }
    else if (6 == variableId) {
      setDetail((MessageInfoBean) variable);
    }
    else if (68 == variableId) {
      setActive((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public void setExpanded(@Nullable Boolean Expanded) {
    this.mExpanded = Expanded;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public void setDetail(@Nullable MessageInfoBean Detail) {
    this.mDetail = Detail;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setActive(@Nullable Boolean Active) {
    this.mActive = Active;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Takes and resets the bits under the lock, so setters called during the pass are kept for the
    // next one.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final String label = this.mLabel;
    final Boolean expanded = this.mExpanded;
    final MessageInfoBean detail = this.mDetail;
    final Boolean active = this.mActive;
    // 0x12 covers expanded or a full rebind. For example, setExpanded(true) gives 0x2 & 0x12 =
    // 0x2.
    long expandedDirty = dirtyFlags & 0x12L;
    int activeTextColor = 0;
    int expandedVisibility;

    if (expandedDirty != 0) {
      // Null counts as false, so a null expanded hides both layouts with GONE.
      boolean expandedValue = ViewDataBinding.safeUnbox(expanded);
      if (expandedDirty != 0) {
        dirtyFlags |= expandedValue ? 0x400L : 0x200L;
      }
      expandedVisibility = expandedValue ? View.VISIBLE : View.GONE;
    } else {
      expandedVisibility = 0;
    }
    Drawable activeBackground = null;
    String detailTitle;
    String detailTime;
    String detailContent;
    // Reads the detail only when its bit or the full-rebind bit is set. With a null detail all
    // three strings stay null and the three texts are cleared.
    if ((dirtyFlags & 0x14L) != 0 && detail != null) {
      detailTitle = detail.getTitle();
      detailContent = detail.getContent();
      detailTime = detail.getTime();
    } else {
      detailContent = null;
      detailTime = null;
      detailTitle = null;
    }
    long activeDirty = dirtyFlags & 0x18L;
    if (activeDirty != 0) {
      // Null counts as false. True picks the primary-colour ripple and mono_color_100 for
      // nameText; false picks the light transparent ripple and mono_color_80.
      boolean activeValue = ViewDataBinding.safeUnbox(active);
      if (activeDirty != 0) {
        dirtyFlags |= activeValue ? 0x140L : 0xA0L;
      }
      // The drawable is loaded with the context of bodyLayout, the view that receives it as its
      // background.
      activeBackground = AppCompatResources.getDrawable(bodyLayout.getContext(), activeValue ? R.drawable.pxp_bg_ripple_primary_color_20_radius_0 : R.drawable.pxp_bg_ripple_light_transparent_radius_0);
      activeTextColor = ViewDataBinding.getColorFromResource(nameText, activeValue ? R.color.mono_color_100 : R.color.mono_color_80);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.rootLayout.setVisibility(expandedVisibility);
      this.rootLayout2.setVisibility(expandedVisibility);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      ViewBindingAdapter.setBackground(this.bodyLayout, activeBackground);
      this.nameText.setTextColor(activeTextColor);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // nameText shows the detail title while its colour follows active. noteText shows the
      // time.
      TextViewBindingAdapter.setText(this.nameText, detailTitle);
      TextViewBindingAdapter.setText(this.statusText, detailContent);
      TextViewBindingAdapter.setText(this.noteText, detailTime);
    }
    // valueText takes label whenever 0x1 or the full-rebind bit is set, and a null label clears
    // it.
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.valueText, label);
    }
  }
}
