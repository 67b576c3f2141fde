/*
 * Concrete binding for a card layout with a background drawable, an image, an extra view and a
 * label. Each setter stores its value, ORs its own dirty bit (enabled 0x1, icon 0x2, highlighted
 * 0x4, label 0x8, visible 0x10), notifies its property id and requests a rebind. invalidateAll
 * sets 0x20, which every mask in executeBindings includes. executeBindings takes a snapshot of the
 * flags and clears them, then updates only the views whose own bit or the full-invalidation bit is
 * set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class CardBinding extends AbstractCardBinding {

    /**
     * Extra view from binding slot 3, whose visibility follows highlighted.
     */
    @NonNull
    public final View mboundView1;

    /**
     * Holds -1 (every bit set) until the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    public CardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a four-slot array from the root views with no include table and no id
        // map. Slot 0 is the root layout, slot 1 the text view, slot 2 the image and slot 3 the
        // extra view.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, null, null));
    }
    private CardBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.root.setTag(null);
        this.imageView.setTag(null);
        this.mboundView1 = ((View) bindings[3]);
        this.mboundView1.setTag(null);
        this.textView.setTag(null);
        setRootTag(roots);
        // Marks everything dirty so the first pass applies every value, including the defaults for
        // unset nulls.
        invalidateAll();
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(@Nullable Boolean highlighted) {
        this.highlighted = highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id to the matching setter; a value of the wrong type fails at the
        // cast, and an unknown id changes nothing and returns false.
        if (63 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (5 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (55 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else if (37 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so setter calls made during the pass
        // schedule another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        Drawable icon = this.icon;
        Boolean highlighted = this.highlighted;
        java.lang.String label = this.label;
        Boolean visible = this.visible;
        int padding = 0;
        int highlightedViewVISIBLEViewGONE = 0;
        int visibleViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns a null Boolean into false, so an enabled value that was never set
            // counts as disabled.
            boolean enabledUnboxed = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x21L) != 0) {
                if (enabledUnboxed) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // centered when enabled, start-aligned otherwise
            if (enabledUnboxed) {
                padding = 17;
            }
            else {
                padding = 8388611;
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            boolean highlightedUnboxed = ViewDataBinding.safeUnbox(highlighted);
            if ((dirtyFlags & 0x24L) != 0) {
                if (highlightedUnboxed) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Example: with highlighted null or false, mboundView1 becomes GONE; with true it
            // keeps the default 0, which is View.VISIBLE.
            if (!highlightedUnboxed) {
                highlightedViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            boolean visibleUnboxed = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x30L) != 0) {
                if (visibleUnboxed) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // visible true sets imageView to GONE, while false or null leaves 0, which is
            // View.VISIBLE.
            if (visibleUnboxed) {
                visibleViewGONEViewVISIBLE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The icon drawable becomes the root layout's background, not the image view's
            // content.
            ViewBindingAdapter.setBackground(this.root, icon);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.imageView.setVisibility(visibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView1.setVisibility(highlightedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.textView, label);
        }
        // Applies the gravity chosen above under the enabled-or-full mask 0x21.
        if ((dirtyFlags & 0x21L) != 0) {
            this.textView.setGravity(padding);
        }
    }
}
