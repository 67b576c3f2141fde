/*
 * Binds an image upload layout where the `mVisible` flag shows or hides the second image view.
 * `setVisible`, and `setVariable` with id 32, mark dirty bit 0x1, and `invalidateAll` marks 0x2.
 * Either bit makes `executeBindings` recompute the visibility. `viewIds` places the upload and
 * delete view ids in slots 2 and 3 of the view array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obbezo.merchant.R;

public final class VisibilityImageBindingImpl extends VisibilityImageBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_upload, 2);
        viewIds.put(R.id.iv_delete, 3);
    }


    public long dirtyFlags = 0;

    public VisibilityImageBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView firstImage, AppCompatImageView secondImage, ShapeableImageView shapeImage) {
        super(bindingComponent, root, firstImage, secondImage, shapeImage);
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
        java.lang.Boolean visible = this.mVisible;
        int secondImageVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null flag unboxes to false, so an unset flag hides the second image.
            boolean visibleValue = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x3L) != 0) {
                if (visibleValue) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // INVISIBLE rather than GONE keeps the hidden image's space in the layout, so
            // neighbouring views don't shift.
            secondImageVisibility = visibleValue ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.secondImage.setVisibility(secondImageVisibility);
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
            // 0x2 lies inside the 0x3 mask, so a full invalidation reapplies the visibility even
            // if `setVisible` was never called.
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
        // Id 32 is the only accepted variable; any other id returns false.
        if (32 == variableId) {
            setVisible((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVisible(java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
