/*
 * Pushes title text, title color and subtitle text into two text views. Each setter stores its
 * value, sets its bit (0x1 title, 0x2 color, 0x4 subtitle) and requests a rebind; invalidateAll
 * sets 0x8, which every mask includes. executeBindings takes and clears the bits under the lock
 * and applies only the matching values.
 */
package app.databinding;

import com.obbezo.merchant.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class TitleSubtitleFullBinding extends TitleSubtitleBinding {

    public long mDirtyFlags;

    public TitleSubtitleFullBinding(DataBindingComponent component, View root,
                                    AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(component, root, titleView, subtitleView);
    }

    public static final SparseIntArray viewIdToTag;

    static {
        viewIdToTag = new SparseIntArray();
        // Maps the separator view's id to binding slot 3.
        viewIdToTag.put(R.id.title_subtitle_separator, 3);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        int titleColor = this.titleColor;
        java.lang.String subtitle = this.subtitle;
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // On a full rebind the color is applied even if setTitleColor never ran, so the title then
        // gets color 0, which is fully transparent in ARGB.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleView.setTextColor(titleColor);
        }
        // Example: after setSubtitle alone the snapshot is 0x4; only 0xc matches, so the title
        // text and color are left as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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

    /**
     * Ids 33, 49 and 37 match the ids the setters notify; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (49 == variableId) {
            // Casting to Integer and unboxing into the int parameter means a null value throws
            // NullPointerException.
            setTitleColor((Integer) variable);
        } else if (37 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(@Nullable java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setTitleColor(@ColorInt int color) {
        this.titleColor = color;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
}
