/*
 * Binds one merchant-select list row to a StoreInfoBean and shows its store name in emptyText.
 * setVariable stores the item and marks bit 0x1, invalidateAll marks 0x2, and executeBindings
 * reads the name and writes it when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.home.notify.StoreInfoBean;

public final class ItemMerchantSelectBinding extends ContainerTextBinding  {

    public long mDirtyFlags;

    public ItemMerchantSelectBinding(DataBindingComponent bindingComponent, View root, ViewGroup headerBinding, AppCompatTextView fieldBinding) {
        super(bindingComponent, root, headerBinding, fieldBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 means full invalidation; the item variable uses 0x1.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 58 stores the item directly instead of going through a setter, then flags, notifies
        // and rebinds as a setter would.
        if (58 == variableId) {
            this.item = (StoreInfoBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(58);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemStoreName = null;
        StoreInfoBean item = (StoreInfoBean) this.item;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, itemStoreName stays null and emptyText receives null.
            if (item != null) {
                // read item.storeName
                itemStoreName = item.getStoreName();
            }
        }
        // 0x3 covers a new item (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, itemStoreName);
        }
    }

}
