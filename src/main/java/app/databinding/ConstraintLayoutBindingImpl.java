/*
 * Binding whose layout is a single constraint layout; with no variables or watched fields, its
 * only state is mDirtyFlags, which invalidateAll sets to 0x1 and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ConstraintLayoutBindingImpl extends RootLayoutBinding {

    /**
     * Read and written under the instance lock, so hasPendingBindings sees a consistent value
     * across threads.
     */
    public long mDirtyFlags;

    public ConstraintLayoutBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, layout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
