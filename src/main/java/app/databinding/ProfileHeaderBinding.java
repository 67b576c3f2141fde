/*
 * Binds a header title and an included card layout that serves as statusView. setTitle stores the
 * title and sets bit 2, a change reported by the included binding sets bit 1, and invalidateAll
 * sets bit 4 and also invalidates the included binding. executeBindings writes the title only for
 * bits 2 or 4 and always lets the included binding run its own pass. hasPendingBindings,
 * invalidateAll and setLifecycleOwner also forward to the child, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.obbezo.merchant.R;

public final class ProfileHeaderBinding extends TitleBinding2 {

    /**
     * There are eight view slots; the included layout takes slot 2 under the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_guild_headline"}, new int[]{2}, new int[]{R.layout.layout_guild_headline});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_guide_second, 3);
        sViewsWithIds.put(R.id.v_guide_first, 4);
        sViewsWithIds.put(R.id.cl_guide_first, 5);
        sViewsWithIds.put(R.id.cl_guide_second, 6);
        sViewsWithIds.put(R.id.lottie_guide, 7);
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is queried only after this binding's lock is released, so the two locks are
        // not nested here.
        if (this.statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Invalidating the child as well makes a full rebind reach the card's own views.
        this.statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as the parent, so both observe under one
        // lifecycle.
        this.statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Its field-0 change sets bit 1; every other id is
        // ignored and reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeStatusView((ItemCardBinding) object, fieldId);
    }

    private boolean onChangeStatusView(ItemCardBinding StatusView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        title = this.title;
        // Mask 6 covers the title bit and the full-rebind bit. Bit 1 on its own, from the included
        // binding, skips the title.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // The included binding's pending pass runs on every call, whatever the flags.
        executeBindingsOn(this.statusView);
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (45 == variableId) {
            setTitle((String) obj);
            return true;
        }
        return false;
    }

    public ProfileHeaderBinding(DataBindingComponent bindingComponent, View rootView, ConstraintLayout layout, ConstraintLayout layout1, ConstraintLayout layout2, ItemCardBinding statusView, AppCompatTextView titleView) {
        super(bindingComponent, rootView, layout, layout1, layout2, statusView, titleView);
    }
}
