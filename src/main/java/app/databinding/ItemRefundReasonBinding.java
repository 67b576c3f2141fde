/*
 * Binds a single text view whose background follows a nullable Boolean flag, set through
 * `setVisible` or through `setVariable` with id 27. `setVisible` marks dirty bit 0x1 and
 * `invalidateAll` marks 0x2. Either bit makes `executeBindings` reload the background drawable. A
 * null flag unboxes to false, so the default is the mono drawable rather than the primary-colour
 * one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.obbezo.merchant.R;

public final class ItemRefundReasonBinding extends LabelBinding {
    /**
     * Pending-change bits, set under this object's lock and consumed by `executeBindings`.
     */
    public long dirtyFlags = 0;

    public ItemRefundReasonBinding(
            DataBindingComponent bindingComponent,
            View root,
            AppCompatTextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a `setVisible` arriving during the pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        boolean visibleValue = false;
        Drawable backgroundDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
            visibleValue = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x3L) != 0) {
                if (visibleValue) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // the background switches between two drawables depending on the flag
            backgroundDrawable = AppCompatResources.getDrawable(this.textView.getContext(), visibleValue ? R.drawable.pxp_solid_radius_15_primary_color : R.drawable.pxp_solid_radius_15_mono_10);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: `setVisible(true)` sets 0x1, the 0x3 mask matches, and the text view gets
            // the primary-colour drawable.
            ViewBindingAdapter.setBackground(this.textView, backgroundDrawable);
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
            // 0x2 lies inside the 0x3 mask, so a full invalidation redraws the background even if
            // `setVisible` was never called.
            dirtyFlags = 0x2L;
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
        // Id 27 is the only accepted variable; any other id returns false.
        if (27 == variableId) {
            setVisible((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVisible(java.lang.Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
}
