/*
 * Concrete binding for a caption layout with title and subtitle text views and a divider inside a
 * LinearLayout. The setters store enabled, title and subtitle, each sets its own dirty bit and
 * requests a rebind. executeBindings then copies and clears the bits under the lock, and touches
 * only the views whose inputs changed. The divider is hidden when enabled is true, and the texts
 * are pushed through TextViewBindingAdapter. The constructor maps the views, clears their binding
 * tags and calls invalidateAll, so the first pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.obbezo.merchant.R;

public final class CaptionBinding extends TextFieldBinding2 {
    @NonNull
    public static final SparseIntArray viewIdToIndex;
    /**
     * Bits: 1 means enabled changed, 2 title changed, 4 subtitle changed, and 8 is the
     * full-refresh bit set by invalidateAll. Every read and write of the shared value happens
     * under synchronized(this).
     */
    public long dirtyFlags;
    @NonNull
    public final View divider;

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dispatches a generic variable id to the typed setter with the same id that the setter passes
     * to notifyPropertyChanged. Any other id returns false, so the caller knows the variable does
     * not belong to this layout. A value of the wrong type throws ClassCastException.
     */
    public final boolean setVariable(int variableIndex, @Nullable Object variable) {
        boolean update = true;
        switch(variableIndex) {
            case 29:
                this.setEnabled((Boolean)variable);
                return update;
            case 33:
                this.setTitle((String)variable);
                return update;
            case 37:
                this.setSubtitle((String)variable);
                return update;
            default:
                return false;
        }
    }
    /**
     * A null enabled is allowed; executeBindings unboxes it as false, which keeps the divider
     * visible.
     */
    public final void setEnabled(@Nullable Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            dirtyFlags = dirtyFlags | 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public final void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            dirtyFlags = dirtyFlags | 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public final void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            dirtyFlags = dirtyFlags | 4;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public CaptionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a five-slot array from the tagged views under root, and viewIdToIndex
        // adds the guideline into slot 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }

    private CaptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1]);
        // -1 marks every bit until invalidateAll below narrows the value to the full-refresh bit.
        this.dirtyFlags = -1;
        ((LinearLayout)bindings[0]).setTag(null);
        this.divider = (View)bindings[3];
        this.divider.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public final void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the value. The full-refresh bit matches each mask in
            // executeBindings, so the next pass rewrites the divider and both texts.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.guideline_center, 4);
    }

    /**
     * Copies the dirty bits and clears the field inside one lock. A setter that runs during the
     * pass sets a new bit, which is picked up by the following pass.
     */
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bEnabled = this.mEnabled;
        String titleText = this.mTitle;
        String subtitleText = this.mSubtitle;
        int dividerVisibility = 0;
        // Mask 9 is the enabled bit or the full-refresh bit. For example, after only setTitle the
        // bits are 2, so 2 & 9 = 0 and the divider is left alone.
        if((dirtyFlags & 9L) != 0L) {
            boolean enabled = ViewDataBinding.safeUnbox(bEnabled);
            if((dirtyFlags & 9L) != 0L) {
                if(enabled) {
                    dirtyFlags = dirtyFlags | 32;
                } else {
                    dirtyFlags = dirtyFlags | 16;
                }
            }
            // 8 is View.GONE, so an enabled caption hides the divider. Otherwise the visibility
            // stays 0, which is View.VISIBLE.
            if(enabled) {
                dividerVisibility = 8;
            }
        }
        // Mask 10 is the title bit or the full-refresh bit, and mask 12 is the subtitle bit or the
        // full-refresh bit. A lone setSubtitle (bits 4) therefore rewrites only the subtitle view.
        boolean titleChanged = (dirtyFlags & 10L) != 0L;
        boolean subtitleChanged = (dirtyFlags & 12L) != 0L;
        if((dirtyFlags & 9L) != 0L) {
            this.divider.setVisibility(dividerVisibility);
        }
        if(titleChanged) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if(subtitleChanged) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
    }
}
