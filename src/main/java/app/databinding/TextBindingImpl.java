/*
 * Binds one String variable, the title, onto titleView. Setting variable id 46 stores the title,
 * marks bit 0x1 and requests a rebind. executeBindings then writes the title when that bit or the
 * invalidate-all bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.obbezo.merchant.R;

public final class TextBindingImpl extends TitleBinding  {

    /**
     * Maps iv_notice to slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_notice, 2);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    public long mDirtyFlags;

    /**
     * Flags start at zero because this constructor does not invalidate, so the title is not
     * written until it is set or invalidateAll runs.
     */
    public TextBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout container,
        AppCompatTextView titleView) {
        super(bindingComponent, root, container, titleView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-String value throws ClassCastException, while null is stored as it is. Other ids
        // return false and change nothing.
        if (46 == variableId) {
            this.mTitle = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags of 0x1 after a set, or 0x2 after invalidateAll, both pass the 0x3 mask,
        // so the title is written in either case.
        String title = mTitle;

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
