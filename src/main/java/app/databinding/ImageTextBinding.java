/*
 * Concrete binding for a row with two text views and an extra view switched by the selected flag.
 * Each setter stores its value, ORs a bit (selected 0x1, title 0x2, subtitle 0x4), notifies the
 * property and requests a rebind. invalidateAll sets 0x8, which every mask includes.
 * executeBindings takes a snapshot of the flags and clears them, then updates only the affected
 * views: mask 0x9 for the extra view, 0xa for the title and 0xc for the subtitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obbezo.merchant.R;

public final class ImageTextBinding extends AbstractTextBinding {

    /**
     * Slots 4 and 5 hold views that are located by id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.end,4);
        sViewsWithIds.put(R.id.icon,5);
    }
    @NonNull
    public final View mboundView1;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public ImageTextBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: 0 is the LinearLayout root, 1 and 2 are the two text views, 3 is the extra
        // view, and 4 and 5 are the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        Guideline end = (Guideline) bindings[4];
        ImageView icon = (ImageView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = ((View) bindings[3]);
        this.mboundView1.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules a full first pass, so null defaults are applied as well.
        invalidateAll();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String titleText) {
        this.title = titleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitleText) {
        this.subtitle = subtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8l;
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
        // Ids 29, 33 and 37 go to the selected, title and subtitle setters; any other id returns
        // false.
        if (29 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (33 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setSubtitle((java.lang.String) variable);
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
        // Copies and clears the flags in one locked step, so changes made during the pass trigger
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = this.selected;
        java.lang.String titleText = this.title;
        java.lang.String subtitleText = this.subtitle;
        int selectedViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox maps a null Boolean to false, so an unset selected value counts as not
            // selected.
            boolean selectedUnboxed = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x9L) != 0) {
                if (selectedUnboxed) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Example: selected true hides mboundView1 (GONE); false or null leaves 0, which is
            // View.VISIBLE.
            if (selectedUnboxed) {
                selectedViewGONEViewVISIBLE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setVisibility(selectedViewGONEViewVISIBLE);
        }
        // 0xa is the title bit 0x2 combined with the full-invalidation bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        // 0xc is the subtitle bit 0x4 combined with the full-invalidation bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
    }
}
