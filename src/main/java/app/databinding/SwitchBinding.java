/*
 * Concrete switch-row binding whose only state is a dirty flag: invalidateAll sets it and asks for
 * a rebind, executeBindings clears it without touching any view, and hasPendingBindings reports
 * whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.obbezo.merchant.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchBinding extends SwitchRowBinding2
{
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.title, 1);
        SwitchBinding.sViewsWithIds.put(R.id.switchRow, 2);
    }
    
    public SwitchBinding(final DataBindingComponent dataBindingComponent, final View view, final SwitchMaterial _switch, final AppCompatTextView textView) {
        super(dataBindingComponent, view, _switch, textView);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
