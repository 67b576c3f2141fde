/*
 * A binding with no variables and no views of its own; its dirty flag only records that
 * `invalidateAll` was called. `invalidateAll` sets bit 0x1 and schedules a rebind,
 * `hasPendingBindings` reports the bit, and `executeBindings` clears it.
 */
package app.databinding;

import android.view.View;

public final class SimpleBindingImpl extends BaseSimpleBinding {


    public long dirtyFlags = 0;

    /**
     * Unlike the other bindings, the observed-field count comes from the caller instead of being
     * fixed at zero.
     */
    public SimpleBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            dirtyFlags = 0x1L;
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
        return variableSet;
    }
}
